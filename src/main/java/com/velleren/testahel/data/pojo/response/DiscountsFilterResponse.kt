/*
 * Carries a status code, a list of Filter entries and a message, and writes them to a Parcel and
 * reads them back. Both sides use the order success, discounts, message. Each Filter is written by
 * its own writeToParcel and read back through Filter.CREATOR, so those two must agree on Filter's
 * layout.
 */
package com.velleren.testahel.data.pojo.response

import android.os.Parcel
import android.os.Parcelable

data class DiscountsFilterResponse(val success:Int? =null,
                           val discounts: List<Filter>? =null,
                           val message:String?=null) :Parcelable
{

    // Nullable fields are preceded by a 0/1 presence flag; the list also by its size
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                ArrayList<Filter>(size).apply { repeat(size) { add(Filter.CREATOR.createFromParcel(parcel)) } }
            },
            parcel.readString()
    )
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (success == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(success)
        }
        if (discounts == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Example: two filters write 1 and 2, then each filter's data in list order; the
            // reader sizes its ArrayList from that count.
            parcel.writeInt(discounts.size)
            for (filter in discounts) {
                filter.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(message)


    }
    companion object CREATOR : Parcelable.Creator<DiscountsFilterResponse> {
        override fun createFromParcel(parcel: Parcel): DiscountsFilterResponse {
            return DiscountsFilterResponse(parcel)
        }

        override fun newArray(size: Int): Array<DiscountsFilterResponse?> {
            return arrayOfNulls(size)
        }
    }

    // Zero means the parcel holds no file descriptors.
    override fun describeContents(): Int {
        return 0
    }
}
