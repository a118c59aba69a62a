/*
 * Holds a nullable code and success value and parcels each one as a presence int, followed by the
 * value only when it is present. The values are read back in the same order.
 */
package com.velleren.testahel.data.pojo.response

import android.os.Parcel
import android.os.Parcelable

data class OtpResponse(
    val code:Int? = null ,
    val success:Int? = null
):Parcelable {
    companion object CREATOR : Parcelable.Creator<OtpResponse> {
        /**
         * For example, code 42 with success null is written as 1, 42, 0 and read back as
         * OtpResponse(42, null).
         */
        override fun createFromParcel(parcel: Parcel): OtpResponse =
            OtpResponse(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() != 0) parcel.readInt() else null
            )

        override fun newArray(size: Int): Array<OtpResponse?> = Array(size) { null }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (code == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(code)
        }
        if (success == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(success)
        }
    }
}
