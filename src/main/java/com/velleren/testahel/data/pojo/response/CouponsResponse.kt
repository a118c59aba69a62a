/*
 * Holds a reply with a status code, a list of Coupon items and a message, and flattens it into a
 * Parcel. writeToParcel and the Parcel constructor walk the fields in one fixed order (success,
 * product, message), and CREATOR hands incoming parcels to that constructor. Changing one side
 * alone would misread every value after the change.
 */
package com.velleren.testahel.data.pojo.response

import android.os.Parcel
import android.os.Parcelable

data class CouponsResponse(val success:Int? =null,
                           val product: List<Coupon>? =null,
                           val message:String?=null):Parcelable {
    // Nullable fields are preceded by a 0/1 presence flag; the list also by its size
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                ArrayList<Coupon>(size).apply { repeat(size) { add(kotlinx.parcelize.parcelableCreator<Coupon>().createFromParcel(parcel)) } }
            },
            parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (success == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(success)
        }
        // A null list writes only 0, while an empty list writes 1 and then a size of 0, so null
        // and empty come back as different values.
        if (product == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(product.size)
            for (coupon in product) {
                coupon.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(message)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CouponsResponse> {
        override fun createFromParcel(parcel: Parcel): CouponsResponse {
            return CouponsResponse(parcel)
        }

        override fun newArray(size: Int): Array<CouponsResponse?> {
            return arrayOfNulls(size)
        }
    }
}
