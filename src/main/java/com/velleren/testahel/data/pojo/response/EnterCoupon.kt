/*
 * Describes one entry of a coupon reply and flattens it into a Parcel: an id plus two strings that
 * Gson fills from the JSON keys client_id and sub_category_id. The id goes first behind a presence
 * flag, then both strings, and the reader takes them back in the same order.
 */
package com.velleren.testahel.data.pojo.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class EnterCoupon(val id :Int? =null,
        @Expose
        @SerializedName("client_id")
        val clientID:String?=null,

        @Expose
        @SerializedName("sub_category_id")
        val subCategoryId:String? =null) : Parcelable{
    // The id is preceded by a 0/1 presence flag
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString()
    ) {
    }

    /**
     * Example: id = 7 writes the ints 1 and 7, while a null id writes 0 alone, so the reader skips
     * the second read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(clientID)
        parcel.writeString(subCategoryId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EnterCoupon> {
        override fun createFromParcel(parcel: Parcel): EnterCoupon {
            return EnterCoupon(parcel)
        }

        override fun newArray(size: Int): Array<EnterCoupon?> {
            return arrayOfNulls(size)
        }
    }
}
