/*
 * Gives this screen the graph-wide popup-to-home navigation action; the class itself cannot be
 * instantiated.
 */
package com.velleren.testahel.ui.rules_use.view

import androidx.navigation.NavDirections
import com.velleren.testahel.NavMainXmlDirections

class RulesOfUseFragmentDirections private constructor() {
  companion object {
    fun actionFromPopupToHome(): NavDirections = NavMainXmlDirections.actionFromPopupToHome()
  }
}
