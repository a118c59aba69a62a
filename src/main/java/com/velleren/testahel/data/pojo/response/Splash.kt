package com.velleren.testahel.data.pojo.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Splash(

	@field:SerializedName("ios_version")
	@field:Expose
	val iosVersion: String? = null,

	@field:SerializedName("android_version")
	@field:Expose
	val androidVersion: String? = null,

	@field:SerializedName("copyright_name")
	@field:Expose
	val copyrightName: String? = null,

	@field:SerializedName("copyright_link")
	@field:Expose
	val copyrightLink: String? = null,

	@field:SerializedName("splash_screen")
	@field:Expose
	val splashScreen: String? = null,

	@field:SerializedName("splash_screen_type")
	@field:Expose
	val type: String? = null,

	@field:SerializedName("splash_screen_duration")
	@field:Expose
	val duration: String? = null,

	@field:SerializedName("client_verify")
	@field:Expose
	val clientVerify: String? = null,
) : Parcelable {
	override fun describeContents(): Int {
		return 0
	}

	/**
	 * This order is the wire format. SplashResponse writes these records back to back, so a
	 * missing or extra field here would shift every later Splash in its list.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(iosVersion)
		parcel.writeString(androidVersion)
		parcel.writeString(copyrightName)
		parcel.writeString(copyrightLink)
		parcel.writeString(splashScreen)
		parcel.writeString(type)
		parcel.writeString(duration)
		parcel.writeString(clientVerify)
	}

	companion object CREATOR : Parcelable.Creator<Splash> {
		override fun createFromParcel(parcel: Parcel): Splash {
			return Splash(
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString()
			)
		}

		override fun newArray(size: Int): Array<Splash?> {
			return arrayOfNulls(size)
		}
	}
}
