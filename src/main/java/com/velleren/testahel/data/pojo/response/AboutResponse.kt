/*
 * Wraps the about endpoint's message, list of About entries and success code, and parcels them in
 * the order message, product, success. A nullable non-string value is written as an int presence
 * flag followed by the value, and the list as its size followed by each About's fields, so CREATOR
 * must read in exactly this sequence.
 */
package com.velleren.testahel.data.pojo.response

import android.os.Parcel
import android.os.Parcelable

data class AboutResponse(
    val message: String?,
    val product: List<About>?,
    val success: Int?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
        // nullable values are preceded by a 0/1 presence flag
        val product = this.product
        if (product == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // For a two-entry list the parcel holds 1, 2, then three strings per About; an empty
            // list gives 1, 0 and reads back as an empty list, not null.
            parcel.writeInt(product.size)
            for (about in product) {
                about.writeToParcel(parcel, flags)
            }
        }
        val success = this.success
        if (success == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(success)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AboutResponse> {
        override fun createFromParcel(parcel: Parcel): AboutResponse {
            val message = parcel.readString()
            val product: List<About>? = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<About>(size)
                for (i in 0 until size) {
                    list.add(About.CREATOR.createFromParcel(parcel))
                }
                list
            }
            // A zero flag means success was null and no value follows, so the second readInt runs
            // only when the flag is set.
            val success = if (parcel.readInt() != 0) parcel.readInt() else null
            return AboutResponse(message, product, success)
        }

        override fun newArray(size: Int): Array<AboutResponse?> {
            return arrayOfNulls(size)
        }
    }
}
