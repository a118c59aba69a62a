/*
 * Exposes three navigation actions from the login screen, leading to registration success, forget
 * password and register. None of them carries arguments: each factory wraps only its action id in
 * an ActionOnlyNavDirections, so the destination receives an empty argument Bundle.
 */
package com.velleren.testahel.ui.auth.login

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.velleren.testahel.R

class LoginFragmentDirections private constructor() {
  companion object {
    fun actionLoginFragmentToRegisteredSuccessfullyFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_loginFragment_to_registeredSuccessfullyFragment)

    fun actionLoginFragmentToForgetPasswordFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_loginFragment_to_forgetPasswordFragment)

    fun actionLoginFragmentToRegisterFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_loginFragment_to_registerFragment)
  }
}
