/*
 * Holds the fields of an authentication call. It is carried as a Parcelable between Android
 * components and turned into JSON by Gson, with each annotated property mapped to a snake_case
 * key.
 */
package com.velleren.testahel.data.pojo.request

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class AuthRequest(

    @Expose
    @SerializedName("client_password")
    var clientPassword: String? = null,

    @Expose
    @SerializedName("client_phone")
    var clientPhone: String? = null,

    var lang: String? = null,

    @Expose
    @SerializedName("client_email")
    var clientEmail: String? = null,

    @Expose
    @SerializedName("client_cpr")
    var clientCpr: String? = null,

    @Expose
    @SerializedName("device_token")
    var deviceToken: String? = null,
    var type: String = "android",

    @Expose
    @SerializedName("country_id")
    var countryId: String? = null,
    @Expose
    @SerializedName("country_code")
    var countryCode: String? = null,

    @Expose
    @SerializedName("client_name")
    var clientName: String? = null,

    @Expose
    @SerializedName("ip_address")
    var ipAddress: String? = null

): Parcelable
