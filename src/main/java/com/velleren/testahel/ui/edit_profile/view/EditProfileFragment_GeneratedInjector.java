/*
 * Single hook through which a component injects an EditProfileFragment's fields.
 */
package com.velleren.testahel.ui.edit_profile.view;

public interface EditProfileFragment_GeneratedInjector {
  void injectEditProfileFragment(EditProfileFragment editProfileFragment);
}
