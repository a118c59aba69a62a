/*
 * Declares the hook a component uses to inject a RegisterFragment.
 */
package com.velleren.testahel.ui.auth.register;

public interface RegisterFragment_GeneratedInjector {
  void injectRegisterFragment(RegisterFragment registerFragment);
}
