/*
 * Supplies the NavDirections that the home screen hands to navigation to reach its other
 * destinations. Each action that takes arguments is a private data class that pairs a fixed action
 * id with a Bundle of its parameters. The companion's functions are the only way to create these
 * classes, and they return the plain NavDirections type. The action without arguments uses
 * ActionOnlyNavDirections, and the popup action comes from NavMainXmlDirections. Because the
 * constructor is private, the outer class itself is never instantiated.
 */
package com.velleren.testahel.ui.home.view

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.velleren.testahel.NavMainXmlDirections
import com.velleren.testahel.R

class HomeFragmentDirections private constructor() {
  /**
   * As a data class, two instances with the same id and name are equal.
   */
  private data class ActionHomeFragmentToShowSubCategoryFragment(
    val categoryId: String,
    val categoryName: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_homeFragment_to_showSubCategoryFragment

    /**
     * The Bundle is built afresh on every read. Each key is the parameter name, and the
     * destination must read the same keys or it finds no value.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("categoryId", this.categoryId)
        result.putString("categoryName", this.categoryName)
        return result
      }
  }

  private data class ActionHomeFragmentToItemDetailsFragment(
    val parentCategoryId: String,
    val sectionId: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_homeFragment_to_itemDetailsFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("parentCategoryId", this.parentCategoryId)
        result.putString("sectionId", this.sectionId)
        return result
      }
  }

  private data class ActionHomeFragmentToSearchFragment(
    val sectionId: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_homeFragment_to_searchFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("sectionId", this.sectionId)
        return result
      }
  }

  private data class ActionHomeFragmentToCouponDetailsFragment(
    val couponId: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_homeFragment_to_couponDetailsFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("couponId", this.couponId)
        return result
      }
  }

  private data class ActionHomeFragmentToVideoFragment(
    val videoUrl: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_homeFragment_to_videoFragment

    /**
     * The URL is stored as a plain string under "videoUrl", with no encoding or checking here.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("videoUrl", this.videoUrl)
        return result
      }
  }

  /**
   * Callers only see NavDirections, so the private argument classes can change without touching
   * call sites as long as these factory signatures stay the same.
   */
  companion object {
    fun actionHomeFragmentToShowSubCategoryFragment(categoryId: String, categoryName: String):
        NavDirections = ActionHomeFragmentToShowSubCategoryFragment(categoryId, categoryName)

    fun actionHomeFragmentToItemDetailsFragment(parentCategoryId: String, sectionId: String):
        NavDirections = ActionHomeFragmentToItemDetailsFragment(parentCategoryId, sectionId)

    /**
     * Carries only the action id, and its arguments Bundle is empty.
     */
    fun actionHomeFragmentToNotificationFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_notificationFragment)

    fun actionHomeFragmentToSearchFragment(sectionId: String): NavDirections =
        ActionHomeFragmentToSearchFragment(sectionId)

    fun actionHomeFragmentToCouponDetailsFragment(couponId: String): NavDirections =
        ActionHomeFragmentToCouponDetailsFragment(couponId)

    fun actionHomeFragmentToVideoFragment(videoUrl: String): NavDirections =
        ActionHomeFragmentToVideoFragment(videoUrl)

    /**
     * Delegates to NavMainXmlDirections rather than building the directions here.
     */
    fun actionFromPopupToHome(): NavDirections = NavMainXmlDirections.actionFromPopupToHome()
  }
}
