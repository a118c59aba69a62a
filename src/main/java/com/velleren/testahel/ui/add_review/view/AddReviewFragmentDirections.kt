/*
 * Gives this screen the shared action to the home destination by delegating to
 * NavMainXmlDirections.
 */
package com.velleren.testahel.ui.add_review.view

import androidx.navigation.NavDirections

import com.velleren.testahel.NavMainXmlDirections

class AddReviewFragmentDirections private constructor() {
  companion object {
    fun actionFromPopupToHome(): NavDirections = NavMainXmlDirections.actionFromPopupToHome()
  }
}
