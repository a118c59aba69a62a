/*
 * Forwards the graph-wide popup-to-home action from NavMainXmlDirections for use from this bottom
 * sheet.
 */
package com.velleren.testahel.ui.terms_of_use.view

import androidx.navigation.NavDirections
import com.velleren.testahel.NavMainXmlDirections

class TermsOfUseBottomSheetDirections private constructor() {
  companion object {
    fun actionFromPopupToHome(): NavDirections =
        NavMainXmlDirections.actionFromPopupToHome()
  }
}
