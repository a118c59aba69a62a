/*
 * Declares the single method through which a CouponBottomSheet receives its injected members.
 */
package com.velleren.testahel.ui.brand_coupon_code.view;

public interface CouponBottomSheet_GeneratedInjector {
  void injectCouponBottomSheet(CouponBottomSheet couponBottomSheet);
}
