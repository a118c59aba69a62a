/*
 * Carries the google_admob value that Gson maps from JSON through SerializedName, and copies it
 * into and out of an Android Parcel as a single string.
 */
package com.velleren.testahel.data.pojo.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class GoogleAdsResponse(
    @SerializedName("google_admob")
    val googleAdmob: String? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // This is the only value written, so the Parcel constructor reads back exactly one string;
        // a null here is written and read back as null.
        parcel.writeString(googleAdmob)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GoogleAdsResponse> {
        override fun createFromParcel(parcel: Parcel): GoogleAdsResponse {
            return GoogleAdsResponse(parcel)
        }

        override fun newArray(size: Int): Array<GoogleAdsResponse?> {
            return arrayOfNulls(size)
        }
    }
}
