/*
 * Declares the one method through which the dependency graph fills the injected fields of a
 * ProfileDetailsFragment.
 */
package com.velleren.testahel.ui.profile_details.view;

public interface ProfileDetailsFragment_GeneratedInjector {
  void injectProfileDetailsFragment(ProfileDetailsFragment profileDetailsFragment);
}
