/*
 * Wraps the response to adding a favourite: a success code, a list of AddFavourite records and a
 * message. It parcels them in the order success, product, message, which is the reverse of
 * AboutResponse's order. Each nullable non-string value gets an int presence flag, and the list
 * items are preceded by their count.
 */
package com.velleren.testahel.data.pojo.response

import android.os.Parcel
import android.os.Parcelable

data class AddFavouritesResponse(
    val success: Int? = null,
    val product: List<AddFavourite>? = null,
    val message: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // nullable values are preceded by a 0/1 presence flag
        val success = this.success
        if (success == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(success)
        }
        val product = this.product
        if (product == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // A list of three favourites writes 1, 3, then three strings per favourite, with no
            // per-item null marker because the element type is non-null.
            parcel.writeInt(product.size)
            for (favourite in product) {
                favourite.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(message)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AddFavouritesResponse> {
        override fun createFromParcel(parcel: Parcel): AddFavouritesResponse {
            // Reads the success flag first; a 0 yields null without consuming a value, otherwise
            // the next int is the code.
            val success = if (parcel.readInt() == 0) null else parcel.readInt()
            var product: ArrayList<AddFavourite>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                product = ArrayList(size)
                for (i in 0 until size) {
                    product.add(AddFavourite.CREATOR.createFromParcel(parcel))
                }
            }
            val message = parcel.readString()
            return AddFavouritesResponse(success, product, message)
        }

        override fun newArray(size: Int): Array<AddFavouritesResponse?> {
            return arrayOfNulls(size)
        }
    }
}
