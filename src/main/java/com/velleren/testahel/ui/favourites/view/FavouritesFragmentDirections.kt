/*
 * Builds the NavDirections that the favourites screen hands to a NavController. Three actions
 * belong to this screen, and a fourth delegates to NavMainXmlDirections. The private constructor
 * leaves the companion factories as the only way to get them.
 */
package com.velleren.testahel.ui.favourites.view

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.velleren.testahel.NavMainXmlDirections
import com.velleren.testahel.R

class FavouritesFragmentDirections private constructor() {
  private data class ActionFavouritesFragmentToCouponDetailsFragment(
    val couponId: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_favouritesFragment_to_couponDetailsFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("couponId", this.couponId)
        return result
      }
  }

  companion object {
    /**
     * This action and the terms-of-use action carry no arguments, only their action id.
     */
    fun actionFavouritesFragmentToNotificationFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_favouritesFragment_to_notificationFragment)

    fun actionFavouritesFragmentToCouponDetailsFragment(couponId: String): NavDirections =
        ActionFavouritesFragmentToCouponDetailsFragment(couponId)

    fun actionFavouritesFragmentToTermsOfUseBottomSheet(): NavDirections =
        ActionOnlyNavDirections(R.id.action_favouritesFragment_to_termsOfUseBottomSheet)

    fun actionFromPopupToHome(): NavDirections = NavMainXmlDirections.actionFromPopupToHome()
  }
}
