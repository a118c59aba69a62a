/*
 * Declares the single method through which a ChangePasswordFragment receives its injected members.
 */
package com.velleren.testahel.ui.change_password.view;

public interface ChangePasswordFragment_GeneratedInjector {
  void injectChangePasswordFragment(ChangePasswordFragment changePasswordFragment);
}
