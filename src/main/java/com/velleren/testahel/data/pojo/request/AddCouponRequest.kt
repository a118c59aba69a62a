/*
 * Parcelable coupon request carrying optional section, restaurant, subcategory and code strings,
 * each null by default.
 */
package com.velleren.testahel.data.pojo.request

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AddCouponRequest(
    val sectionId:String? = null,
    val restaurantId:String? = null,
    val subCategoryID:String? = null,
    val code:String? = null

):Parcelable
