/*
 * Carries one popup's fields, including its coupon, parent category and sub-category data, and
 * lets it travel between Android components as a Parcelable. writeToParcel writes the fields in
 * declaration order, and the Parcel constructor reads them back in that same order; CREATOR uses
 * that constructor to rebuild instances.
 */
package com.velleren.testahel.data.pojo.response

import android.os.Parcel
import android.os.Parcelable

data class PopUp(
    val barcode: String,
    val copoun_type: String,
    val discount: String,
    val parent_category_desc: String,
    val parent_category_id: String,
    val parent_category_image: String,
    val parent_category_name: String,
    val popup_image: String,
    val popup_type: String,
    val section_id: String,
    val slider: List<String>? = null,
    val sub_category_desc: String,
    val sub_category_fav: Int,
    val sub_category_id: String,
    val sub_category_image: String,
    val sub_category_name: String
):Parcelable {
    /**
     * Reads must mirror writeToParcel exactly. Each string is forced non-null with !!, so a parcel
     * holding a null string in one of those positions fails with a NullPointerException. Only
     * slider may come back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.createStringArrayList(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
    parcel.readString()!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(barcode)
        parcel.writeString(copoun_type)
        parcel.writeString(discount)
        parcel.writeString(parent_category_desc)
        parcel.writeString(parent_category_id)
        parcel.writeString(parent_category_image)
        parcel.writeString(parent_category_name)
        parcel.writeString(popup_image)
        parcel.writeString(popup_type)
        parcel.writeString(section_id)
        // A null slider list is written as a length of -1, which createStringArrayList turns back
        // into null rather than an empty list.
        parcel.writeStringList(slider)
        parcel.writeString(sub_category_desc)
        parcel.writeInt(sub_category_fav)
        parcel.writeString(sub_category_id)
        parcel.writeString(sub_category_image)
        parcel.writeString(sub_category_name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PopUp> {
        override fun createFromParcel(parcel: Parcel): PopUp {
            return PopUp(parcel)
        }

        override fun newArray(size: Int): Array<PopUp?> {
            return arrayOfNulls(size)
        }
    }
}
