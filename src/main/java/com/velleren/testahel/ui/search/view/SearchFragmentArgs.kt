/*
 * Holds the search screen's required sectionId navigation argument and converts it to and from a
 * Bundle or a SavedStateHandle, always under the "sectionId" key. The two factory methods reject a
 * missing key or a null value with IllegalArgumentException. Because of that, any instance built
 * from them holds a non-null id.
 */
package com.velleren.testahel.ui.search.view

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SearchFragmentArgs(
  val sectionId: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("sectionId", this.sectionId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("sectionId", this.sectionId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SearchFragmentArgs {
      // Sets the bundle's class loader to this class's loader before anything is read from it.
      bundle.setClassLoader(SearchFragmentArgs::class.java.classLoader)
      val __sectionId : String?
      if (bundle.containsKey("sectionId")) {
        __sectionId = bundle.getString("sectionId")
        // The key can be present yet map to null; that case is rejected separately from a missing
        // key.
        if (__sectionId == null) {
          throw IllegalArgumentException("Argument \"sectionId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"sectionId\" is missing and does not have an android:defaultValue")
      }
      return SearchFragmentArgs(__sectionId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SearchFragmentArgs {
      val __sectionId : String?
      if (savedStateHandle.contains("sectionId")) {
        // contains checks only that the key exists, so a stored null still reaches the null check
        // below.
        __sectionId = savedStateHandle["sectionId"]
        if (__sectionId == null) {
          throw IllegalArgumentException("Argument \"sectionId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"sectionId\" is missing and does not have an android:defaultValue")
      }
      return SearchFragmentArgs(__sectionId)
    }
  }
}
