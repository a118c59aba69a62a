/*
 * Pairs a message, a list of TermsOfUse items and a success code, and flattens them into a Parcel
 * in that field order. The list and the Int carry a presence flag, and the items are written one
 * after another through TermsOfUse.writeToParcel.
 */
package com.velleren.testahel.data.pojo.response

import android.os.Parcel
import android.os.Parcelable

data class TermsOfUseResponse(
    val message:String?,
    val product: List<TermsOfUse>?,
    val success:Int?
): Parcelable {
    companion object CREATOR : Parcelable.Creator<TermsOfUseResponse> {
        override fun createFromParcel(parcel: Parcel): TermsOfUseResponse {
            return TermsOfUseResponse(parcel)
        }

        override fun newArray(size: Int): Array<TermsOfUseResponse?> {
            return arrayOfNulls(size)
        }
    }

    // Nullable values are preceded by an int flag: 0 for null, 1 for present
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { TermsOfUse.createFromParcel(parcel) },
        if (parcel.readInt() == 0) null else parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
        if (product == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size tells the reader how many names follow; an empty list writes 1 and 0 and
            // reads back as an empty list rather than null.
            parcel.writeInt(product.size)
            product.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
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
}
