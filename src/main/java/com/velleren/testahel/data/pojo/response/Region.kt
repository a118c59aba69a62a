/*
 * Holds a region's id, name and optional count, with id and name mapped by Gson to the JSON keys
 * region_id and region_name. It also implements Parcelable so it can be passed between Android
 * components.
 */
package com.velleren.testahel.data.pojo.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Region(
    @SerializedName("region_id")
    @Expose
    val regionId: String? = null,
    @SerializedName("region_name")
    @Expose
    val regionName: String? = null,

    val count: Int? = null,
) : Parcelable {

    /**
     * The first int is a presence flag for count, so the count value is read only when that flag
     * is non-zero.
     */
    private constructor(`in`: Parcel) : this(
        `in`.readString(),
        `in`.readString(),
        if (`in`.readInt() == 0) null else `in`.readInt()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(regionId)
        dest.writeString(regionName)
        // A count of 5 is written as 1 then 5, while null is written as a single 0, so the reader
        // never consumes a value that was never written.
        if (count == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(count)
        }
    }

    companion object {

        @JvmField val CREATOR: Parcelable.Creator<Region> = object : Parcelable.Creator<Region> {


            override fun createFromParcel(`in`: Parcel): Region {
                return Region(`in`)
            }

            override fun newArray(size: Int): Array<Region?> {
                return arrayOfNulls(size)
            }

        }
    }
}
