/*
 * Builds the navigation requests for the two actions that leave the forget-password screen: one to
 * choosing a verification method and one to the OTP screen. Callers use the companion factory
 * functions, each of which wraps its arguments in a private data class. That class pairs the
 * nav-graph action id with an arguments getter that packs the fields into a new Bundle each time
 * it is read. The "user", "isRegistration" and "isWhats" keys must match the names the destination
 * reads back, such as OtpFragmentArgs.fromBundle.
 */
package com.velleren.testahel.ui.auth.forget_password

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.velleren.testahel.R
import com.velleren.testahel.data.pojo.request.AuthRequest
import java.io.Serializable

/**
 * The private constructor means the class is never instantiated; it only namespaces the companion
 * factories.
 */
class ForgetPasswordFragmentDirections private constructor() {
  /**
   * As a data class it has value equality, so two directions built from equal users and flags
   * compare equal.
   */
  private data class ActionForgetPasswordFragmentToChooseVerificationMethodFragment(
    val user: AuthRequest,
    val isRegistration: Boolean
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_forgetPasswordFragment_to_chooseVerificationMethodFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // The check inspects the AuthRequest class, not the instance, so every call takes the same
        // branch. Parcelable wins when a type implements both interfaces, and a type implementing
        // neither makes reading arguments throw instead of navigating.
        if (Parcelable::class.java.isAssignableFrom(AuthRequest::class.java)) {
          result.putParcelable("user", this.user as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AuthRequest::class.java)) {
          result.putSerializable("user", this.user as Serializable)
        } else {
          throw UnsupportedOperationException(AuthRequest::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The destination looks this flag up by the exact key "isRegistration".
        result.putBoolean("isRegistration", this.isRegistration)
        return result
      }
  }

  /**
   * This follows the same packing scheme as the action above, with an extra isWhats flag for the
   * OTP screen.
   */
  private data class ActionForgetPasswordFragmentToOtpFragment(
    val user: AuthRequest,
    val isRegistration: Boolean,
    val isWhats: Boolean
  ) : NavDirections {
    override val actionId: Int = R.id.action_forgetPasswordFragment_to_otpFragment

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
    /**
     * The return type is the NavDirections interface, so callers cannot reach the private class or
     * its fields.
     */
    fun actionForgetPasswordFragmentToChooseVerificationMethodFragment(user: AuthRequest,
        isRegistration: Boolean): NavDirections =
        ActionForgetPasswordFragmentToChooseVerificationMethodFragment(user, isRegistration)

    fun actionForgetPasswordFragmentToOtpFragment(user: AuthRequest, isRegistration: Boolean,
        isWhats: Boolean): NavDirections = ActionForgetPasswordFragmentToOtpFragment(user,
        isRegistration, isWhats)
  }
}
