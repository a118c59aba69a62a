/*
 * Holds the one required parentCategoryId argument for the add-review screen and converts it to
 * and from a Bundle or a SavedStateHandle under the same key. The two static readers reject a
 * missing key or a stored null with IllegalArgumentException. This means a built instance always
 * carries a non-null id.
 */
package com.velleren.testahel.ui.add_review.view

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class AddReviewFragmentArgs(
  val parentCategoryId: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("parentCategoryId", this.parentCategoryId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["parentCategoryId"] = this.parentCategoryId
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AddReviewFragmentArgs {
      // Sets the class loader before any read, as Bundle expects before unparcelling values.
      bundle.setClassLoader(AddReviewFragmentArgs::class.java.classLoader)
      val __parentCategoryId : String?
      if (bundle.containsKey("parentCategoryId")) {
        __parentCategoryId = bundle.getString("parentCategoryId")
        if (__parentCategoryId == null) {
          throw IllegalArgumentException("Argument \"parentCategoryId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"parentCategoryId\" is missing and does not have an android:defaultValue")
      }
      return AddReviewFragmentArgs(__parentCategoryId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AddReviewFragmentArgs {
      val __parentCategoryId : String?
      if (savedStateHandle.contains("parentCategoryId")) {
        __parentCategoryId = savedStateHandle["parentCategoryId"]
        if (__parentCategoryId == null) {
          throw IllegalArgumentException("Argument \"parentCategoryId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"parentCategoryId\" is missing and does not have an android:defaultValue")
      }
      return AddReviewFragmentArgs(__parentCategoryId)
    }
  }
}
