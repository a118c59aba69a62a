/*
 * Carries the one required Place argument of the details sheet. toBundle and toSavedStateHandle
 * store it under the key "item", and fromBundle and fromSavedStateHandle read it from the same
 * key, so both sides must agree on that key. Storage uses Parcelable when Place implements it,
 * otherwise Serializable, and every path throws UnsupportedOperationException when Place is
 * neither. Reading throws IllegalArgumentException when the key is absent or holds null, so every
 * instance built here has a non-null item.
 */
package com.velleren.testahel.ui.details_sheet.view

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.velleren.testahel.data.pojo.response.Place
import java.io.Serializable

data class DetailsFragmentArgs(
  val item: Place
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The checks test the class rather than the value, so every call takes the same branch.
    if (Parcelable::class.java.isAssignableFrom(Place::class.java)) {
      result.putParcelable("item", this.item as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Place::class.java)) {
      result.putSerializable("item", this.item as Serializable)
    } else {
      throw UnsupportedOperationException(Place::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(Place::class.java)) {
      result.set("item", this.item as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Place::class.java)) {
      result.set("item", this.item as Serializable)
    } else {
      throw UnsupportedOperationException(Place::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): DetailsFragmentArgs {
      // The class loader is set before reading, so a parcelled Place can be rebuilt from this
      // app's classes.
      bundle.setClassLoader(DetailsFragmentArgs::class.java.classLoader)
      val __item : Place?
      if (bundle.containsKey("item")) {
        if (Parcelable::class.java.isAssignableFrom(Place::class.java) ||
            Serializable::class.java.isAssignableFrom(Place::class.java)) {
          // The nullable cast lets a stored null reach the check below instead of failing here.
          __item = bundle.get("item") as Place?
        } else {
          throw UnsupportedOperationException(Place::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__item == null) {
          throw IllegalArgumentException("Argument \"item\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"item\" is missing and does not have an android:defaultValue")
      }
      return DetailsFragmentArgs(__item)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DetailsFragmentArgs {
      val __item : Place?
      if (savedStateHandle.contains("item")) {
        if (Parcelable::class.java.isAssignableFrom(Place::class.java) ||
            Serializable::class.java.isAssignableFrom(Place::class.java)) {
          __item = savedStateHandle.get<Place?>("item")
        } else {
          throw UnsupportedOperationException(Place::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__item == null) {
          throw IllegalArgumentException("Argument \"item\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"item\" is missing and does not have an android:defaultValue")
      }
      return DetailsFragmentArgs(__item)
    }
  }
}
