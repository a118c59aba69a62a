/*
 * Declares the hook the DI component uses to inject a CouponDetailsFragment.
 */
package com.velleren.testahel.ui.coupon_details.view;

public interface CouponDetailsFragment_GeneratedInjector {
  void injectCouponDetailsFragment(CouponDetailsFragment couponDetailsFragment);
}
