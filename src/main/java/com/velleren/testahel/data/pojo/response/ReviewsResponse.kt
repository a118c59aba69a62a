/*
 * Wraps a list of reviews with a success code and a message, and flattens the whole tree into one
 * Parcel. Each review is written inline by its own writeToParcel and read back through
 * Review.CREATOR, so the review layout sits in the middle of this one.
 */
package com.velleren.testahel.data.pojo.response

import android.os.Parcel
import android.os.Parcelable

data class ReviewsResponse
    (
    val success: Int? = null,
    val product: List<Review>? = null,

    val message: String? = null,

    ) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReviewsResponse> = object : Parcelable.Creator<ReviewsResponse> {
            override fun createFromParcel(parcel: Parcel): ReviewsResponse {
                // A leading 0/1 flag marks whether each nullable value follows
                val success = if (parcel.readInt() == 0) null else parcel.readInt()
                var product: List<Review>? = null
                // A nonzero flag is followed by a count and then that many reviews; an empty list
                // writes flag 1 and count 0 and comes back empty, not null.
                if (parcel.readInt() != 0) {
                    val size = parcel.readInt()
                    val list = ArrayList<Review>(size)
                    for (i in 0 until size) {
                        list.add(Review.CREATOR.createFromParcel(parcel))
                    }
                    product = list
                }
                val message = parcel.readString()
                return ReviewsResponse(success, product, message)
            }
            override fun newArray(size: Int): Array<ReviewsResponse?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    // For example, success 1, two reviews and message "ok" write the ints 1, 1, 1, 2, then
    // fourteen review strings, then "ok".
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (success == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(success)

        }
        if (product == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(product.size)
            product.forEach { it.writeToParcel(dest, flags) }
        }
        dest.writeString(message)
    }
}
