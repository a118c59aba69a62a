/*
 * Exposes the popup-to-home action for this screen by delegating to the main graph's generated
 * directions.
 */
package com.velleren.testahel.ui.policy_privacy.view

import androidx.navigation.NavDirections
import com.velleren.testahel.NavMainXmlDirections

class PolicyPrivacyFragmentDirections private constructor() {
  companion object {
    public fun actionFromPopupToHome(): NavDirections = NavMainXmlDirections.actionFromPopupToHome()
  }
}
