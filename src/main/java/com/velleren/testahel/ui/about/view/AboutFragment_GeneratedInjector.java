/*
 * Declares the hook through which a component injects fields into an existing AboutFragment.
 */
package com.velleren.testahel.ui.about.view;

public interface AboutFragment_GeneratedInjector {
  void injectAboutFragment(AboutFragment aboutFragment);
}
