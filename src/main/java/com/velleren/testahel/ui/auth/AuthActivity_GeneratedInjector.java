/*
 * Declares a single method that takes an AuthActivity to inject.
 */
package com.velleren.testahel.ui.auth;

public interface AuthActivity_GeneratedInjector {
  void injectAuthActivity(AuthActivity authActivity);
}
