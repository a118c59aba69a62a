package com.velleren.testahel.data.pojo.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * get-contact.php: the contact values the contact-us screen shows, flat beside success and message.
 */
@Parcelize
data class ContactsResponse(
    val message: String? = null,
    val success: Int? = null,
    val phone: String? = null,
    val whatsapp: String? = null,
    val facebook: String? = null,
    val email: String? = null,
    val instagram: String? = null,
    val x: String? = null
) : Parcelable
