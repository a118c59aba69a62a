/*
 * Builds the NavDirections for the splash screen's two actions, each wrapping only an action id in
 * ActionOnlyNavDirections with no arguments; the private constructor leaves the companion
 * functions as the only way in.
 */
package com.velleren.testahel.ui.auth.splash

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.velleren.testahel.R

class SplashFragmentDirections private constructor() {
  companion object {
    fun actionSplashFragmentToRegisteredSuccessfullyFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_splashFragment_to_registeredSuccessfullyFragment)

    fun actionSplashFragmentToLoginFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_splashFragment_to_loginFragment)
  }
}
