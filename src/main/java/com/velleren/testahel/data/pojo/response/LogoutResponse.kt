/*
 * Parcelable reply with an optional message and numeric success code, both null by default.
 */
package com.velleren.testahel.data.pojo.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LogoutResponse(val message : String? = null , val success : Int? = null):Parcelable
