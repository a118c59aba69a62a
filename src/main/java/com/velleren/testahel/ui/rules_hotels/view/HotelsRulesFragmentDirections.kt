/*
 * Exposes the shared popup-to-home navigation action under this fragment's directions by
 * delegating to NavMainXmlDirections.
 */
package com.velleren.testahel.ui.rules_hotels.view

import androidx.navigation.NavDirections
import com.velleren.testahel.NavMainXmlDirections

class HotelsRulesFragmentDirections private constructor() {
  companion object {
    fun actionFromPopupToHome(): NavDirections = NavMainXmlDirections.actionFromPopupToHome()
  }
}
