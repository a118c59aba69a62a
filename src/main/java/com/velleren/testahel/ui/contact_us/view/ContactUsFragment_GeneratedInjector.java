/*
 * Declares the hook the DI component uses to inject a ContactUsFragment.
 */
package com.velleren.testahel.ui.contact_us.view;

public interface ContactUsFragment_GeneratedInjector {
  void injectContactUsFragment(ContactUsFragment contactUsFragment);
}
