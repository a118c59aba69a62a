package com.velleren.testahel.data.pojo.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The contact values the contact-us screen shows: dial and WhatsApp numbers, the Facebook,
 * Instagram and X links and the mail address.
 */
@Parcelize
data class Contact(
    val phone: String? = null,
    val whatsapp: String? = null,
    val facebook: String? = null,
    val email: String? = null,
    val instagram: String? = null,
    val x: String? = null
) : Parcelable
