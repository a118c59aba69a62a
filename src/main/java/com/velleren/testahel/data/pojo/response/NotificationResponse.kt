/*
 * Wraps a reply made of a message, an optional notification list and an optional success code, and
 * writes it to a Parcel with flag ints that mark nulls. Each notification is written inline
 * through its own writeToParcel and read back through Notification.CREATOR, so those two layouts
 * must stay in step.
 */
package com.velleren.testahel.data.pojo.response

import android.os.Parcel
import android.os.Parcelable

data class NotificationResponse(
    val message:String? = null ,
    val product:List<Notification>? = null,
    val success:Int? = null
):Parcelable {
    companion object CREATOR : Parcelable.Creator<NotificationResponse> {
        override fun createFromParcel(parcel: Parcel): NotificationResponse {
            val message = parcel.readString()
            // A leading 0 marks a null list, otherwise the size and the items follow
            val product = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<Notification>(size)
                repeat(size) {
                    list.add(Notification.CREATOR.createFromParcel(parcel))
                }
                list
            }
            // Uses the same flag scheme as the list: a 0 means null, and anything else means the
            // next int is the value.
            val success = if (parcel.readInt() != 0) parcel.readInt() else null
            return NotificationResponse(message, product, success)
        }

        override fun newArray(size: Int): Array<NotificationResponse?> = Array(size) { null }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * For message "ok", two notifications and success 1, the parcel holds "ok", 1, 2, ten strings,
     * 1, 1.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
        if (product == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(product.size)
            for (notification in product) {
                notification.writeToParcel(parcel, flags)
            }
        }
        if (success == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(success)
        }
    }
}
