/*
 * Carries the two required string arguments of the parent-category screen and converts them to and
 * from a Bundle or a SavedStateHandle under the keys categoryId and categoryName. The writers
 * store both values unconditionally; the readers check each key in turn and throw
 * IllegalArgumentException when it is missing or holds null, so an instance always has two
 * non-null strings. As a data class, fromBundle(toBundle()) yields an equal object.
 */
package com.velleren.testahel.ui.parent_category.view

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ParentCategoryFragmentArgs(
  val categoryId: String,
  val categoryName: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("categoryId", this.categoryId)
    result.putString("categoryName", this.categoryName)
    return result
  }

  /**
   * Builds a new handle on each call, holding the same two keys that fromSavedStateHandle reads
   * back.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("categoryId", this.categoryId)
    result.set("categoryName", this.categoryName)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ParentCategoryFragmentArgs {
      // Set before any read so the bundle is unparceled with this class's loader.
      bundle.setClassLoader(ParentCategoryFragmentArgs::class.java.classLoader)
      val __categoryId : String?
      if (bundle.containsKey("categoryId")) {
        __categoryId = bundle.getString("categoryId")
        if (__categoryId == null) {
          throw IllegalArgumentException("Argument \"categoryId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"categoryId\" is missing and does not have an android:defaultValue")
      }
      val __categoryName : String?
      if (bundle.containsKey("categoryName")) {
        __categoryName = bundle.getString("categoryName")
        if (__categoryName == null) {
          throw IllegalArgumentException("Argument \"categoryName\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"categoryName\" is missing and does not have an android:defaultValue")
      }
      return ParentCategoryFragmentArgs(__categoryId, __categoryName)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ParentCategoryFragmentArgs {
      val __categoryId : String?
      if (savedStateHandle.contains("categoryId")) {
        // A key present with a null value fails with the non-null message, which is distinct from
        // the missing-key message below.
        __categoryId = savedStateHandle["categoryId"]
        if (__categoryId == null) {
          throw IllegalArgumentException("Argument \"categoryId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"categoryId\" is missing and does not have an android:defaultValue")
      }
      val __categoryName : String?
      if (savedStateHandle.contains("categoryName")) {
        __categoryName = savedStateHandle["categoryName"]
        if (__categoryName == null) {
          throw IllegalArgumentException("Argument \"categoryName\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"categoryName\" is missing and does not have an android:defaultValue")
      }
      return ParentCategoryFragmentArgs(__categoryId, __categoryName)
    }
  }
}
