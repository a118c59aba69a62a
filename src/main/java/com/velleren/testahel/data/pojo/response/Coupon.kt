/*
 * Holds one coupon or category entry read from a JSON response and passed between Android
 * components as a Parcelable. Every property is nullable and defaults to null, so Kotlin gives the
 * class a no-argument constructor, and any key missing from the JSON stays null.
 */
package com.velleren.testahel.data.pojo.response

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the parcel code from the constructor properties, so each of the twenty fields,
 * including the terms list, is carried across a bundle. Fields marked with SerializedName read the
 * snake_case key exactly as written. The last four use their own names and lack Expose, so a Gson
 * built to require Expose skips them.
 */
@Parcelize
data class Coupon (
        @SerializedName("fav_id")
        @Expose
        val favID: String? = null,
        @SerializedName("client_id")
        @Expose
        val clientID: String? = null,
        @SerializedName("section_id")
        @Expose
        val sectionId: String? = null,
        @SerializedName("sub_category_id")
        @Expose
        val subCategoryId: String? = null,
        @SerializedName("parent_category_id")
        @Expose
        val parentCategoryId: String? = null,
        @SerializedName("sub_category_name")
        @Expose
        val subCategoryName: String? = null,
        @SerializedName("sub_category_desc")
        @Expose
        val subCategoryDesc: String? = null,
        @SerializedName("parent_category_name")
        @Expose
        val parentCategoryName: String? = null,
        @SerializedName("parent_category_desc")
        @Expose
        val parentCategoryDesc: String? = null,
        @SerializedName("sub_category_image")
        @Expose
        val subCategoryImage: String? = null,
        @SerializedName("type")
        @Expose
        val type: String? = null,
        @SerializedName("video")
        @Expose
        val video: String? = null,
        @SerializedName("parent_category_image")
        @Expose
        val parentCategoryImage: String? = null,
        @SerializedName("copoun_type")
        @Expose
        var couponType: String? = null,
        @SerializedName("sub_category_fav")
        @Expose
        var subCategoryFav: Int? = null,
        @SerializedName("saving_amount")
        @Expose
        var savingAmount: String? = null,
        val barcode: String? = null,
        val discount: String? = null,
        val link: String? = null,
        val terms: MutableList<String>? = null
):Parcelable
