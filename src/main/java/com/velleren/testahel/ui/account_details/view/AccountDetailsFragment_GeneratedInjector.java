/*
 * Declares a single method that takes an AccountDetailsFragment to inject.
 */
package com.velleren.testahel.ui.account_details.view;

public interface AccountDetailsFragment_GeneratedInjector {
  void injectAccountDetailsFragment(AccountDetailsFragment accountDetailsFragment);
}
