/*
 * Holds one about entry's id, image and content strings and parcels them as three strings in
 * declaration order.
 */
package com.velleren.testahel.data.pojo.response

import android.os.Parcel
import android.os.Parcelable

data class About(
    val id: String?,
    val image: String?,
    val content: String?
) : Parcelable {

    /**
     * AboutResponse calls this directly for each list element, so these three writes must stay in
     * step with createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(image)
        parcel.writeString(content)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<About> {
        override fun createFromParcel(parcel: Parcel): About {
            return About(
                parcel.readString(),
                parcel.readString(),
                parcel.readString())
        }

        override fun newArray(size: Int): Array<About?> {
            return arrayOfNulls(size)
        }
    }
}
