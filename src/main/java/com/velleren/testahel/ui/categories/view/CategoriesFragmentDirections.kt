/*
 * Creates the navigation actions that leave the categories screen: each companion function returns
 * a NavDirections object pairing an action id with a Bundle of string arguments. Callers reach
 * these objects only through the companion functions.
 */
package com.velleren.testahel.ui.categories.view

import android.os.Bundle

import androidx.navigation.NavDirections

import com.velleren.testahel.NavMainXmlDirections
import com.velleren.testahel.R

class CategoriesFragmentDirections private constructor() {
  private data class ActionCategoriesFragmentToShowSubCategoryFragment(
    val categoryId: String,
    val categoryName: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_categoriesFragment_to_showSubCategoryFragment

    /**
     * A new Bundle is built on every read, and these keys must match the argument names the
     * destination reads.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("categoryId", this.categoryId)
        result.putString("categoryName", this.categoryName)
        return result
      }
  }

  private data class ActionCategoriesFragmentToSearchFragment(
    val sectionId: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_categoriesFragment_to_searchFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("sectionId", this.sectionId)
        return result
      }
  }

  companion object {
    /**
     * This delegates to the global action defined in NavMainXmlDirections and passes no arguments.
     */
    fun actionFromPopupToHome(): NavDirections =
        NavMainXmlDirections.actionFromPopupToHome()

    fun actionCategoriesFragmentToShowSubCategoryFragment(categoryId: String, categoryName: String):
        NavDirections = ActionCategoriesFragmentToShowSubCategoryFragment(categoryId, categoryName)

    fun actionCategoriesFragmentToSearchFragment(sectionId: String): NavDirections =
        ActionCategoriesFragmentToSearchFragment(sectionId)
  }
}
