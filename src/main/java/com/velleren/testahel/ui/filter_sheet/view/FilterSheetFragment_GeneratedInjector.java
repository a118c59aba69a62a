/*
 * Single hook through which a component injects a FilterSheetFragment's fields.
 */
package com.velleren.testahel.ui.filter_sheet.view;

public interface FilterSheetFragment_GeneratedInjector {
  void injectFilterSheetFragment(FilterSheetFragment filterSheetFragment);
}
