/*
 * Binds the bottom_sheet_coupon layout: inflate creates the view tree from that resource and
 * passes its root to bind, which resolves 13 child views by id in a fixed order and builds the
 * holder only when all are present. Callers fill the views through the public fields and reach the
 * root through getRoot. A missing id or a view of the wrong class ends binding with an exception,
 * so a built instance has every field set.
 */
package com.velleren.testahel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.testahel.R;
import com.google.android.material.button.MaterialButton;

/**
 * Holds references into one inflated tree; nothing here changes text, images or listeners on the
 * views.
 */
public final class BottomSheetCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final ImageView ivBarcode;

  @NonNull
  public final ImageView leftCircle;

  @NonNull
  public final ImageView rightCircle;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvCouponCode;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvExclusiveDiscount;

  @NonNull
  public final TextView tvGetExclusiveDiscount;

  @NonNull
  public final TextView tvGoToLink;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOffer;

  /**
   * A ConstraintLayout found under the root by the id view; it is a separate container from
   * rootView, which bind never looks up by id.
   */
  @NonNull
  public final ConstraintLayout view;

  /**
   * Private, so bind is the only construction path; the three ImageView parameters are
   * interchangeable to the compiler, as are the eight TextView parameters, so the argument order
   * in the call at the end of bind must follow this list exactly.
   */
  private BottomSheetCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSave, @NonNull ImageView ivBarcode, @NonNull ImageView leftCircle,
      @NonNull ImageView rightCircle, @NonNull TextView tvCopy, @NonNull TextView tvCouponCode,
      @NonNull TextView tvDesc, @NonNull TextView tvExclusiveDiscount,
      @NonNull TextView tvGetExclusiveDiscount, @NonNull TextView tvGoToLink,
      @NonNull TextView tvName, @NonNull TextView tvOffer, @NonNull ConstraintLayout view) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.ivBarcode = ivBarcode;
    this.leftCircle = leftCircle;
    this.rightCircle = rightCircle;
    this.tvCopy = tvCopy;
    this.tvCouponCode = tvCouponCode;
    this.tvDesc = tvDesc;
    this.tvExclusiveDiscount = tvExclusiveDiscount;
    this.tvGetExclusiveDiscount = tvGetExclusiveDiscount;
    this.tvGoToLink = tvGoToLink;
    this.tvName = tvName;
    this.tvOffer = tvOffer;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent because addView is called on it; parent is passed
   * to the inflater only for layout params, with attaching left to that explicit addView.
   */
  @NonNull
  public static BottomSheetCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout for the cast at construction; lookups run from btn_save to
   * view and stop at the first id not found.
   */
  @NonNull
  public static BottomSheetCouponBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_save;
      // The assignment casts the found view to MaterialButton, so a plain Button under btn_save
      // throws ClassCastException here instead of the missing-view error.
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.iv_barcode;
      ImageView ivBarcode = ViewBindings.findChildViewById(rootView, id);
      if (ivBarcode == null) {
        break missingId;
      }

      id = R.id.left_circle;
      ImageView leftCircle = ViewBindings.findChildViewById(rootView, id);
      if (leftCircle == null) {
        break missingId;
      }

      id = R.id.right_circle;
      ImageView rightCircle = ViewBindings.findChildViewById(rootView, id);
      if (rightCircle == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_coupon_code;
      TextView tvCouponCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponCode == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_exclusive_discount;
      TextView tvExclusiveDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvExclusiveDiscount == null) {
        break missingId;
      }

      id = R.id.tv_get_exclusive_discount;
      TextView tvGetExclusiveDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvGetExclusiveDiscount == null) {
        break missingId;
      }

      id = R.id.tv_go_to_link;
      TextView tvGoToLink = ViewBindings.findChildViewById(rootView, id);
      if (tvGoToLink == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_offer;
      TextView tvOffer = ViewBindings.findChildViewById(rootView, id);
      if (tvOffer == null) {
        break missingId;
      }

      id = R.id.view;
      ConstraintLayout view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only after all 13 lookups succeed.
      return new BottomSheetCouponBinding((ConstraintLayout) rootView, btnSave, ivBarcode,
          leftCircle, rightCircle, tvCopy, tvCouponCode, tvDesc, tvExclusiveDiscount,
          tvGetExclusiveDiscount, tvGoToLink, tvName, tvOffer, view);
    }
    // Example: with btn_save through tv_name present but tv_offer absent, id still holds
    // R.id.tv_offer, so the message names tv_offer by its full resource name; the view id after it
    // is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
