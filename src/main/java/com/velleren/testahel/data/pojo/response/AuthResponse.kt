/*
 * Parcelable reply wrapper holding an optional message, an integer success flag and a list of
 * AuthUser records.
 */
package com.velleren.testahel.data.pojo.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AuthResponse(
    val message: String? = null,
    val product: List<AuthUser>? = null,
    val success: Int? = null
)
    : Parcelable
