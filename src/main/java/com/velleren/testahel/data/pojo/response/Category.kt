/*
 * Carries one category's text fields and an optional nested Magazine as a Parcelable. It writes
 * and reads them in one fixed order, so the secondary constructor rebuilds exactly what
 * writeToParcel stored.
 */
package com.velleren.testahel.data.pojo.response

import android.os.Parcel
import android.os.Parcelable

data class Category(
	val id: String? = null,
	val name: String? = null,
	val image: String? = null,
	val display: String? = null,
	val date: String? = null,
	val magazine: Magazine? = null
) : Parcelable {
	constructor(parcel: Parcel) : this(
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		if (parcel.readInt() == 0) null else Magazine.CREATOR.createFromParcel(parcel)
	)

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(id)
		parcel.writeString(name)
		parcel.writeString(image)
		parcel.writeString(display)
		parcel.writeString(date)
		// A 0 or 1 flag is written before the magazine so the reader knows whether to call
		// Magazine.CREATOR. Moving this after another field on only one side would misalign every
		// later read.
		if (magazine == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			magazine.writeToParcel(parcel, flags)
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<Category> {
		override fun createFromParcel(parcel: Parcel): Category {
			return Category(parcel)
		}

		override fun newArray(size: Int): Array<Category?> {
			return arrayOfNulls(size)
		}
	}
}
