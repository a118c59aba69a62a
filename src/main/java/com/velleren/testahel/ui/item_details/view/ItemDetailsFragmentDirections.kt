/*
 * Builds the NavDirections objects that move navigation away from the item details screen, each
 * pairing a destination action id with a Bundle of its arguments. Callers can use only the
 * companion's factory functions, since the class's constructor and its direction types are
 * private. Each factory wraps its parameters in a data class whose arguments getter builds a new
 * Bundle on every read. Two actions carry no arguments of their own and are served by
 * ActionOnlyNavDirections and by the shared NavMainXmlDirections.
 */
package com.velleren.testahel.ui.item_details.view

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.velleren.testahel.NavMainXmlDirections
import com.velleren.testahel.R
import com.velleren.testahel.data.pojo.response.Place

import java.io.Serializable

class ItemDetailsFragmentDirections private constructor() {
  private data class ActionItemDetailsFragmentToDetailsFragment(
    val item: Place
  ) : NavDirections {
    override val actionId: Int = R.id.action_itemDetailsFragment_to_detailsFragment

    override val arguments: Bundle
      /**
       * Silences the warning on the casts below, which run only in the branch whose
       * isAssignableFrom check matched.
       */
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // Decides at runtime how to store the Place: Parcelable is tried first, so a type that
        // implements both is stored as Parcelable. If it implements neither, the exception is
        // thrown when arguments is read, not when the direction is created.
        if (Parcelable::class.java.isAssignableFrom(Place::class.java)) {
          result.putParcelable("item", this.item as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Place::class.java)) {
          result.putSerializable("item", this.item as Serializable)
        } else {
          throw UnsupportedOperationException(Place::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionItemDetailsFragmentToReviewsFragment(
    val parentCategoryId: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_itemDetailsFragment_to_reviewsFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("parentCategoryId", this.parentCategoryId)
        return result
      }
  }

  private data class ActionItemDetailsFragmentToCouponDetailsFragment(
    val couponId: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_itemDetailsFragment_to_couponDetailsFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("couponId", this.couponId)
        return result
      }
  }

  private data class ActionItemDetailsFragmentToCouponBottomSheet(
    val parentCategoryId: String,
    val id: String,
    val link: String,
    val offer: String,
    val desc: String,
    val parentCategoryName: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_itemDetailsFragment_to_couponBottomSheet

    /**
     * All six strings are stored under keys named after their fields, so the receiving destination
     * has to read the same key names.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("parentCategoryId", this.parentCategoryId)
        result.putString("id", this.id)
        result.putString("link", this.link)
        result.putString("offer", this.offer)
        result.putString("desc", this.desc)
        result.putString("parentCategoryName", this.parentCategoryName)
        return result
      }
  }

  companion object {
    fun actionItemDetailsFragmentToDetailsFragment(item: Place): NavDirections =
        ActionItemDetailsFragmentToDetailsFragment(item)

    fun actionItemDetailsFragmentToReviewsFragment(parentCategoryId: String): NavDirections =
        ActionItemDetailsFragmentToReviewsFragment(parentCategoryId)

    fun actionItemDetailsFragmentToCouponDetailsFragment(couponId: String): NavDirections =
        ActionItemDetailsFragmentToCouponDetailsFragment(couponId)

    fun actionItemDetailsFragmentToCouponBottomSheet(
      parentCategoryId: String,
      id: String,
      link: String,
      offer: String,
      desc: String,
      parentCategoryName: String
    ): NavDirections = ActionItemDetailsFragmentToCouponBottomSheet(parentCategoryId, id, link,
        offer, desc, parentCategoryName)

    /**
     * Needs only the action id, so no arguments Bundle is built here.
     */
    fun actionItemDetailsFragmentToTermsOfUseBottomSheet(): NavDirections =
        ActionOnlyNavDirections(R.id.action_itemDetailsFragment_to_termsOfUseBottomSheet)

    /**
     * Delegates to the direction defined in NavMainXmlDirections rather than to an action local to
     * this screen.
     */
    fun actionFromPopupToHome(): NavDirections =
        NavMainXmlDirections.actionFromPopupToHome()
  }
}
