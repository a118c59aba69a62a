/*
 * Holds a reply with a message, a list of EnterCoupon entries, a status code and a redeem code
 * (JSON key redeem_code), and moves it through a Parcel. Unlike the other responses, message is
 * written first; both sides use the order message, product, success, redeemCode. Each list element
 * is written by EnterCoupon.writeToParcel and read back through EnterCoupon.CREATOR.
 */
package com.velleren.testahel.data.pojo.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class  EnterCouponResponse(val message: String? = null,
                                       val product: List<EnterCoupon>? = null,
                                val success:Int? =null,

                                @Expose
                                @SerializedName("redeem_code")
                                val redeemCode:String? =null):Parcelable{
    // Nullable list and number are preceded by a 0/1 presence flag; the list also by its size
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                ArrayList<EnterCoupon>(size).apply { repeat(size) { add(EnterCoupon.CREATOR.createFromParcel(parcel)) } }
            },
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString()
    ) {
    }

    /**
     * Strings rely on Parcel's own null handling, so only the list and the number need a presence
     * flag.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
        if (product == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size tells the reader how large an ArrayList to build and how many times to call
            // the creator; a wrong count would shift every later read.
            parcel.writeInt(product.size)
            for (coupon in product) {
                coupon.writeToParcel(parcel, flags)
            }
        }
        if (success == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(success)
        }
        parcel.writeString(redeemCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EnterCouponResponse> {
        override fun createFromParcel(parcel: Parcel): EnterCouponResponse {
            return EnterCouponResponse(parcel)
        }

        override fun newArray(size: Int): Array<EnterCouponResponse?> {
            return arrayOfNulls(size)
        }
    }
}
