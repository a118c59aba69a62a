/*
 * Declares the hook through which a RulesOfUseFragment receives its injected fields.
 */
package com.velleren.testahel.ui.rules_use.view;

public interface RulesOfUseFragment_GeneratedInjector {
  void injectRulesOfUseFragment(RulesOfUseFragment rulesOfUseFragment);
}
