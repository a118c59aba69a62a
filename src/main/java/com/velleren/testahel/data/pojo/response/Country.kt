package com.velleren.testahel.data.pojo.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One entry of get-countries.php: code is the dial code, length the number of digits a phone
 * number must have there, flag an image URL.
 */
@Parcelize
data class Country(
    val id: String? = null,
    val code: String? = null,
    val length: String? = null,
    val flag: String? = null
) : Parcelable
