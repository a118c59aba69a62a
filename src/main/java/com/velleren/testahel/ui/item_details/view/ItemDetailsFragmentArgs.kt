/*
 * Carries the two string arguments for the item details screen and converts them to and from a
 * Bundle or a SavedStateHandle, both under the keys "parentCategoryId" and "sectionId". The to*
 * methods write both values. The companion's from* methods read them back and require each key to
 * be present and non-null, throwing IllegalArgumentException otherwise, so a round trip through
 * either container yields an equal instance.
 */
package com.velleren.testahel.ui.item_details.view

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ItemDetailsFragmentArgs(
  val parentCategoryId: String,
  val sectionId: String
) : NavArgs {
  /**
   * Builds a fresh Bundle on every call; these key strings must match the ones fromBundle reads,
   * or reading back fails with a missing-argument error.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("parentCategoryId", this.parentCategoryId)
    result.putString("sectionId", this.sectionId)
    return result
  }

  /**
   * Uses the same keys as toBundle, so fromSavedStateHandle can rebuild the args from the returned
   * handle.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("parentCategoryId", this.parentCategoryId)
    result.set("sectionId", this.sectionId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ItemDetailsFragmentArgs {
      bundle.setClassLoader(ItemDetailsFragmentArgs::class.java.classLoader)
      // An absent key and a key stored with a null value are rejected separately, each with its
      // own message; e.g. a bundle holding only sectionId fails here on the missing
      // parentCategoryId before sectionId is looked at.
      val __parentCategoryId : String?
      if (bundle.containsKey("parentCategoryId")) {
        __parentCategoryId = bundle.getString("parentCategoryId")
        if (__parentCategoryId == null) {
          throw IllegalArgumentException("Argument \"parentCategoryId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"parentCategoryId\" is missing and does not have an android:defaultValue")
      }
      val __sectionId : String?
      if (bundle.containsKey("sectionId")) {
        __sectionId = bundle.getString("sectionId")
        if (__sectionId == null) {
          throw IllegalArgumentException("Argument \"sectionId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"sectionId\" is missing and does not have an android:defaultValue")
      }
      // Both locals are non-null here, since every other path above has thrown.
      return ItemDetailsFragmentArgs(__parentCategoryId, __sectionId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        ItemDetailsFragmentArgs {
      val __parentCategoryId : String?
      if (savedStateHandle.contains("parentCategoryId")) {
        // Unlike fromBundle, this reads through the handle's indexed get, with no class loader
        // step.
        __parentCategoryId = savedStateHandle["parentCategoryId"]
        if (__parentCategoryId == null) {
          throw IllegalArgumentException("Argument \"parentCategoryId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"parentCategoryId\" is missing and does not have an android:defaultValue")
      }
      val __sectionId : String?
      if (savedStateHandle.contains("sectionId")) {
        __sectionId = savedStateHandle["sectionId"]
        if (__sectionId == null) {
          throw IllegalArgumentException("Argument \"sectionId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"sectionId\" is missing and does not have an android:defaultValue")
      }
      return ItemDetailsFragmentArgs(__parentCategoryId, __sectionId)
    }
  }
}
