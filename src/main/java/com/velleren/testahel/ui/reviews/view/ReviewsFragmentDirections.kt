/*
 * Builds the navigation actions that leave the reviews screen. The add-review action carries
 * parentCategoryId in a Bundle under the key that ReviewsFragmentArgs reads. The popup-to-home
 * action is passed through from the main graph's shared directions.
 */
package com.velleren.testahel.ui.reviews.view

import android.os.Bundle
import androidx.navigation.NavDirections
import com.velleren.testahel.NavMainXmlDirections
import com.velleren.testahel.R

public class ReviewsFragmentDirections private constructor() {
  private data class ActionReviewsFragmentToAddReviewFragment(
    public val parentCategoryId: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_reviewsFragment_to_addReviewFragment

    public override val arguments: Bundle
      get() {
        // Each read of arguments builds a new Bundle from the stored id.
        val result = Bundle()
        result.putString("parentCategoryId", this.parentCategoryId)
        return result
      }
  }

  public companion object {
    public fun actionReviewsFragmentToAddReviewFragment(parentCategoryId: String): NavDirections =
        ActionReviewsFragmentToAddReviewFragment(parentCategoryId)

    public fun actionFromPopupToHome(): NavDirections =
        NavMainXmlDirections.actionFromPopupToHome()
  }
}
