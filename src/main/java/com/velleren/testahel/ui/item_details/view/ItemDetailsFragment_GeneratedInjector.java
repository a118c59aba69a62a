/*
 * Declares the one method a Dagger component uses to inject an ItemDetailsFragment.
 */
package com.velleren.testahel.ui.item_details.view;

public interface ItemDetailsFragment_GeneratedInjector {
  void injectItemDetailsFragment(ItemDetailsFragment itemDetailsFragment);
}
