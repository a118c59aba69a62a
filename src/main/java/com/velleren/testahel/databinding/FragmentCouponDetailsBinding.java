/*
 * Gives typed access to the views of the fragment_coupon_details layout, whose root is a
 * ConstraintLayout. The inflate methods create the tree from the layout and pass its root to bind.
 * bind looks up seventeen child views by ID, including a PinView, a KonfettiView, plain
 * ImageViews, a LinearLayout and a nested ConstraintLayout. bind builds an instance only when all
 * seventeen are found. The first missing ID ends the search and is reported in the thrown
 * exception.
 */
package com.velleren.testahel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chaos.view.PinView;
import com.velleren.testahel.R;
import com.google.android.material.imageview.ShapeableImageView;

import nl.dionsegijn.konfetti.xml.KonfettiView;

public final class FragmentCouponDetailsBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout to match the cast in bind, and getRoot returns it with that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout adView;

  @NonNull
  public final ShapeableImageView ivClose;

  @NonNull
  public final ShapeableImageView ivImage;

  @NonNull
  public final ShapeableImageView ivOffer;

  @NonNull
  public final ShapeableImageView ivPlace;

  @NonNull
  public final KonfettiView konfettiView;

  @NonNull
  public final ImageView leftCircle;

  @NonNull
  public final PinView pinViewCode;

  @NonNull
  public final ImageView rightCircle;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOffer;

  @NonNull
  public final TextView tvOrderCoupon;

  @NonNull
  public final TextView tvSavings;

  @NonNull
  public final TextView tvSavingsValue;

  /**
   * A nested ConstraintLayout with ID R.id.view, separate from rootView. bind searches only among
   * the root's descendants, so this field is never the root itself.
   */
  @NonNull
  public final ConstraintLayout view;

  /**
   * Held as a plain View, so any view class with ID view_dashed satisfies the lookup.
   */
  @NonNull
  public final View viewDashed;

  /**
   * Private, so every instance comes from bind with all seventeen views confirmed non-null.
   */
  private FragmentCouponDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout adView, @NonNull ShapeableImageView ivClose,
      @NonNull ShapeableImageView ivImage, @NonNull ShapeableImageView ivOffer,
      @NonNull ShapeableImageView ivPlace, @NonNull KonfettiView konfettiView,
      @NonNull ImageView leftCircle, @NonNull PinView pinViewCode, @NonNull ImageView rightCircle,
      @NonNull TextView tvCategory, @NonNull TextView tvName, @NonNull TextView tvOffer,
      @NonNull TextView tvOrderCoupon, @NonNull TextView tvSavings,
      @NonNull TextView tvSavingsValue, @NonNull ConstraintLayout view, @NonNull View viewDashed) {
    this.rootView = rootView;
    this.adView = adView;
    this.ivClose = ivClose;
    this.ivImage = ivImage;
    this.ivOffer = ivOffer;
    this.ivPlace = ivPlace;
    this.konfettiView = konfettiView;
    this.leftCircle = leftCircle;
    this.pinViewCode = pinViewCode;
    this.rightCircle = rightCircle;
    this.tvCategory = tvCategory;
    this.tvName = tvName;
    this.tvOffer = tvOffer;
    this.tvOrderCoupon = tvOrderCoupon;
    this.tvSavings = tvSavings;
    this.tvSavingsValue = tvSavingsValue;
    this.view = view;
    this.viewDashed = viewDashed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCouponDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing, so the caller must add the returned root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCouponDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps root as the layout's own ConstraintLayout. Attaching here would make
    // the inflater return parent, which bind would then cast and search.
    View root = inflater.inflate(R.layout.fragment_coupon_details, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCouponDetailsBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after a break it holds the ID that was not found.
    int id;
    // The checks follow the order shown and end at the first miss. If iv_place and tv_name were
    // both absent, only iv_place would be named.
    missingId: {
      // Each lookup's result is cast to the declared type, so a view with the right ID but a
      // different class throws ClassCastException rather than reaching the null check.
      id = R.id.adView;
      LinearLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ShapeableImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ShapeableImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_offer;
      ShapeableImageView ivOffer = ViewBindings.findChildViewById(rootView, id);
      if (ivOffer == null) {
        break missingId;
      }

      id = R.id.iv_place;
      ShapeableImageView ivPlace = ViewBindings.findChildViewById(rootView, id);
      if (ivPlace == null) {
        break missingId;
      }

      id = R.id.konfetti_view;
      KonfettiView konfettiView = ViewBindings.findChildViewById(rootView, id);
      if (konfettiView == null) {
        break missingId;
      }

      id = R.id.left_circle;
      ImageView leftCircle = ViewBindings.findChildViewById(rootView, id);
      if (leftCircle == null) {
        break missingId;
      }

      id = R.id.pin_view_code;
      PinView pinViewCode = ViewBindings.findChildViewById(rootView, id);
      if (pinViewCode == null) {
        break missingId;
      }

      id = R.id.right_circle;
      ImageView rightCircle = ViewBindings.findChildViewById(rootView, id);
      if (rightCircle == null) {
        break missingId;
      }

      id = R.id.tv_category;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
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

      id = R.id.tv_order_coupon;
      TextView tvOrderCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCoupon == null) {
        break missingId;
      }

      id = R.id.tv_savings;
      TextView tvSavings = ViewBindings.findChildViewById(rootView, id);
      if (tvSavings == null) {
        break missingId;
      }

      id = R.id.tv_savings_value;
      TextView tvSavingsValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSavingsValue == null) {
        break missingId;
      }

      id = R.id.view;
      ConstraintLayout view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_dashed;
      View viewDashed = ViewBindings.findChildViewById(rootView, id);
      if (viewDashed == null) {
        break missingId;
      }

      // Reached only when all seventeen views were found. The cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new FragmentCouponDetailsBinding((ConstraintLayout) rootView, adView, ivClose, ivImage,
          ivOffer, ivPlace, konfettiView, leftCircle, pinViewCode, rightCircle, tvCategory, tvName,
          tvOffer, tvOrderCoupon, tvSavings, tvSavingsValue, view, viewDashed);
    }
    // getResourceName gives "package:type/entry", for example
    // "com.velleren.testahel:id/pin_view_code".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
