/*
 * Offers the navigation action from this screen to home by delegating to NavMainXmlDirections; the
 * private constructor leaves only the companion function.
 */
package com.velleren.testahel.ui.sort_sheet

import androidx.navigation.NavDirections
import com.velleren.testahel.NavMainXmlDirections

class SortByFragmentDirections private constructor() {
  companion object {
    fun actionFromPopupToHome(): NavDirections =
        NavMainXmlDirections.actionFromPopupToHome()
  }
}
