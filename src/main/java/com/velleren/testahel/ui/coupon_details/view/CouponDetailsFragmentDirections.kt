/*
 * Gives the coupon details screen actionFromPopupToHome by delegating to NavMainXmlDirections; the
 * private constructor prevents instances.
 */
package com.velleren.testahel.ui.coupon_details.view

import androidx.navigation.NavDirections
import com.velleren.testahel.NavMainXmlDirections

class CouponDetailsFragmentDirections private constructor() {
  companion object {
    fun actionFromPopupToHome(): NavDirections =
        NavMainXmlDirections.actionFromPopupToHome()
  }
}
