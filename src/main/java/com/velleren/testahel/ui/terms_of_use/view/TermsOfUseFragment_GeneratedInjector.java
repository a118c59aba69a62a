/*
 * Declares one method that receives a TermsOfUseFragment for member injection.
 */
package com.velleren.testahel.ui.terms_of_use.view;

public interface TermsOfUseFragment_GeneratedInjector {
  void injectTermsOfUseFragment(TermsOfUseFragment termsOfUseFragment);
}
