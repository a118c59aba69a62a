/*
 * Holds an optional success code and a message, and parcels them by writing a presence flag before
 * the code.
 */
package com.velleren.testahel.data.pojo.response

import android.os.Parcel
import android.os.Parcelable

data class RemoveFavouritesResponse(
    val success: Int? = null,
    val message: String? = null
):Parcelable {
    /**
     * Reads the flag first: 0 yields a null success without reading another int, otherwise the
     * next int is the code. The message follows in either case, so this order must match
     * writeToParcel.
     */
    private constructor(`in`: Parcel): this(
            if (`in`.readInt() == 0) null else `in`.readInt(), `in`.readString()
    )

    override fun describeContents(): Int {
       return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (success == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(success)
        }
        dest.writeString(message)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<RemoveFavouritesResponse> = object : Parcelable.Creator<RemoveFavouritesResponse> {
            override fun createFromParcel(`in`: Parcel): RemoveFavouritesResponse {
                return RemoveFavouritesResponse(`in`)
            }

            override fun newArray(size: Int): Array<RemoveFavouritesResponse?> {
                return arrayOfNulls(size)
            }

        }
    }
}
