/*
 * Carries four required string arguments for the filter sheet and converts them to and from a
 * Bundle or a SavedStateHandle. The to methods write each field under a key named after it, and
 * the from factories read those same keys back, so the key strings must stay identical across all
 * four methods. Both factories check the fields in the same order, and a missing key or a null
 * value throws IllegalArgumentException before any object is built. A round trip such as toBundle
 * followed by fromBundle therefore yields an equal instance.
 */
package com.velleren.testahel.ui.filter_sheet.view

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * All four fields are non-null strings, and as a data class two instances with the same four
 * values compare equal.
 */
data class FilterSheetFragmentArgs(
    val parentCategoryId: String,
    val subParent: String,
    val discountType: String,
    val regions: String
) : NavArgs {
    /**
     * The keys written here are exactly the ones fromBundle looks up, so renaming a key on one
     * side only makes fromBundle throw as if the argument were missing.
     */
    fun toBundle(): Bundle {
        val bundle = Bundle()
        bundle.putString("parentCategoryId", this.parentCategoryId)
        bundle.putString("subParent", this.subParent)
        bundle.putString("discountType", this.discountType)
        bundle.putString("regions", this.regions)
        return bundle
    }

    /**
     * Builds a new, separate handle holding the four values under the same keys that
     * fromSavedStateHandle reads.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val savedStateHandle = SavedStateHandle()
        savedStateHandle.set("parentCategoryId", this.parentCategoryId)
        savedStateHandle.set("subParent", this.subParent)
        savedStateHandle.set("discountType", this.discountType)
        savedStateHandle.set("regions", this.regions)
        return savedStateHandle
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FilterSheetFragmentArgs {
            // Sets this class's loader on the bundle before any value is read, since a Bundle uses
            // its class loader when it unparcels its contents.
            bundle.classLoader = FilterSheetFragmentArgs::class.java.classLoader
            // Two separate failures per field: an absent key throws the missing-argument error,
            // while a key stored with null passes containsKey and then throws the null-value
            // error. For example, putString("subParent", null) passes the check for subParent but
            // then fails on the null test.
            val __parentCategoryId : String?
            if (bundle.containsKey("parentCategoryId")) {
                __parentCategoryId = bundle.getString("parentCategoryId")
                if (__parentCategoryId == null) {
                    throw IllegalArgumentException("Argument \"parentCategoryId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"parentCategoryId\" is missing and does not have an android:defaultValue")
            }
            val __subParent : String?
            if (bundle.containsKey("subParent")) {
                __subParent = bundle.getString("subParent")
                if (__subParent == null) {
                    throw IllegalArgumentException("Argument \"subParent\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"subParent\" is missing and does not have an android:defaultValue")
            }
            val __discountType : String?
            if (bundle.containsKey("discountType")) {
                __discountType = bundle.getString("discountType")
                if (__discountType == null) {
                    throw IllegalArgumentException("Argument \"discountType\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"discountType\" is missing and does not have an android:defaultValue")
            }
            val __regions : String?
            if (bundle.containsKey("regions")) {
                __regions = bundle.getString("regions")
                if (__regions == null) {
                    throw IllegalArgumentException("Argument \"regions\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"regions\" is missing and does not have an android:defaultValue")
            }
            // This line is reached only when all four values were present and non-null, so they
            // are passed as plain String.
            return FilterSheetFragmentArgs(__parentCategoryId, __subParent, __discountType, __regions)
        }
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                FilterSheetFragmentArgs {
            // Same two-step check as fromBundle, but it reads through contains and get on the
            // handle.
            val __parentCategoryId : String?
            if (savedStateHandle.contains("parentCategoryId")) {
                __parentCategoryId = savedStateHandle.get<String?>("parentCategoryId")
                if (__parentCategoryId == null) {
                    throw IllegalArgumentException("Argument \"parentCategoryId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"parentCategoryId\" is missing and does not have an android:defaultValue")
            }
            val __subParent : String?
            if (savedStateHandle.contains("subParent")) {
                __subParent = savedStateHandle.get<String?>("subParent")
                if (__subParent == null) {
                    throw IllegalArgumentException("Argument \"subParent\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"subParent\" is missing and does not have an android:defaultValue")
            }
            val __discountType : String?
            if (savedStateHandle.contains("discountType")) {
                __discountType = savedStateHandle.get<String?>("discountType")
                if (__discountType == null) {
                    throw IllegalArgumentException("Argument \"discountType\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"discountType\" is missing and does not have an android:defaultValue")
            }
            val __regions : String?
            if (savedStateHandle.contains("regions")) {
                __regions = savedStateHandle.get<String?>("regions")
                if (__regions == null) {
                    throw IllegalArgumentException("Argument \"regions\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"regions\" is missing and does not have an android:defaultValue")
            }
            // As in fromBundle, every value here has passed both the presence check and the null
            // check.
            return FilterSheetFragmentArgs(__parentCategoryId, __subParent, __discountType,
                    __regions)
        }
    }
}
