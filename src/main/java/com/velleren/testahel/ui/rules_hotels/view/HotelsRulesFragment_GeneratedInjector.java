/*
 * Declares the hook through which a HotelsRulesFragment receives its injected fields.
 */
package com.velleren.testahel.ui.rules_hotels.view;

public interface HotelsRulesFragment_GeneratedInjector {
  void injectHotelsRulesFragment(HotelsRulesFragment hotelsRulesFragment);
}
