/*
 * Wraps a server reply made of a message, an optional list of Splash entries and an optional
 * success code, and parcels it by hand. writeToParcel and createFromParcel must agree field by
 * field: message, then product, then success.
 */
package com.velleren.testahel.data.pojo.response

import android.os.Parcel
import android.os.Parcelable

data class SplashResponse(

	val message: String? = null,

	val product: List<Splash>? = null,

	val success: Int? = null

):Parcelable {

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(message)
		// Nullable values are prefixed with a 0 (null) / 1 (present) flag
		if (product == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(product.size)
			for (splash in product) {
				splash.writeToParcel(parcel, flags)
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

	companion object CREATOR : Parcelable.Creator<SplashResponse> {
		override fun createFromParcel(parcel: Parcel): SplashResponse {
			val message = parcel.readString()
			// Example: a two-item list is read as 1, 2, then two inline Splash records. An empty
			// list reads 1, 0 and yields an empty list, not null.
			val product = if (parcel.readInt() == 0) {
				null
			} else {
				val size = parcel.readInt()
				val list = ArrayList<Splash>(size)
				for (i in 0 until size) {
					list.add(Splash.CREATOR.createFromParcel(parcel))
				}
				list
			}
			// Any nonzero flag counts as present.
			val success = if (parcel.readInt() != 0) parcel.readInt() else null
			return SplashResponse(message, product, success)
		}

		override fun newArray(size: Int): Array<SplashResponse?> {
			return arrayOfNulls(size)
		}
	}
}
