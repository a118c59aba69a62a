/*
 * Supplies navigation directions for the popup-to-home action through a companion function; the
 * private constructor blocks instances.
 */
package com.velleren.testahel

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class NavMainXmlDirections private constructor() {
  companion object {
    public fun actionFromPopupToHome(): NavDirections =
        ActionOnlyNavDirections(R.id.action_from_popup_to_home)
  }
}
