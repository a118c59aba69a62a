/*
 * Holds a magazine entry, mapping the JSON key "title" onto name, and writes it to a Parcel as
 * four strings that the companion reads back in the same order.
 */
package com.velleren.testahel.data.pojo.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Magazine(
    val id:String? = "1000" ,
    @SerializedName("title")
    val name:String? = null ,
    val image:String? = null ,
    val pdf:String?= null
):Parcelable {
    companion object CREATOR : Parcelable.Creator<Magazine> {
        /**
         * Passes each read value explicitly, so a null id that was written comes back null instead
         * of taking the default.
         */
        override fun createFromParcel(parcel: Parcel): Magazine =
            Magazine(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString())

        override fun newArray(size: Int): Array<Magazine?> = Array(size) { null }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(image)
        parcel.writeString(pdf)
    }
}
