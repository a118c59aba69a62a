/*
 * Declares the hook through which a component injects fields into an existing MainActivity.
 */
package com.velleren.testahel.ui;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
