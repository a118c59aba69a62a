/*
 * Declares the hook through which a ReviewsFragment receives its injected fields.
 */
package com.velleren.testahel.ui.reviews.view;

public interface ReviewsFragment_GeneratedInjector {
  void injectReviewsFragment(ReviewsFragment reviewsFragment);
}
