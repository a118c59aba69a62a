/*
 * Holds one review record parsed from JSON through Gson names such as "comment_id", and lets it
 * travel through an Android Parcel. The Parcel form is just seven strings, with no flags or count,
 * so writeToParcel and createFromParcel must list the fields in the same order.
 */
package com.velleren.testahel.data.pojo.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Review(
    @field:Expose
    @SerializedName("comment_id")
    val commentId: String? = null,

    @field:Expose
    @SerializedName("client_id")
    val clientId: String? = null,

    @field:Expose
    @SerializedName("shop_id")
    val shopId: String? = null,

    val comment: String? = null,

    val rate: String? = null,

    val date: String? = null,

    @field:Expose
    @SerializedName("client_name")
    val clientName: String? = null,


    ) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Review> = object : Parcelable.Creator<Review> {
            // Each readString takes the next string in sequence, so a field written as null comes
            // back as null in the same constructor slot.
            override fun createFromParcel(parcel: Parcel): Review = Review(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
            override fun newArray(size: Int): Array<Review?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(commentId)
        dest.writeString(clientId)
        dest.writeString(shopId)
        dest.writeString(comment)
        dest.writeString(rate)
        dest.writeString(date)
        dest.writeString(clientName)

    }
}
