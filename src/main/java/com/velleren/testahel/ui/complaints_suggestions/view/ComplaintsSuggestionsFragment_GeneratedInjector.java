/*
 * Declares one hook through which the DI component injects a ComplaintsSuggestionsFragment.
 */
package com.velleren.testahel.ui.complaints_suggestions.view;

public interface ComplaintsSuggestionsFragment_GeneratedInjector {
  void injectComplaintsSuggestionsFragment(ComplaintsSuggestionsFragment complaintsSuggestionsFragment);
}
