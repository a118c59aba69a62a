/*
 * Exposes this fragment's route to home by delegating to the graph-level directions; the class
 * cannot be instantiated.
 */
package com.velleren.testahel.ui.technical_support.view

import androidx.navigation.NavDirections
import com.velleren.testahel.NavMainXmlDirections

class TechnicalSupportFragmentDirections private constructor() {
  companion object {
    fun actionFromPopupToHome(): NavDirections = NavMainXmlDirections.actionFromPopupToHome()
  }
}
