/*
 * Carries a favourites result (success code, Coupon list, message) and copies it into and out of
 * an Android Parcel. writeToParcel and the Parcel constructor must handle the fields in the same
 * order, since the Parcel holds bare values without names.
 */
package com.velleren.testahel.data.pojo.response

import android.os.Parcel
import android.os.Parcelable

data class FavouritesResponse(
    val success: Int? = null,
    val product: List<Coupon>? = null,
    val message: String? = null
) : Parcelable {
    // Nullable values are preceded by a presence flag (0 = null, 1 = present)
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { kotlinx.parcelize.parcelableCreator<Coupon>().createFromParcel(parcel) },
        parcel.readString()
    )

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
            // The size goes before the coupons so the reader can build a List of that length. An
            // empty list writes 1 then 0 and reads back as empty, not null.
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

    companion object CREATOR : Parcelable.Creator<FavouritesResponse> {
        override fun createFromParcel(parcel: Parcel): FavouritesResponse {
            return FavouritesResponse(parcel)
        }

        override fun newArray(size: Int): Array<FavouritesResponse?> {
            return arrayOfNulls(size)
        }
    }
}
