/*
 * Declares the method a component calls to inject an OtpFragment.
 */
package com.velleren.testahel.ui.auth.otp;

public interface OtpFragment_GeneratedInjector {
  void injectOtpFragment(OtpFragment otpFragment);
}
