/*
 * Declares the single hook a component calls to inject a ForgetPasswordFragment.
 */
package com.velleren.testahel.ui.auth.forget_password;

public interface ForgetPasswordFragment_GeneratedInjector {
  void injectForgetPasswordFragment(ForgetPasswordFragment forgetPasswordFragment);
}
