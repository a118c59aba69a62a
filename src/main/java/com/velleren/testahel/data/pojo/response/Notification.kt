/*
 * Holds one notification as five nullable strings, with the JSON key "text_id" mapped onto textId,
 * and parcels them in a fixed order. NotificationResponse writes and reads these records inline.
 */
package com.velleren.testahel.data.pojo.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Notification(
    val id:String? = null ,
    val text:String? = null ,
    val date:String? = null ,
    val type:String? = null ,
    @SerializedName("text_id")
    @Expose
    val textId:String? = null
):Parcelable {
    companion object CREATOR : Parcelable.Creator<Notification> {
        /**
         * Reads the five strings in the order writeToParcel wrote them. Changing only one of the
         * two orders would shift every field.
         */
        override fun createFromParcel(parcel: Parcel): Notification =
            Notification(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString())

        override fun newArray(size: Int): Array<Notification?> = Array(size) { null }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(text)
        parcel.writeString(date)
        parcel.writeString(type)
        parcel.writeString(textId)
    }
}
