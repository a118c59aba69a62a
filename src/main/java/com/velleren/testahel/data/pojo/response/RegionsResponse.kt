/*
 * Wraps a success code, a list of regions and a message, and flattens them into a Parcel and back.
 * The region list is stored item by item in Region's own parcel format rather than as typed
 * parcelables.
 */
package com.velleren.testahel.data.pojo.response

import android.os.Parcel
import android.os.Parcelable

data class RegionsResponse(
    val success: Int? = null,
    val product: List<Region>? = null,
    val message: String? = null

) : Parcelable {

    /**
     * Each nullable value is preceded by a 0/1 flag. A list of two regions arrives as 1, 2, then
     * two region records, while 1, 0 yields an empty list rather than null.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else ArrayList<Region>().apply {
            parcel.readInt().let { length ->
                (0 until length).forEach {
                    add(Region.CREATOR.createFromParcel(parcel))
                }
            }
        },
        parcel.readString(),

        )


    override fun describeContents() = 0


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
            parcel.writeInt(product.size)
            product.forEach { it.writeToParcel(parcel, flags) }
        }
        parcel.writeString(message)
    }

    companion object CREATOR : Parcelable.Creator<RegionsResponse> {

        override fun createFromParcel(parcel: Parcel) = RegionsResponse(parcel)


        override fun newArray(size: Int): Array<RegionsResponse?> = arrayOfNulls(size)
    }
}
