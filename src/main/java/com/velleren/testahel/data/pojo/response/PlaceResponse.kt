/*
 * Wraps a response holding a success code, a list of Place records and a message, and makes it
 * Parcelable. writeToParcel writes success and product, each behind a 0/1 presence flag, then
 * message, and Creator reads them back in that order. Each list item is handed to Place's own
 * parcel code.
 */
package com.velleren.testahel.data.pojo.response

import android.os.Parcel
import android.os.Parcelable

data class PlaceResponse (

    val success: Int? = null,
    val product: List<Place>? = null,
    val message: String? = null
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // presence flag, then value
        val success = this.success
        // A null success writes only 0, so a stored 0 stays distinct from null.
        if (success == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(success)
        }
        // presence flag, then size and items
        val product = this.product
        if (product == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(product.size)
            for (place in product) {
                // Each Place writes its whole field sequence here, so the reader must call
                // Place.CREATOR once per counted item.
                place.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(message)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<PlaceResponse> {
        override fun createFromParcel(parcel: Parcel): PlaceResponse {
            val success = if (parcel.readInt() == 0) null else parcel.readInt()
            var product: ArrayList<Place>? = null
            // A zero flag leaves product null; otherwise the size that follows sets how many Place
            // records are read.
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                product = ArrayList(size)
                for (i in 0 until size) {
                    product.add(Place.CREATOR.createFromParcel(parcel))
                }
            }
            val message = parcel.readString()
            return PlaceResponse(success, product, message)
        }

        override fun newArray(size: Int): Array<PlaceResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PlaceResponse> = Creator()
    }
}
