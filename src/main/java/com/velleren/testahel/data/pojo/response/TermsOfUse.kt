/*
 * Carries a single optional name and moves it through a Parcel as one string, which the secondary
 * constructor reads back.
 */
package com.velleren.testahel.data.pojo.response

import android.os.Parcel
import android.os.Parcelable

data class TermsOfUse(
    val name:String?,
):Parcelable {
    companion object CREATOR : Parcelable.Creator<TermsOfUse> {
        override fun createFromParcel(parcel: Parcel): TermsOfUse {
            return TermsOfUse(parcel)
        }

        override fun newArray(size: Int): Array<TermsOfUse?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * A null name survives the round trip because readString returns null for a string written as
     * null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }
}
