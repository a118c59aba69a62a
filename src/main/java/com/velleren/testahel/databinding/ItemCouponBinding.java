/*
 * Wraps an inflated item_coupon view tree and gives typed access to six of its children. inflate
 * always inflates without attaching, adds the root to parent only on request, then hands it to
 * bind. bind looks up each child in a fixed order and builds the object through the private
 * constructor, or throws naming the first missing ID. Instances never change once built.
 */
package com.velleren.testahel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.testahel.R;

/**
 * Typed references to the six ID'd views of item_coupon. Every field is required, so each ID must
 * be present in every configuration of that layout.
 * <p>Views that callers only click, show or hide are typed as View, so any view class with that ID
 * satisfies the lookup. The root is kept as a plain View for the same reason.
 */
public final class ItemCouponBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View ivFavourite;

  @NonNull
  public final ImageView ivSave;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvOffer;

  @NonNull
  public final View tvTermsOfUse;

  @NonNull
  public final TextView tvTitle;

  private ItemCouponBinding(@NonNull View rootView, @NonNull View ivFavourite,
      @NonNull ImageView ivSave, @NonNull TextView tvDesc, @NonNull TextView tvOffer,
      @NonNull View tvTermsOfUse, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivFavourite = ivFavourite;
    this.ivSave = ivSave;
    this.tvDesc = tvDesc;
    this.tvOffer = tvOffer;
    this.tvTermsOfUse = tvTermsOfUse;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater drops the root's layout_width and layout_height, so they take
    // effect only once a container supplies layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is done below, and passing true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.item_coupon, parent, false);
    if (attachToParent) {
      // The root is added as parent's last child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so after a break id names the missing view.
    int id;
    // findChildViewById searches the descendants of rootView, not rootView itself. Only the first
    // missing view is reported.
    missingId: {
      id = R.id.iv_favourite;
      View ivFavourite = ViewBindings.findChildViewById(rootView, id);
      if (ivFavourite == null) {
        break missingId;
      }

      id = R.id.iv_save;
      // findChildViewById is generic, so the cast to ImageView happens at this assignment. A view
      // with this ID of another class throws ClassCastException here instead of breaking to the
      // missing-ID path.
      ImageView ivSave = ViewBindings.findChildViewById(rootView, id);
      if (ivSave == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_offer;
      TextView tvOffer = ViewBindings.findChildViewById(rootView, id);
      if (tvOffer == null) {
        break missingId;
      }

      id = R.id.tv_terms_of_use;
      View tvTermsOfUse = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsOfUse == null) {
        break missingId;
      }

      // tv_title is checked last. If both iv_favourite and tv_title are missing, the message names
      // iv_favourite.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is only ever used as a View, so it is passed on without a cast.
      return new ItemCouponBinding(rootView, ivFavourite, ivSave, tvDesc, tvOffer, tvTermsOfUse,
          tvTitle);
    }
    // getResourceName gives the full resource name of the failed ID, for example the name of
    // R.id.tv_offer when the fourth lookup failed. The call itself throws
    // Resources.NotFoundException if the ID is unknown to rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException, not as an inflation error.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
