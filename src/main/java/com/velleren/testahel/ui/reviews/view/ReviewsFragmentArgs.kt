/*
 * Holds the one required parentCategoryId argument for the reviews screen. It converts that
 * argument to and from a Bundle or a SavedStateHandle under the same key. The two from-methods
 * undo toBundle and toSavedStateHandle. Each one throws IllegalArgumentException for a missing key
 * or a null value, so every instance they build holds a non-null id.
 */
package com.velleren.testahel.ui.reviews.view

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ReviewsFragmentArgs(
  public val parentCategoryId: String
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("parentCategoryId", this.parentCategoryId)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("parentCategoryId", this.parentCategoryId)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ReviewsFragmentArgs {
      // The class loader is set before any read, so unparcelling this bundle uses the loader of
      // this class.
      bundle.setClassLoader(ReviewsFragmentArgs::class.java.classLoader)
      val __parentCategoryId : String?
      if (bundle.containsKey("parentCategoryId")) {
        __parentCategoryId = bundle.getString("parentCategoryId")
        // A key that is present but holds null fails with a different message than an absent key,
        // so the exception shows which case happened.
        if (__parentCategoryId == null) {
          throw IllegalArgumentException("Argument \"parentCategoryId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"parentCategoryId\" is missing and does not have an android:defaultValue")
      }
      return ReviewsFragmentArgs(__parentCategoryId)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ReviewsFragmentArgs {
      val __parentCategoryId : String?
      if (savedStateHandle.contains("parentCategoryId")) {
        // The value read from the handle is not type-checked here, so a non-String value stored
        // under this key is not caught at this line.
        __parentCategoryId = savedStateHandle["parentCategoryId"]
        if (__parentCategoryId == null) {
          throw IllegalArgumentException("Argument \"parentCategoryId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"parentCategoryId\" is missing and does not have an android:defaultValue")
      }
      return ReviewsFragmentArgs(__parentCategoryId)
    }
  }
}
