/*
 * Holds the OTP screen's typed arguments: the user being verified and the registration and isWhats
 * flags. It converts them to and from a Bundle and a SavedStateHandle. Each writer and its
 * matching reader use the same three keys, which are the keys ForgetPasswordFragmentDirections
 * writes. All three arguments are required, so the readers throw IllegalArgumentException on a
 * missing key or a null user rather than filling in defaults.
 */
package com.velleren.testahel.ui.auth.otp

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.velleren.testahel.data.pojo.request.AuthRequest
import java.io.Serializable

data class OtpFragmentArgs(
  val user: AuthRequest,
  val isRegistration: Boolean,
  val isWhats: Boolean
) : NavArgs {
  /**
   * This builds a new Bundle on each call, choosing Parcelable over Serializable for the user
   * exactly as the navigation actions do, so fromBundle can read the result back.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    if (Parcelable::class.java.isAssignableFrom(AuthRequest::class.java)) {
      result.putParcelable("user", this.user as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(AuthRequest::class.java)) {
      result.putSerializable("user", this.user as Serializable)
    } else {
      throw UnsupportedOperationException(AuthRequest::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.putBoolean("isRegistration", this.isRegistration)
    result.putBoolean("isWhats", this.isWhats)
    return result
  }

  /**
   * This mirrors toBundle but writes into a new SavedStateHandle, which fromSavedStateHandle reads
   * back with the same keys.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(AuthRequest::class.java)) {
      result.set("user", this.user as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(AuthRequest::class.java)) {
      result.set("user", this.user as Serializable)
    } else {
      throw UnsupportedOperationException(AuthRequest::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("isRegistration", this.isRegistration)
    result.set("isWhats", this.isWhats)
    return result
  }

  companion object {
    /**
     * JvmStatic lets Java callers write OtpFragmentArgs.fromBundle without going through
     * Companion.
     */
    @JvmStatic
    fun fromBundle(bundle: Bundle): OtpFragmentArgs {
      // The Bundle needs the app's class loader to unmarshal a Parcelable AuthRequest; the system
      // default loader may not find app classes.
      bundle.setClassLoader(OtpFragmentArgs::class.java.classLoader)
      val __user : AuthRequest?
      if (bundle.containsKey("user")) {
        if (Parcelable::class.java.isAssignableFrom(AuthRequest::class.java) ||
            Serializable::class.java.isAssignableFrom(AuthRequest::class.java)) {
          // A value stored under "user" that is not an AuthRequest fails this cast with
          // ClassCastException.
          __user = bundle.get("user") as AuthRequest?
        } else {
          throw UnsupportedOperationException(AuthRequest::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected the same way as a missing key.
        if (__user == null) {
          throw IllegalArgumentException("Argument \"user\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"user\" is missing and does not have an android:defaultValue")
      }
      val __isRegistration : Boolean
      if (bundle.containsKey("isRegistration")) {
        // Because containsKey was checked first, getBoolean's false default is never used for a
        // missing key. A non-boolean value under this key still reads as false.
        __isRegistration = bundle.getBoolean("isRegistration")
      } else {
        throw IllegalArgumentException("Required argument \"isRegistration\" is missing and does not have an android:defaultValue")
      }
      val __isWhats : Boolean
      if (bundle.containsKey("isWhats")) {
        __isWhats = bundle.getBoolean("isWhats")
      } else {
        throw IllegalArgumentException("Required argument \"isWhats\" is missing and does not have an android:defaultValue")
      }
      return OtpFragmentArgs(__user, __isRegistration, __isWhats)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): OtpFragmentArgs {
      val __user : AuthRequest?
      if (savedStateHandle.contains("user")) {
        if (Parcelable::class.java.isAssignableFrom(AuthRequest::class.java) ||
            Serializable::class.java.isAssignableFrom(AuthRequest::class.java)) {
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
      // This is nullable because SavedStateHandle.get can return null for a present key; such a
      // null is rejected below. For example, a handle holding "user" and "isRegistration" but no
      // "isWhats" throws at the isWhats check.
      val __isRegistration : Boolean?
      if (savedStateHandle.contains("isRegistration")) {
        __isRegistration = savedStateHandle.get<Boolean>("isRegistration")
        if (__isRegistration == null) {
          throw IllegalArgumentException("Argument \"isRegistration\" of type boolean does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"isRegistration\" is missing and does not have an android:defaultValue")
      }
      val __isWhats : Boolean?
      if (savedStateHandle.contains("isWhats")) {
        __isWhats = savedStateHandle.get<Boolean>("isWhats")
        if (__isWhats == null) {
          throw IllegalArgumentException("Argument \"isWhats\" of type boolean does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"isWhats\" is missing and does not have an android:defaultValue")
      }
      return OtpFragmentArgs(__user, __isRegistration, __isWhats)
    }
  }
}
