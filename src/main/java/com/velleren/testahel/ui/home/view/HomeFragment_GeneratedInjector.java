/*
 * Declares the one method a Dagger component uses to inject a HomeFragment.
 */
package com.velleren.testahel.ui.home.view;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
