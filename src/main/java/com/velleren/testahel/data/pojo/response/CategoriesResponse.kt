/*
 * Holds a categories reply (a status code, an optional list of sections and two strings) so it can
 * travel between Android components as a Parcelable. The secondary constructor reads the fields in
 * exactly the order writeToParcel writes them, and CREATOR passes that constructor to the
 * platform.
 */
package com.velleren.testahel.data.pojo.response

import android.os.Parcel
import android.os.Parcelable

data class CategoriesResponse(
	val success: Int? = null,
	val sections: List<Item>? = null,
	val magazine: String? = null,
	val message: String? = null
) : Parcelable {
	/**
	 * Each nullable Int or list is preceded by a flag Int, where 0 means null. For example,
	 * success = 3 is stored as 1 then 3, and a list is stored as 1, then its size, then its items.
	 */
	constructor(parcel: Parcel) : this(
		if (parcel.readInt() == 0) null else parcel.readInt(),
		if (parcel.readInt() == 0) null else mutableListOf<Item>().apply {
			val size = parcel.readInt()
			for (i in 0 until size) {
				add(kotlinx.parcelize.parcelableCreator<Item>().createFromParcel(parcel))
			}
		},
		parcel.readString(),
		parcel.readString()
	)

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		if (success == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(success)
		}
		if (sections == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(sections.size)
			sections.forEach {
				it.writeToParcel(parcel, flags)
			}
		}
		parcel.writeString(magazine)
		parcel.writeString(message)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<CategoriesResponse> {
		override fun createFromParcel(parcel: Parcel): CategoriesResponse {
			return CategoriesResponse(parcel)
		}

		override fun newArray(size: Int): Array<CategoriesResponse?> {
			return arrayOfNulls(size)
		}
	}
}
