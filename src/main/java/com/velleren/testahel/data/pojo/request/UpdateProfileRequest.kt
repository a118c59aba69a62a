/*
 * Holds the client profile fields for a profile update, mapped to snake_case JSON keys through
 * Gson annotations. It also flattens them to a Parcel, and the write order must stay identical to
 * the read order.
 */
package com.velleren.testahel.data.pojo.request

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class UpdateProfileRequest(

    @field:Expose
    @SerializedName("client_name")
    var clientName: String? = null,

    @field:Expose
    @SerializedName("client_phone")
    var clientPhone: String? = null,

    var lang: String? = null,

    @field:Expose
    @SerializedName("client_id")
    var clientId: String? = null,

    @field:Expose
    @SerializedName("client_cpr")
    var clientCpr: String? = null,

    @field:Expose
    @SerializedName("client_email")
    var clientEmail: String? = null) : Parcelable {

    /**
     * Writes the six strings in constructor order, and createFromParcel reads them back
     * positionally, so adding or moving a field means changing both places or values land in the
     * wrong field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(clientName)
        parcel.writeString(clientPhone)
        parcel.writeString(lang)
        parcel.writeString(clientId)
        parcel.writeString(clientCpr)
        parcel.writeString(clientEmail)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UpdateProfileRequest> {
        override fun createFromParcel(parcel: Parcel): UpdateProfileRequest {
            return UpdateProfileRequest(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString())
        }

        override fun newArray(size: Int): Array<UpdateProfileRequest?> {
            return arrayOfNulls(size)
        }
    }
}
