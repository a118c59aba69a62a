/*
 * Builds NavDirections for leaving the search screen. One action goes to item details with
 * parentCategoryId and sectionId, and the other forwards to the global popup-to-home action. The
 * private constructor leaves the companion object as the only way to get these objects.
 */
package com.velleren.testahel.ui.search.view

import android.os.Bundle
import androidx.navigation.NavDirections
import com.velleren.testahel.NavMainXmlDirections
import com.velleren.testahel.R

class SearchFragmentDirections private constructor() {
  private data class ActionSearchFragmentToItemDetailsFragment(
    val parentCategoryId: String,
    val sectionId: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_searchFragment_to_itemDetailsFragment

    /**
     * The getter builds a new Bundle each time it is read, using the same keys the destination's
     * argument parsing expects.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("parentCategoryId", this.parentCategoryId)
        result.putString("sectionId", this.sectionId)
        return result
      }
  }

  companion object {
    fun actionSearchFragmentToItemDetailsFragment(parentCategoryId: String, sectionId: String):
        NavDirections = ActionSearchFragmentToItemDetailsFragment(parentCategoryId, sectionId)

    fun actionFromPopupToHome(): NavDirections = NavMainXmlDirections.actionFromPopupToHome()
  }
}
