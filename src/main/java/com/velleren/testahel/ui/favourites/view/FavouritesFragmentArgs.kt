/*
 * Carries the single isSavedOffers flag into and out of a Bundle or a SavedStateHandle, always
 * under the key "isSavedOffers". A value written by toBundle and read back by fromBundle is the
 * same value, and so is one written by toSavedStateHandle and read by fromSavedStateHandle.
 */
package com.velleren.testahel.ui.favourites.view

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class FavouritesFragmentArgs(
  val isSavedOffers: Boolean = true
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("isSavedOffers", this.isSavedOffers)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("isSavedOffers", this.isSavedOffers)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): FavouritesFragmentArgs {
      bundle.setClassLoader(FavouritesFragmentArgs::class.java.classLoader)
      val __isSavedOffers : Boolean
      // A missing key falls back to true, the same as the constructor default.
      if (bundle.containsKey("isSavedOffers")) {
        __isSavedOffers = bundle.getBoolean("isSavedOffers")
      } else {
        __isSavedOffers = true
      }
      return FavouritesFragmentArgs(__isSavedOffers)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FavouritesFragmentArgs {
      val __isSavedOffers : Boolean?
      if (savedStateHandle.contains("isSavedOffers")) {
        __isSavedOffers = savedStateHandle["isSavedOffers"]
        // A key that is present but holds null is rejected with IllegalArgumentException, while a
        // missing key gives true.
        if (__isSavedOffers == null) {
          throw IllegalArgumentException("Argument \"isSavedOffers\" of type boolean does not support null values")
        }
      } else {
        __isSavedOffers = true
      }
      return FavouritesFragmentArgs(__isSavedOffers)
    }
  }
}
