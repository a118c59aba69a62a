/*
 * Declares the single method through which a CategoriesFragment receives its injected members.
 */
package com.velleren.testahel.ui.categories.view;

public interface CategoriesFragment_GeneratedInjector {
  void injectCategoriesFragment(CategoriesFragment categoriesFragment);
}
