/*
 * Carries one slider entry that Gson fills from JSON using the SerializedName keys, with every
 * field an optional string that defaults to null, and passes it between Android components as a
 * Parcelable. The parcel stores no keys, so writeToParcel and createFromParcel must list the eight
 * strings in the same order.
 */
package com.velleren.testahel.data.pojo.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Slider(

	@field:SerializedName("slider_video")
	@field:Expose
	val sliderVideo: String? = null,

	@field:SerializedName("slider_image")
	@field:Expose
	val sliderImage: String? = null,

	@field:SerializedName("slider_type")
	@field:Expose
	val sliderType: String? = null,

	@field:SerializedName("slider_link")
	@field:Expose
	val sliderLink: String? = null,

	@field:SerializedName("copoun_id")
	@field:Expose
	val couponId: String? = null,

	@field:SerializedName("shop_id")
	@field:Expose
	val shopId: String? = null,

	@field:SerializedName("parent_category_id")
	@field:Expose
	val parentCategoryId: String? = null,

	@field:SerializedName("section_id")
	@field:Expose
	val sectionId: String? = null,

	) : Parcelable {
	override fun describeContents(): Int {
		return 0
	}

	/**
	 * writeString accepts null, so fields missing from the JSON come back as null after the round
	 * trip.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(sliderVideo)
		parcel.writeString(sliderImage)
		parcel.writeString(sliderType)
		parcel.writeString(sliderLink)
		parcel.writeString(couponId)
		parcel.writeString(shopId)
		parcel.writeString(parentCategoryId)
		parcel.writeString(sectionId)
	}

	companion object CREATOR : Parcelable.Creator<Slider> {
		override fun createFromParcel(parcel: Parcel): Slider {
			// Reads are positional: the first readString becomes sliderVideo and the eighth
			// becomes sectionId, so reordering either side silently swaps values.
			return Slider(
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

		override fun newArray(size: Int): Array<Slider?> {
			return arrayOfNulls(size)
		}
	}

}
