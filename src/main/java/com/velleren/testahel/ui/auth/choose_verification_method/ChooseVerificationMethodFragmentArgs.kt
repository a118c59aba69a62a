/*
 * Carries the two navigation arguments of the verification-method screen and converts them to and
 * from a Bundle or a SavedStateHandle. When writing, it chooses the storage kind at run time: it
 * checks whether AuthRequest implements Parcelable, else Serializable, and throws
 * UnsupportedOperationException if it implements neither. When reading, both keys must be present
 * and a null user is rejected.
 */
package com.velleren.testahel.ui.auth.choose_verification_method

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.velleren.testahel.data.pojo.request.AuthRequest
import java.io.Serializable

data class ChooseVerificationMethodFragmentArgs(
  val user: AuthRequest,
  val isRegistration: Boolean
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a type that implements both interfaces is stored with
    // putParcelable.
    if (Parcelable::class.java.isAssignableFrom(AuthRequest::class.java)) {
      result.putParcelable("user", this.user as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(AuthRequest::class.java)) {
      result.putSerializable("user", this.user as Serializable)
    } else {
      throw UnsupportedOperationException(AuthRequest::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.putBoolean("isRegistration", this.isRegistration)
    return result
  }

  /**
   * Mirrors toBundle key for key, using set in place of the typed put calls.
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
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ChooseVerificationMethodFragmentArgs {
      // Sets the class loader so the bundle can unmarshal the stored AuthRequest using the app's
      // classes.
      bundle.setClassLoader(ChooseVerificationMethodFragmentArgs::class.java.classLoader)
      if (!bundle.containsKey("user")) {
        throw IllegalArgumentException("Required argument \"user\" is missing and does not have an android:defaultValue")
      }
      val user : AuthRequest?
      if (Parcelable::class.java.isAssignableFrom(AuthRequest::class.java) ||
          Serializable::class.java.isAssignableFrom(AuthRequest::class.java)) {
        // bundle.get returns whatever was stored under the key; the cast throws ClassCastException
        // if that value is not an AuthRequest.
        user = bundle.get("user") as AuthRequest?
      } else {
        throw UnsupportedOperationException(AuthRequest::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      if (user == null) {
        throw IllegalArgumentException("Argument \"user\" is marked as non-null but was passed a null value.")
      }
      if (!bundle.containsKey("isRegistration")) {
        throw IllegalArgumentException("Required argument \"isRegistration\" is missing and does not have an android:defaultValue")
      }
      // containsKey is checked first because getBoolean returns false for a missing key, which
      // would hide its absence.
      val isRegistration : Boolean = bundle.getBoolean("isRegistration")
      return ChooseVerificationMethodFragmentArgs(user, isRegistration)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        ChooseVerificationMethodFragmentArgs {
      // There is no class loader step here, since a SavedStateHandle holds objects in a map rather
      // than in a parcel.
      if (!savedStateHandle.contains("user")) {
        throw IllegalArgumentException("Required argument \"user\" is missing and does not have an android:defaultValue")
      }
      val user : AuthRequest?
      if (Parcelable::class.java.isAssignableFrom(AuthRequest::class.java) ||
          Serializable::class.java.isAssignableFrom(AuthRequest::class.java)) {
        user = savedStateHandle.get<AuthRequest?>("user")
      } else {
        throw UnsupportedOperationException(AuthRequest::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      if (user == null) {
        throw IllegalArgumentException("Argument \"user\" is marked as non-null but was passed a null value")
      }
      if (!savedStateHandle.contains("isRegistration")) {
        throw IllegalArgumentException("Required argument \"isRegistration\" is missing and does not have an android:defaultValue")
      }
      // SavedStateHandle.get returns a nullable boxed value, so a key that is present but holds
      // null is rejected separately from a missing key.
      val isRegistration : Boolean? = savedStateHandle.get("isRegistration")
      if (isRegistration == null) {
        throw IllegalArgumentException("Argument \"isRegistration\" of type boolean does not support null values")
      }
      return ChooseVerificationMethodFragmentArgs(user, isRegistration)
    }
  }
}
