/*
 * Hilt_TestahelApp casts its generated component to this type to inject itself.
 */
package com.velleren.testahel.app;

/**
 * Entry point that fills TestahelApp's injected fields through injectTestahelApp.
 */
public interface TestahelApp_GeneratedInjector {
  void injectTestahelApp(TestahelApp testahelApp);
}
