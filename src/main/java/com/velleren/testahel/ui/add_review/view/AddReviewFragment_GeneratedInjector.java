/*
 * Declares a single method that takes an AddReviewFragment to inject.
 */
package com.velleren.testahel.ui.add_review.view;

public interface AddReviewFragment_GeneratedInjector {
  void injectAddReviewFragment(AddReviewFragment addReviewFragment);
}
