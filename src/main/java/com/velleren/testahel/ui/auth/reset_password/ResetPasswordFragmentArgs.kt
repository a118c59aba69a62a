/*
 * Carries the single required AuthRequest argument of the reset-password screen and converts it to
 * and from a Bundle or a SavedStateHandle under the key "user". Every path checks at run time
 * whether AuthRequest is Parcelable or Serializable, trying Parcelable first. If it is neither, it
 * throws UnsupportedOperationException. Reading throws IllegalArgumentException when the key is
 * missing or holds null, so a built instance always has a non-null user.
 */
package com.velleren.testahel.ui.auth.reset_password

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.velleren.testahel.data.pojo.request.AuthRequest
import java.io.Serializable

/**
 * As a NavArgs type, navArgs() builds it from the fragment's arguments through fromBundle.
 */
data class ResetPasswordFragmentArgs(
  val user: AuthRequest
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The test depends only on the class, so every call takes the same branch; a type that is both
    // Parcelable and Serializable is stored as Parcelable.
    if (Parcelable::class.java.isAssignableFrom(AuthRequest::class.java)) {
      result.putParcelable("user", this.user as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(AuthRequest::class.java)) {
      result.putSerializable("user", this.user as Serializable)
    } else {
      throw UnsupportedOperationException(AuthRequest::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    // Same choice as toBundle, so both forms hold the value under the same key and type.
    if (Parcelable::class.java.isAssignableFrom(AuthRequest::class.java)) {
      result.set("user", this.user as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(AuthRequest::class.java)) {
      result.set("user", this.user as Serializable)
    } else {
      throw UnsupportedOperationException(AuthRequest::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ResetPasswordFragmentArgs {
      // Gives the bundle this app's loader so it can unparcel AuthRequest, an app class.
      bundle.setClassLoader(ResetPasswordFragmentArgs::class.java.classLoader)
      val __user : AuthRequest?
      if (bundle.containsKey("user")) {
        if (Parcelable::class.java.isAssignableFrom(AuthRequest::class.java) ||
            Serializable::class.java.isAssignableFrom(AuthRequest::class.java)) {
          // The raw value is cast to AuthRequest?, so a value of another type under "user" throws
          // ClassCastException rather than one of the messages below.
          __user = bundle.get("user") as AuthRequest?
        } else {
          throw UnsupportedOperationException(AuthRequest::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but null gets its own message; for example, a bundle built with
        // putParcelable("user", null) ends here.
        if (__user == null) {
          throw IllegalArgumentException("Argument \"user\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"user\" is missing and does not have an android:defaultValue")
      }
      return ResetPasswordFragmentArgs(__user)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ResetPasswordFragmentArgs {
      val __user : AuthRequest?
      if (savedStateHandle.contains("user")) {
        if (Parcelable::class.java.isAssignableFrom(AuthRequest::class.java) ||
            Serializable::class.java.isAssignableFrom(AuthRequest::class.java)) {
          // The typed get casts at this assignment, so a stored value of another type throws
          // ClassCastException here.
          __user = savedStateHandle.get<AuthRequest?>("user")
        } else {
          throw UnsupportedOperationException(AuthRequest::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__user == null) {
          throw IllegalArgumentException("Argument \"user\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"user\" is missing and does not have an android:defaultValue")
      }
      return ResetPasswordFragmentArgs(__user)
    }
  }
}
