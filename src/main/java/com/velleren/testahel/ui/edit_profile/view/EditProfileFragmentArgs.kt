/*
 * Carries the one required AuthUser argument of the edit-profile screen under the key "user".
 * toBundle and toSavedStateHandle write it, and fromBundle and fromSavedStateHandle read it back,
 * so both directions must use that key. Storage picks Parcelable when AuthUser implements it,
 * otherwise Serializable, and each path throws UnsupportedOperationException when the class is
 * neither. Reads throw IllegalArgumentException for a missing key or a stored null, so user is
 * never null in a built instance.
 */
package com.velleren.testahel.ui.edit_profile.view

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.velleren.testahel.data.pojo.response.AuthUser
import java.io.Serializable

data class EditProfileFragmentArgs(
  val user: AuthUser
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The branch depends only on the AuthUser class, never on the value passed in.
    if (Parcelable::class.java.isAssignableFrom(AuthUser::class.java)) {
      result.putParcelable("user", this.user as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(AuthUser::class.java)) {
      result.putSerializable("user", this.user as Serializable)
    } else {
      throw UnsupportedOperationException(AuthUser::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(AuthUser::class.java)) {
      result.set("user", this.user as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(AuthUser::class.java)) {
      result.set("user", this.user as Serializable)
    } else {
      throw UnsupportedOperationException(AuthUser::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): EditProfileFragmentArgs {
      // The class loader is set first so a parcelled AuthUser can be rebuilt from this app's
      // classes.
      bundle.setClassLoader(EditProfileFragmentArgs::class.java.classLoader)
      val __user : AuthUser?
      if (bundle.containsKey("user")) {
        if (Parcelable::class.java.isAssignableFrom(AuthUser::class.java) ||
            Serializable::class.java.isAssignableFrom(AuthUser::class.java)) {
          // Casting to the nullable type lets a stored null pass through to the explicit null
          // check.
          __user = bundle.get("user") as AuthUser?
        } else {
          throw UnsupportedOperationException(AuthUser::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__user == null) {
          throw IllegalArgumentException("Argument \"user\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"user\" is missing and does not have an android:defaultValue")
      }
      return EditProfileFragmentArgs(__user)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EditProfileFragmentArgs {
      val __user : AuthUser?
      if (savedStateHandle.contains("user")) {
        if (Parcelable::class.java.isAssignableFrom(AuthUser::class.java) ||
            Serializable::class.java.isAssignableFrom(AuthUser::class.java)) {
          __user = savedStateHandle.get<AuthUser?>("user")
        } else {
          throw UnsupportedOperationException(AuthUser::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__user == null) {
          throw IllegalArgumentException("Argument \"user\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"user\" is missing and does not have an android:defaultValue")
      }
      return EditProfileFragmentArgs(__user)
    }
  }
}
