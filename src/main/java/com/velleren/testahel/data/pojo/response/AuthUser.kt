/*
 * Holds one user record from an auth reply, mapping the server's snake_case JSON keys onto
 * camelCase properties through Gson annotations, while @Parcelize generates the Parcelable code so
 * a record can travel in an Intent or Bundle.
 */
package com.velleren.testahel.data.pojo.response

import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class AuthUser(
    @Expose
    @SerializedName("client_id")
    val clientId: String? = null,
    @Expose
    @SerializedName("client_name")
    val clientName: String? = null,
    @Expose
    @SerializedName("client_password")
    val clientPassword: String? = null,
    @Expose
    @SerializedName("client_email")
    val clientEmail: String? = null,
    @Expose
    @SerializedName("client_phone")
    val clientPhone: String? = null,
    @Expose
    @SerializedName("country_code")
    val countryCode: String? = null,
    @Expose
    @SerializedName("client_image")
    val clientImage: String? = null,
    @Expose
    @SerializedName("serial_number")
    val serialNumber: String? = null,
    @Expose
    @SerializedName("client_cpr")
    val clientCpr: String? = null,
    @Expose
    @SerializedName("referral_number")
    val referralNumber: String? = null,
    @Expose
    @SerializedName("expiry_date")
    val expiryDate: String? = null,
    @Expose
    @SerializedName("used_copouns_count")
    val usedCouponsCount: Int? = null,
    val date: String? = null,
    val verify: Int? = null,
    val special: Int? = null
): Parcelable
