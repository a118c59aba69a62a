/*
 * Declares the method a component calls to inject a RegisteredSuccessfullyFragment.
 */
package com.velleren.testahel.ui.auth.registered_successfully;

public interface RegisteredSuccessfullyFragment_GeneratedInjector {
  void injectRegisteredSuccessfullyFragment(
      RegisteredSuccessfullyFragment registeredSuccessfullyFragment);
}
