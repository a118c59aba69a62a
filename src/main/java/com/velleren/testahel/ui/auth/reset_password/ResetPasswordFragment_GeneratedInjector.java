/*
 * Declares the single hook a component calls to inject a ResetPasswordFragment.
 */
package com.velleren.testahel.ui.auth.reset_password;

public interface ResetPasswordFragment_GeneratedInjector {
  void injectResetPasswordFragment(ResetPasswordFragment resetPasswordFragment);
}
