/*
 * Holds the message, verify string and success code of a password update and parcels them: the two
 * strings go first, then the flagged success code.
 */
package com.velleren.testahel.data.pojo.response

import android.os.Parcel
import android.os.Parcelable

data class UpdatePasswordResponse(
    val message:String? = null,
    val verify:String? = null,
    val success:Int? = null,
):Parcelable {
    companion object CREATOR : Parcelable.Creator<UpdatePasswordResponse> {
        override fun createFromParcel(parcel: Parcel): UpdatePasswordResponse {
            return UpdatePasswordResponse(parcel)
        }

        override fun newArray(size: Int): Array<UpdatePasswordResponse?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * The flag is read before the value, so a written 0 yields null, and a written 1 followed by 5
     * yields 5.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
        parcel.writeString(verify)
        // Writes 0 for null, otherwise the flag 1 followed by the value
        parcel.writeInt(if (success!=null){parcel.writeInt(1);success} else 0)
    }

    override fun describeContents(): Int {
        return 0
    }
}
