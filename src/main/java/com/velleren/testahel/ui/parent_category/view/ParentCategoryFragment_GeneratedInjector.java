/*
 * Declares the one method through which the dependency graph fills the injected fields of a
 * ParentCategoryFragment.
 */
package com.velleren.testahel.ui.parent_category.view;

public interface ParentCategoryFragment_GeneratedInjector {
  void injectParentCategoryFragment(ParentCategoryFragment parentCategoryFragment);
}
