/*
 * Defines the two navigation actions that leave the OTP screen. The action to the
 * registration-success screen carries no arguments and uses ActionOnlyNavDirections. The action to
 * reset password carries only the user, which a private data class packs under the "user" key in a
 * new Bundle each time its arguments are read.
 */
package com.velleren.testahel.ui.auth.otp

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.velleren.testahel.R
import com.velleren.testahel.data.pojo.request.AuthRequest
import java.io.Serializable

class OtpFragmentDirections private constructor() {
  private data class ActionOtpFragmentToResetPasswordFragment(
    val user: AuthRequest
  ) : NavDirections {
    override val actionId: Int = R.id.action_otpFragment_to_resetPasswordFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // The branch depends only on the AuthRequest class, so it is fixed for every call. Reading
        // arguments throws if the class is neither Parcelable nor Serializable.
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
  }

  companion object {
    fun actionOtpFragmentToRegisteredSuccessfullyFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_otpFragment_to_registeredSuccessfullyFragment)

    /**
     * Unlike the OTP action, this passes no registration or isWhats flags; only the user reaches
     * the reset-password screen.
     */
    fun actionOtpFragmentToResetPasswordFragment(user: AuthRequest): NavDirections =
        ActionOtpFragmentToResetPasswordFragment(user)
  }
}
