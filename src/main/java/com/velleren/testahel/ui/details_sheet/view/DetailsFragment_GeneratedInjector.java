/*
 * Single hook through which a component injects a DetailsFragment's fields.
 */
package com.velleren.testahel.ui.details_sheet.view;

public interface DetailsFragment_GeneratedInjector {
  void injectDetailsFragment(DetailsFragment detailsFragment);
}
