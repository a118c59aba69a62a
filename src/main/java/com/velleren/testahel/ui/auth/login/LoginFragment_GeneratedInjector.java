/*
 * Declares the single method a component uses to inject a LoginFragment.
 */
package com.velleren.testahel.ui.auth.login;

public interface LoginFragment_GeneratedInjector {
  void injectLoginFragment(LoginFragment loginFragment);
}
