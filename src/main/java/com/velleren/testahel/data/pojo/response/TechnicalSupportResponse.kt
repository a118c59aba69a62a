/*
 * Wraps a success code, a list of TechnicalSupport entries and a message, and flattens them into a
 * Parcel. The nullable Int and the list each get a presence flag before their value, and each list
 * item is written inline by its own writeToParcel. The constructor must therefore read flags,
 * counts and items in exactly that order.
 */
package com.velleren.testahel.data.pojo.response

import android.os.Parcel
import android.os.Parcelable

data class TechnicalSupportResponse(
    val success:Int? = null,
    val product:List<TechnicalSupport>? = null,
    val message:String? = null,
):Parcelable {
    companion object CREATOR : Parcelable.Creator<TechnicalSupportResponse> {
        override fun createFromParcel(parcel: Parcel): TechnicalSupportResponse {
            return TechnicalSupportResponse(parcel)
        }

        override fun newArray(size: Int): Array<TechnicalSupportResponse?> {
            return arrayOfNulls(size)
        }
    }

    // Nullable values are preceded by an int flag: 0 for null, 1 for present
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { TechnicalSupport.createFromParcel(parcel) },
        parcel.readString()
    ) {
    }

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
            // The count tells the constructor how many items follow; with two items the parcel
            // holds 1, 2, then three strings per item.
            parcel.writeInt(product.size)
            product.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(message)
    }

    override fun describeContents(): Int {
        return 0
    }
}
