/*
 * Describes a named, indexed section holding a list of Coupon items, with a hand-written Parcel
 * layout of two strings, a flagged index and a flagged, counted list. Writing and reading must
 * stay in step field by field, since nothing in the stream names the fields.
 */
package com.velleren.testahel.data.pojo.response

import android.os.Parcel
import android.os.Parcelable

data class Section(
    val id: String? = null,
    val name: String? = null,
    val index: Int? = null,

    val products: List<Coupon>? = null,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Section> = object : Parcelable.Creator<Section> {
            override fun createFromParcel(parcel: Parcel): Section {
                val id = parcel.readString()
                val name = parcel.readString()
                // A leading 0/1 flag marks whether each nullable value follows
                val index = if (parcel.readInt() == 0) null else parcel.readInt()
                var products: List<Coupon>? = null
                if (parcel.readInt() != 0) {
                    val size = parcel.readInt()
                    val list = ArrayList<Coupon>(size)
                    for (i in 0 until size) {
                        // Coupon's creator is looked up through parcelize's parcelableCreator,
                        // while writing calls Coupon's writeToParcel directly, so both sides
                        // depend on Coupon's own layout.
                        list.add(kotlinx.parcelize.parcelableCreator<Coupon>().createFromParcel(parcel))
                    }
                    products = list
                }
                return Section(id, name, index, products)
            }
            override fun newArray(size: Int): Array<Section?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        // An index of 0 writes the ints 1 then 0, which keeps it distinct from a null index,
        // written as a single 0.
        if (index == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(index)

        }
        if (products == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(products.size)
            products.forEach { it.writeToParcel(dest, flags) }
        }
    }
}
