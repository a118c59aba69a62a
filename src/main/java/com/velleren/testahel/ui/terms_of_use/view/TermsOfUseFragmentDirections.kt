/*
 * Forwards the graph-wide popup-to-home action from NavMainXmlDirections for use from the
 * terms-of-use fragment.
 */
package com.velleren.testahel.ui.terms_of_use.view

import androidx.navigation.NavDirections
import com.velleren.testahel.NavMainXmlDirections

class TermsOfUseFragmentDirections private constructor() {
  companion object {
    fun actionFromPopupToHome(): NavDirections =
        NavMainXmlDirections.actionFromPopupToHome()
  }
}
