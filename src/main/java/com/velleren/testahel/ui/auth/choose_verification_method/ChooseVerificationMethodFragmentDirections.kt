/*
 * Builds the navigation action from the verification-method screen to the OTP screen. The class
 * cannot be instantiated; callers use the companion factory. The factory returns the private
 * action type as a plain NavDirections that holds the action id and the three values.
 */
package com.velleren.testahel.ui.auth.choose_verification_method

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.velleren.testahel.R
import com.velleren.testahel.data.pojo.request.AuthRequest
import java.io.Serializable

class ChooseVerificationMethodFragmentDirections private constructor() {
  private data class ActionChooseVerificationMethodFragmentToOtpFragment(
    val user: AuthRequest,
    val isRegistration: Boolean,
    val isWhats: Boolean
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_chooseVerificationMethodFragment_to_otpFragment

    /**
     * Built anew on each read. user is stored the same way as in
     * ChooseVerificationMethodFragmentArgs, and isWhats is the only key beyond those that class
     * writes.
     */
    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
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
  }

  companion object {
    fun actionChooseVerificationMethodFragmentToOtpFragment(
      user: AuthRequest,
      isRegistration: Boolean,
      isWhats: Boolean
    ): NavDirections = ActionChooseVerificationMethodFragmentToOtpFragment(user, isRegistration,
        isWhats)
  }
}
