/*
 * Holds one place from a JSON response, which Gson fills through the SerializedName keys or, where
 * a property has none, its own name, and lets it travel in an Android Parcel. writeToParcel emits
 * the properties in declaration order and Creator.createFromParcel reads them back in that same
 * order, so the two sequences must change together. String lists use Parcel's own null handling,
 * while the Timing list and countRate carry a leading 0/1 flag. Timing items go through Timing's
 * own parcel code.
 */
package com.velleren.testahel.data.pojo.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable with a null default, so a key missing from the JSON leaves that
 * property null.
 */
data class Place (

    @Expose @SerializedName("parent_category_id") val parentCategoryID: String? = null,
    @Expose @SerializedName("section_id") val sectionId: String? = null,
    @Expose @SerializedName("parent_category_name") val parentCategoryName: String? = null,
    @Expose @SerializedName("parent_category_desc") val parentCategoryDesc: String? = null,
    @Expose @SerializedName("parent_category_image") val parentCategoryImage: List<String>? = null,
    @Expose @SerializedName("lat_loca") val latLoca: String? = null,
    @Expose @SerializedName("long_loca") val longLoca: String? = null,

    val type: String? = null,
    @Expose @SerializedName("type_name") val typeName: String? = null,
    val address: String? = null,
    val slider: List<String>? = null,
    val offer: String? = null,
    val link: String? = null,

    val phone: String? = null,
    val timing: List<Timing>? = null,
    val discounts: List<String>? = null,
    val found: String? = null,
    val distance: String? = null,
    val rate: String? = null,
    @Expose @SerializedName("count_rate") val countRate: Int? = null,


    ) : Parcelable
{
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(parentCategoryID)
        parcel.writeString(sectionId)
        parcel.writeString(parentCategoryName)
        parcel.writeString(parentCategoryDesc)
        // writeStringList writes a length of -1 for a null list and createStringArrayList turns
        // that back into null, so these lists need no separate flag.
        parcel.writeStringList(parentCategoryImage)
        parcel.writeString(latLoca)
        parcel.writeString(longLoca)
        parcel.writeString(type)
        parcel.writeString(typeName)
        parcel.writeString(address)
        parcel.writeStringList(slider)
        parcel.writeString(offer)
        parcel.writeString(link)
        parcel.writeString(phone)
        // presence flag, then size and items
        val timing = this.timing
        // A null list writes just 0, while a list of two entries writes 1, then 2, then both
        // entries back to back.
        if (timing == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(timing.size)
            for (item in timing) {
                item.writeToParcel(parcel, flags)
            }
        }
        parcel.writeStringList(discounts)
        parcel.writeString(found)
        parcel.writeString(distance)
        parcel.writeString(rate)
        // presence flag, then value
        val countRate = this.countRate
        // The flag keeps null apart from zero: null writes 0, while a countRate of 0 writes 1 then
        // 0.
        if (countRate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(countRate)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    // Rebuilds a Place by reading in exactly the order writeToParcel wrote; one read too many or
    // too few shifts every later field.
    class Creator : Parcelable.Creator<Place> {
        override fun createFromParcel(parcel: Parcel): Place {
            val parentCategoryID = parcel.readString()
            val sectionId = parcel.readString()
            val parentCategoryName = parcel.readString()
            val parentCategoryDesc = parcel.readString()
            val parentCategoryImage = parcel.createStringArrayList()
            val latLoca = parcel.readString()
            val longLoca = parcel.readString()
            val type = parcel.readString()
            val typeName = parcel.readString()
            val address = parcel.readString()
            val slider = parcel.createStringArrayList()
            val offer = parcel.readString()
            val link = parcel.readString()
            val phone = parcel.readString()
            val timing: ArrayList<Timing>?
            if (parcel.readInt() == 0) {
                timing = null
            } else {
                val size = parcel.readInt()
                timing = ArrayList(size)
                for (i in 0 until size) {
                    // Each Timing must consume exactly what its writeToParcel produced, or
                    // discounts and the fields after it read from the wrong position.
                    timing.add(Timing.CREATOR.createFromParcel(parcel))
                }
            }
            val discounts = parcel.createStringArrayList()
            val found = parcel.readString()
            val distance = parcel.readString()
            val rate = parcel.readString()
            // The flag is read first, and a second int is read as the value only when the flag is
            // nonzero.
            val countRate = if (parcel.readInt() == 0) null else parcel.readInt()
            // Arguments are positional and follow the constructor's property order.
            return Place(
                parentCategoryID,
                sectionId,
                parentCategoryName,
                parentCategoryDesc,
                parentCategoryImage,
                latLoca,
                longLoca,
                type,
                typeName,
                address,
                slider,
                offer,
                link,
                phone,
                timing,
                discounts,
                found,
                distance,
                rate,
                countRate
            )
        }

        override fun newArray(size: Int): Array<Place?> {
            return arrayOfNulls(size)
        }
    }

    // Android finds a Parcelable's creator through a static field named CREATOR, and @JvmField
    // exposes this companion property as that field.
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Place> = Creator()
    }
}
