/*
 * Declares one method that receives a TechnicalSupportFragment for member injection.
 */
package com.velleren.testahel.ui.technical_support.view;

public interface TechnicalSupportFragment_GeneratedInjector {
  void injectTechnicalSupportFragment(TechnicalSupportFragment technicalSupportFragment);
}
