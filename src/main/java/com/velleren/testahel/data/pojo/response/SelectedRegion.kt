/*
 * Pairs a Region with a mutable selection flag; because isSelected is a data class constructor
 * property, toggling it changes equals and hashCode.
 */
package com.velleren.testahel.data.pojo.response

import android.os.Parcel
import android.os.Parcelable

data class SelectedRegion(
    val data: Region,
    var isSelected: Boolean = false
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SelectedRegion> = object : Parcelable.Creator<SelectedRegion> {
            override fun createFromParcel(parcel: Parcel): SelectedRegion =
                SelectedRegion(Region.CREATOR.createFromParcel(parcel), parcel.readInt() != 0)
            override fun newArray(size: Int): Array<SelectedRegion?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The Region's fields go first and the flag last, matching the read order in
        // createFromParcel.
        data.writeToParcel(dest, flags)
        dest.writeInt(if (isSelected) 1 else 0)
    }
}
