/*
 * Builds the navigation actions that leave the profile details screen: one to the edit profile
 * screen carrying the user, and a pass-through to the shared popup-to-home action. The edit action
 * rebuilds its argument Bundle on each read, storing the user under the key "user".
 */
package com.velleren.testahel.ui.profile_details.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.velleren.testahel.NavMainXmlDirections
import com.velleren.testahel.R
import com.velleren.testahel.data.pojo.response.AuthUser
import java.io.Serializable

class ProfileDetailsFragmentDirections private constructor() {
  private data class ActionProfileDetailsFragmentToEditProfileFragment(
    val user: AuthUser
  ) : NavDirections {
    override val actionId: Int = R.id.action_profileDetailsFragment_to_editProfileFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is checked first, so a type implementing both is stored as Parcelable; if it
        // implements neither, reading arguments throws.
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
  }

  companion object {
    fun actionProfileDetailsFragmentToEditProfileFragment(user: AuthUser): NavDirections =
        ActionProfileDetailsFragmentToEditProfileFragment(user)

    fun actionFromPopupToHome(): NavDirections = NavMainXmlDirections.actionFromPopupToHome()
  }
}
