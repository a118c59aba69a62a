/*
 * Holds the one required couponId navigation argument and converts it to and from a Bundle or a
 * SavedStateHandle under the key "couponId". Both readers throw IllegalArgumentException when the
 * key is absent or holds null, so any instance they build has a non-null id.
 */
package com.velleren.testahel.ui.coupon_details.view

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class CouponDetailsFragmentArgs(
  val couponId: String
) : NavArgs {
  /**
   * Writes under the same key fromBundle reads, so a round trip gives an equal instance.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("couponId", this.couponId)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("couponId", this.couponId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CouponDetailsFragmentArgs {
      bundle.setClassLoader(CouponDetailsFragmentArgs::class.java.classLoader)
      val __couponId : String?
      if (bundle.containsKey("couponId")) {
        // Bundle.getString also returns null when the stored value is not a String, so that case
        // hits the same exception.
        __couponId = bundle.getString("couponId")
        if (__couponId == null) {
          throw IllegalArgumentException("Argument \"couponId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"couponId\" is missing and does not have an android:defaultValue")
      }
      return CouponDetailsFragmentArgs(__couponId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CouponDetailsFragmentArgs {
      val __couponId : String?
      if (savedStateHandle.contains("couponId")) {
        __couponId = savedStateHandle["couponId"]
        if (__couponId == null) {
          throw IllegalArgumentException("Argument \"couponId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"couponId\" is missing and does not have an android:defaultValue")
      }
      return CouponDetailsFragmentArgs(__couponId)
    }
  }
}
