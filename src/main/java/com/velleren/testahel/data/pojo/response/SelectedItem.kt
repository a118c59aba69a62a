/*
 * Pairs a Filter with a mutable selection flag and parcels the Filter followed by the flag as a 1
 * or 0 int.
 */
package com.velleren.testahel.data.pojo.response

import android.os.Parcel
import android.os.Parcelable

data class SelectedItem(
    val data: Filter,
    var isSelected: Boolean = false
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SelectedItem> = object : Parcelable.Creator<SelectedItem> {
            // The Filter must be read first so that the next int read is the flag; any nonzero
            // value counts as selected.
            override fun createFromParcel(parcel: Parcel): SelectedItem =
                SelectedItem(Filter.CREATOR.createFromParcel(parcel), parcel.readInt() != 0)
            override fun newArray(size: Int): Array<SelectedItem?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        data.writeToParcel(dest, flags)
        dest.writeInt(if (isSelected) 1 else 0)
    }
}
