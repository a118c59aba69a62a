/*
 * Parcelable favourite request carrying optional section, restaurant and subcategory strings, each
 * null by default.
 */
package com.velleren.testahel.data.pojo.request

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AddFavouriteRequest(
    val sectionId:String? = null,
    val restaurantId:String? = null,
    val subCategoryID:String? = null


):Parcelable
