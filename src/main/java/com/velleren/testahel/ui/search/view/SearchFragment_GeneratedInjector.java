/*
 * Declares one method that receives a SearchFragment for member injection.
 */
package com.velleren.testahel.ui.search.view;

public interface SearchFragment_GeneratedInjector {
  void injectSearchFragment(SearchFragment searchFragment);
}
