/*
 * Carries the single required string argument sortId to SortByFragment. It converts that argument
 * to and from a Bundle or a SavedStateHandle under the key "sortId". Both factory methods reject a
 * missing key or a null value with IllegalArgumentException, so a built instance always has a
 * non-null sortId.
 */
package com.velleren.testahel.ui.sort_sheet

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SortByFragmentArgs(
  val sortId: String
) : NavArgs {
  /**
   * Round trip example: fromBundle(SortByFragmentArgs("2").toBundle()) yields sortId "2".
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("sortId", this.sortId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("sortId", this.sortId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SortByFragmentArgs {
      bundle.classLoader = SortByFragmentArgs::class.java.classLoader
      val __sortId : String?
      if (bundle.containsKey("sortId")) {
        // A key that is present but null fails here with its own message, separate from the
        // missing-key case below.
        __sortId = bundle.getString("sortId")
        if (__sortId == null) {
          throw IllegalArgumentException("Argument \"sortId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"sortId\" is missing and does not have an android:defaultValue")
      }
      return SortByFragmentArgs(__sortId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SortByFragmentArgs {
      val __sortId : String?
      if (savedStateHandle.contains("sortId")) {
        // The value is read without a type check, so a non-string stored under "sortId" is not
        // rejected at this point.
        __sortId = savedStateHandle["sortId"]
        if (__sortId == null) {
          throw IllegalArgumentException("Argument \"sortId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"sortId\" is missing and does not have an android:defaultValue")
      }
      return SortByFragmentArgs(__sortId)
    }
  }
}
