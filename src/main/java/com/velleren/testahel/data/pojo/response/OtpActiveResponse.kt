/*
 * Holds two nullable flags, with the JSON key "whatsapp_active" mapped onto whatsappActive. Each
 * flag is parcelled as a presence int, followed by 1 or 0 when it is present.
 */
package com.velleren.testahel.data.pojo.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class OtpActiveResponse(
    val active:Boolean? = null,
    @Expose
    @SerializedName("whatsapp_active")
    val whatsappActive:Boolean? = null
):Parcelable {
    companion object CREATOR : Parcelable.Creator<OtpActiveResponse> {
        /**
         * Arguments are evaluated left to right, so the four reads stay in write order. The two
         * conditions are written differently, but both treat a 0 flag as null.
         */
        override fun createFromParcel(parcel: Parcel): OtpActiveResponse =
            OtpActiveResponse(
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null
            )

        override fun newArray(size: Int): Array<OtpActiveResponse?> = Array(size) { null }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * For example, active true with whatsappActive null is written as 1, 1, 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (active == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (active) 1 else 0)
        }
        if (whatsappActive == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (whatsappActive) 1 else 0)
        }
    }
}
