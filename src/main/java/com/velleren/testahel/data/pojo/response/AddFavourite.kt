/*
 * Holds one favourite record from the server, with fav_id, client_id and sub_category_id mapped
 * through Gson annotations, and parcels its three strings in declaration order.
 */
package com.velleren.testahel.data.pojo.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class AddFavourite(
    @field:Expose
    @SerializedName("fav_id")
    val favID: String? = null,

    @field:Expose
    @SerializedName("client_id")
    val clientID: String? = null,

    @field:Expose
    @SerializedName("sub_category_id")
    val subCategoryId: String? = null) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(favID)
        parcel.writeString(clientID)
        parcel.writeString(subCategoryId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AddFavourite> {
        /**
         * Reads the strings positionally, so the order must match writeToParcel;
         * AddFavouritesResponse writes its list items through writeToParcel and reads them back
         * here, so it relies on the same order.
         */
        override fun createFromParcel(parcel: Parcel): AddFavourite {
            return AddFavourite(
                parcel.readString(),
                parcel.readString(),
                parcel.readString())
        }

        override fun newArray(size: Int): Array<AddFavourite?> {
            return arrayOfNulls(size)
        }
    }
}
