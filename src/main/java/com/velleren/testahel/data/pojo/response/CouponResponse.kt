/*
 * Holds a reply with a status code, one Coupon and a message, and flattens it into an Android
 * Parcel. writeToParcel and the Parcel constructor must visit the fields in the same order
 * (success, product, message), and CREATOR hands incoming parcels to that constructor.
 */
package com.velleren.testahel.data.pojo.response

import android.os.Parcel
import android.os.Parcelable

data class CouponResponse(val success:Int? =null,
                               val product: Coupon? =null,
                               val message:String?=null):Parcelable {
    // Each nullable field is preceded by a 0/1 presence flag
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() != 0) kotlinx.parcelize.parcelableCreator<Coupon>().createFromParcel(parcel) else null,
            parcel.readString()) {
    }

    /**
     * Example: success = 1, product = null, message = "ok" writes the ints 1, 1, 0 and then the
     * string; the message needs no flag because Parcel's string encoding carries null itself.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (success == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(success)
        }
        if (product == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            product.writeToParcel(parcel, flags)
        }
        parcel.writeString(message)
    }

    /**
     * Zero means no file descriptors are carried.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CouponResponse> {
        override fun createFromParcel(parcel: Parcel): CouponResponse {
            return CouponResponse(parcel)
        }

        override fun newArray(size: Int): Array<CouponResponse?> {
            return arrayOfNulls(size)
        }
    }
}
