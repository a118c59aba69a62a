/*
 * Models the reply to a number check: a status, an existence flag, a client id and a message. Gson
 * maps it from JSON, and it passes between components as a Parcelable. writeToParcel and the
 * secondary constructor share one field order.
 */
package com.velleren.testahel.data.pojo.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CheckNumberResponse(
	val success: Int? = null,
	val exist: Int? = null,
	@Expose
	@SerializedName("client_id")
	val clientId: String? = null,

	val message: String? = null
) : Parcelable {
	constructor(parcel: Parcel) : this(
		if (parcel.readInt() == 0) null else parcel.readInt(),
		if (parcel.readInt() == 0) null else parcel.readInt(),
		parcel.readString(),
		parcel.readString()
	)

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		// success and exist each get a 0/1 presence flag first. So exist = 0 is written as 1, 0
		// and stays distinct from null, which is written as a single 0.
		if (success == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(success)
		}
		if (exist == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(exist)
		}
		parcel.writeString(clientId)
		parcel.writeString(message)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<CheckNumberResponse> {
		override fun createFromParcel(parcel: Parcel): CheckNumberResponse {
			return CheckNumberResponse(parcel)
		}

		override fun newArray(size: Int): Array<CheckNumberResponse?> {
			return arrayOfNulls(size)
		}
	}
}
