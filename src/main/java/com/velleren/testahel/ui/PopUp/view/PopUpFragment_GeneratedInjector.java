/*
 * Declares the hook through which a component injects fields into an existing PopUpFragment.
 */
package com.velleren.testahel.ui.PopUp.view;

public interface PopUpFragment_GeneratedInjector {
  void injectPopUpFragment(PopUpFragment popUpFragment);
}
