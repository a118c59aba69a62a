/*
 * Wraps a reply made of a success code, an optional list of Filter entries under the sub_parents
 * key, and a message, and parcels it by hand. Its order differs from SplashResponse: success comes
 * first, then the list, then message. Each Filter is written and read by its own writeToParcel and
 * CREATOR, so that layout must stay consistent with itself.
 */
package com.velleren.testahel.data.pojo.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SubParentFilterResponse(

	val success: Int? = null,

	@field:SerializedName("sub_parents")
	@field:Expose
	val subParents: List<Filter>? = null,

	val message: String? = null
):Parcelable {

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		// Nullable values are prefixed with a 0 (null) / 1 (present) flag
		if (success == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(success)
		}
		if (subParents == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(subParents.size)
			for (filter in subParents) {
				filter.writeToParcel(parcel, flags)
			}
		}
		parcel.writeString(message)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<SubParentFilterResponse> {
		override fun createFromParcel(parcel: Parcel): SubParentFilterResponse {
			// A zero flag consumes only one int and yields null. Otherwise the next int is the
			// value.
			val success = if (parcel.readInt() == 0) null else parcel.readInt()
			val subParents = if (parcel.readInt() != 0) {
				val size = parcel.readInt()
				val list = ArrayList<Filter>(size)
				for (i in 0 until size) {
					list.add(Filter.CREATOR.createFromParcel(parcel))
				}
				list
			} else {
				null
			}
			val message = parcel.readString()
			return SubParentFilterResponse(success, subParents, message)
		}

		override fun newArray(size: Int): Array<SubParentFilterResponse?> {
			return arrayOfNulls(size)
		}
	}
}
