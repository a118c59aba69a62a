/*
 * Declares the one method a component calls to fill a ChooseVerificationMethodFragment's injected
 * fields.
 */
package com.velleren.testahel.ui.auth.choose_verification_method;

public interface ChooseVerificationMethodFragment_GeneratedInjector {
  void injectChooseVerificationMethodFragment(
      ChooseVerificationMethodFragment chooseVerificationMethodFragment);
}
