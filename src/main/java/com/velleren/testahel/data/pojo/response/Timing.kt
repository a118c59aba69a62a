/*
 * Holds an id, a day and a time as optional strings and parcels them in that order.
 */
package com.velleren.testahel.data.pojo.response

import android.os.Parcel
import android.os.Parcelable

/**
 * This is a plain class rather than a data class, so equals compares references and no copy or
 * field-based toString is generated.
 */
class Timing(
    val id:String? = null,
    val day:String? = null,
    val time:String? = null,
):Parcelable{

    companion object CREATOR : Parcelable.Creator<Timing> {
        override fun createFromParcel(parcel: Parcel): Timing {
            return Timing(parcel)
        }

        override fun newArray(size: Int): Array<Timing?> {
            return arrayOfNulls(size)
        }
    }

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(day)
        parcel.writeString(time)
    }

    override fun describeContents(): Int {
        return 0
    }
}
