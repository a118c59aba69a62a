/*
 * Exposes one navigation action, taken from NavMainXmlDirections, through a companion object with
 * no instances.
 */
package com.velleren.testahel.ui.about.view

import androidx.navigation.NavDirections
import com.velleren.testahel.NavMainXmlDirections

class AboutFragmentDirections private constructor() {
    public companion object {
      public fun actionFromPopupToHome(): NavDirections = NavMainXmlDirections.actionFromPopupToHome()
    }
}
