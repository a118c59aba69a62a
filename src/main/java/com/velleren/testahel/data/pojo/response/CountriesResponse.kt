/*
 * Parcelable wrapper around a Country list plus message and Int success, all nullable.
 */
package com.velleren.testahel.data.pojo.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CountriesResponse(
    val message: String? = null,
    val countries: List<Country>? = null,
    val success: Int? = null
) : Parcelable
