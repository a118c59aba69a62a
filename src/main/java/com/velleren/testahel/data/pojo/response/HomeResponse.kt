/*
 * Carries the home screen data decoded from a JSON response: a status, popups, sliders, sections,
 * offers, a magazine and home sections, plus app lock and version fields. The serialized names map
 * the snake_case keys onto these properties, and being Parcelable lets a decoded instance pass
 * between Android components.
 */
package com.velleren.testahel.data.pojo.response

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the parcel code from the constructor properties, so each nested type here must
 * also be parcelable. Only popUp has no default and must be supplied.
 */
@Parcelize
data class HomeResponse(val success: Int? = null, val popUp : List<PopUp> ,val slider:List<Slider>?=null, val sections : List<Category>?=null , val offers : List<Place>?=null  , val message : String?=null , @Expose @SerializedName("magazine") val magazine : Magazine?=null,
                        @Expose @SerializedName("sections_home") val sectionsHome : List<Section>?=null,
                        @Expose @SerializedName("sections_home_count") val sectionsHomeCount : Int?=null,
                        @Expose @SerializedName("client_total") val clientTotal : String?=null,
                        @Expose @SerializedName("app_lock") val appLock : Int ?= null,
                        @Expose @SerializedName("app_lock_msg") val appLockMsg : String ?= null,
                        @Expose @SerializedName("android_version") val androidVersion : String? = null,
                        @Expose @SerializedName("android_link") val androidLink : String? = null,
                        @Expose @SerializedName("ios_version") val iosVersion : String? = null,
                        @Expose @SerializedName("ios_link") val iosLink : String? = null,
) : Parcelable
