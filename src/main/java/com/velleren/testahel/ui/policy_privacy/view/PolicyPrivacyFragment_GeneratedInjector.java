/*
 * Declares the one method through which the dependency graph fills the injected field of a
 * PolicyPrivacyFragment.
 */
package com.velleren.testahel.ui.policy_privacy.view;

public interface PolicyPrivacyFragment_GeneratedInjector {
  void injectPolicyPrivacyFragment(PolicyPrivacyFragment policyPrivacyFragment);
}
