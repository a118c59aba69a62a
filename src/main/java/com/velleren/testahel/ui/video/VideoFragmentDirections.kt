/*
 * Exposes the navigation action from this screen to home by delegating to the graph-wide action.
 */
package com.velleren.testahel.ui.video

import androidx.navigation.NavDirections
import com.velleren.testahel.NavMainXmlDirections

class VideoFragmentDirections private constructor() {
  companion object {
    fun actionFromPopupToHome(): NavDirections = NavMainXmlDirections.actionFromPopupToHome()
  }
}
