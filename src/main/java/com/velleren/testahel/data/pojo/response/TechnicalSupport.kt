/*
 * Holds one technical support entry of three optional strings and moves it through an Android
 * Parcel, writing and reading the fields in the same fixed order.
 */
package com.velleren.testahel.data.pojo.response

import android.os.Parcel
import android.os.Parcelable

data class TechnicalSupport(
    val id:String? = null,
    val number:String? = null,
    val title:String? = null,
):Parcelable{
    companion object CREATOR : Parcelable.Creator<TechnicalSupport> {
        override fun createFromParcel(parcel: Parcel): TechnicalSupport {
            return TechnicalSupport(parcel)
        }

        override fun newArray(size: Int): Array<TechnicalSupport?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Reads id, number and title in the order writeToParcel wrote them; swapping either side would
     * shift every value into the wrong property.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(number)
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }
}
