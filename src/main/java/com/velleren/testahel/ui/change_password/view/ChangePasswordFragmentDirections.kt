/*
 * Hands out the popup-to-home navigation action by delegating to the action defined on
 * NavMainXmlDirections.
 */
package com.velleren.testahel.ui.change_password.view

import androidx.navigation.NavDirections
import com.velleren.testahel.NavMainXmlDirections

class ChangePasswordFragmentDirections private constructor() {
  companion object {
    public fun actionFromPopupToHome(): NavDirections = NavMainXmlDirections.actionFromPopupToHome()
  }
}
