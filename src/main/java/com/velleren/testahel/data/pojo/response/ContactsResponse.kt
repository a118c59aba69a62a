/*
 * Parcelable wrapper around a Contact list plus message and Int success, all nullable.
 */
package com.velleren.testahel.data.pojo.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ContactsResponse(
    val message: String? = null,
    val product: List<Contact>? = null,
    val success: Int? = null
) : Parcelable
