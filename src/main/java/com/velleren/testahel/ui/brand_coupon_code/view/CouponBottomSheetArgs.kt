/*
 * Holds the six required string arguments of the coupon sheet and moves them to and from a Bundle
 * or a SavedStateHandle, using each property name as its key. Reading checks the keys in
 * declaration order. It throws IllegalArgumentException at the first key that is missing or holds
 * null, and the message names that key. A built instance therefore never holds null, though empty
 * strings pass every check.
 */
package com.velleren.testahel.ui.brand_coupon_code.view

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * As a NavArgs type, CouponBottomSheet gets it through navArgs(), which calls fromBundle on the
 * sheet's arguments.
 */
data class CouponBottomSheetArgs(
  val parentCategoryId: String,
  val id: String,
  val link: String,
  val offer: String,
  val desc: String,
  val parentCategoryName: String
) : NavArgs {
  /**
   * Uses the keys that fromBundle reads, so fromBundle(args.toBundle()) gives back an instance
   * equal to args.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("parentCategoryId", this.parentCategoryId)
    result.putString("id", this.id)
    result.putString("link", this.link)
    result.putString("offer", this.offer)
    result.putString("desc", this.desc)
    result.putString("parentCategoryName", this.parentCategoryName)
    return result
  }

  /**
   * Mirrors toBundle; fromSavedStateHandle reads the same six keys back.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("parentCategoryId", this.parentCategoryId)
    result.set("id", this.id)
    result.set("link", this.link)
    result.set("offer", this.offer)
    result.set("desc", this.desc)
    result.set("parentCategoryName", this.parentCategoryName)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CouponBottomSheetArgs {
      // Every value here is a plain string, so reading needs no app class.
      bundle.setClassLoader(CouponBottomSheetArgs::class.java.classLoader)
      // Sent with id to getBrandCouponCode and usedBrandCode in CouponBottomSheet.
      val __parentCategoryId : String?
      if (bundle.containsKey("parentCategoryId")) {
        // getString also returns null when the key holds a value that is not a string, so a wrong
        // type fails with the null message, not with a cast error.
        __parentCategoryId = bundle.getString("parentCategoryId")
        if (__parentCategoryId == null) {
          throw IllegalArgumentException("Argument \"parentCategoryId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"parentCategoryId\" is missing and does not have an android:defaultValue")
      }
      // Paired with parentCategoryId to choose the code in both of the sheet's requests.
      val __id : String?
      if (bundle.containsKey("id")) {
        __id = bundle.getString("id")
        if (__id == null) {
          throw IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
      }
      // Shown as the link text and opened with ACTION_VIEW; an empty string is accepted and hides
      // the link row.
      val __link : String?
      if (bundle.containsKey("link")) {
        __link = bundle.getString("link")
        if (__link == null) {
          throw IllegalArgumentException("Argument \"link\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"link\" is missing and does not have an android:defaultValue")
      }
      // Shown at once, then replaced if the coupon response carries its own offer.
      val __offer : String?
      if (bundle.containsKey("offer")) {
        __offer = bundle.getString("offer")
        if (__offer == null) {
          throw IllegalArgumentException("Argument \"offer\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"offer\" is missing and does not have an android:defaultValue")
      }
      // Follows the same rule as offer, for the description.
      val __desc : String?
      if (bundle.containsKey("desc")) {
        __desc = bundle.getString("desc")
        if (__desc == null) {
          throw IllegalArgumentException("Argument \"desc\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"desc\" is missing and does not have an android:defaultValue")
      }
      // Becomes the sheet's title and the clipboard label when the code is copied.
      val __parentCategoryName : String?
      if (bundle.containsKey("parentCategoryName")) {
        __parentCategoryName = bundle.getString("parentCategoryName")
        if (__parentCategoryName == null) {
          throw IllegalArgumentException("Argument \"parentCategoryName\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"parentCategoryName\" is missing and does not have an android:defaultValue")
      }
      // Example: if every key is present but link was written as null, parentCategoryId and id
      // pass, the link check throws and names "link", and the remaining keys are never read.
      return CouponBottomSheetArgs(__parentCategoryId, __id, __link, __offer, __desc,
          __parentCategoryName)
    }

    /**
     * Same order and rules as fromBundle, read from the handle's values.
     */
    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CouponBottomSheetArgs {
      val __parentCategoryId : String?
      if (savedStateHandle.contains("parentCategoryId")) {
        // The typed get casts at this assignment, so a value that is not a string throws
        // ClassCastException here instead of reaching the null check.
        __parentCategoryId = savedStateHandle["parentCategoryId"]
        if (__parentCategoryId == null) {
          throw IllegalArgumentException("Argument \"parentCategoryId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"parentCategoryId\" is missing and does not have an android:defaultValue")
      }
      val __id : String?
      if (savedStateHandle.contains("id")) {
        __id = savedStateHandle["id"]
        if (__id == null) {
          throw IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
      }
      val __link : String?
      if (savedStateHandle.contains("link")) {
        __link = savedStateHandle["link"]
        if (__link == null) {
          throw IllegalArgumentException("Argument \"link\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"link\" is missing and does not have an android:defaultValue")
      }
      val __offer : String?
      if (savedStateHandle.contains("offer")) {
        __offer = savedStateHandle["offer"]
        if (__offer == null) {
          throw IllegalArgumentException("Argument \"offer\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"offer\" is missing and does not have an android:defaultValue")
      }
      val __desc : String?
      if (savedStateHandle.contains("desc")) {
        __desc = savedStateHandle["desc"]
        if (__desc == null) {
          throw IllegalArgumentException("Argument \"desc\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"desc\" is missing and does not have an android:defaultValue")
      }
      val __parentCategoryName : String?
      if (savedStateHandle.contains("parentCategoryName")) {
        __parentCategoryName = savedStateHandle["parentCategoryName"]
        if (__parentCategoryName == null) {
          throw IllegalArgumentException("Argument \"parentCategoryName\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"parentCategoryName\" is missing and does not have an android:defaultValue")
      }
      // These messages have no trailing period, unlike the Bundle path, so text matching must
      // allow for both forms.
      return CouponBottomSheetArgs(__parentCategoryId, __id, __link, __offer, __desc,
          __parentCategoryName)
    }
  }
}
