/*
 * Builds the navigation actions that leave the registration screen, each pairing an action id with
 * the arguments its destination expects. Callers get a NavDirections from the companion factories
 * and pass it to a navigation controller, which reads actionId and arguments. Two actions carry
 * the user request and flags in a Bundle that is rebuilt on every read of arguments. The other two
 * carry no arguments.
 */
package com.velleren.testahel.ui.auth.register

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.velleren.testahel.R
import com.velleren.testahel.data.pojo.request.AuthRequest
import java.io.Serializable

/**
 * The private constructor leaves the companion factories as the only way to get these actions.
 */
class RegisterFragmentDirections private constructor() {
  private data class ActionRegisterFragmentToChooseVerificationMethodFragment(
    val user: AuthRequest,
    val isRegistration: Boolean
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_registerFragment_to_chooseVerificationMethodFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Picks how user is stored by checking at runtime which interface AuthRequest implements,
        // so Parcelable is used if it implements both. If it implements neither, reading arguments
        // throws, so the failure appears when navigating and not when the action is created.
        if (Parcelable::class.java.isAssignableFrom(AuthRequest::class.java)) {
          result.putParcelable("user", this.user as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AuthRequest::class.java)) {
          result.putSerializable("user", this.user as Serializable)
        } else {
          throw UnsupportedOperationException(AuthRequest::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Keys are plain strings, so whatever reads this Bundle must use these exact names.
        result.putBoolean("isRegistration", this.isRegistration)
        return result
      }
  }

  private data class ActionRegisterFragmentToOtpFragment(
    val user: AuthRequest,
    val isRegistration: Boolean,
    val isWhats: Boolean
  ) : NavDirections {
    public override val actionId: Int = R.id.action_registerFragment_to_otpFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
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
        // The OTP action adds isWhats to the same two entries, giving three keys in all.
        result.putBoolean("isWhats", this.isWhats)
        return result
      }
  }

  companion object {
    fun actionRegisterFragmentToChooseVerificationMethodFragment(user: AuthRequest,
        isRegistration: Boolean): NavDirections = ActionRegisterFragmentToChooseVerificationMethodFragment(user,
        isRegistration)

    fun actionRegisterFragmentToOtpFragment(
      user: AuthRequest,
      isRegistration: Boolean,
      isWhats: Boolean
    ): NavDirections = ActionRegisterFragmentToOtpFragment(user, isRegistration, isWhats)

    /**
     * Only the action id is set here, so the destination gets an empty argument Bundle.
     */
    fun actionRegisterFragmentToRegisteredSuccessfullyFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_registerFragment_to_registeredSuccessfullyFragment)

    fun actionRegisterFragmentToTermsOfUseFragment2(): NavDirections =
        ActionOnlyNavDirections(R.id.action_registerFragment_to_termsOfUseFragment2)
  }
}
