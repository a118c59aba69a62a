/*
 * Declares one method that receives a SortByFragment for member injection.
 */
package com.velleren.testahel.ui.sort_sheet;

public interface SortByFragment_GeneratedInjector {
  void injectSortByFragment(SortByFragment sortByFragment);
}
