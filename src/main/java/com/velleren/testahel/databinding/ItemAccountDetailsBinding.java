/*
 * Inflates item_account_details, or wraps a row that is already inflated, and binds its image and
 * two text views to final fields. Both inflate overloads pass the root to bind, which either
 * returns a complete binding or throws a NullPointerException naming the first missing ID. The
 * instance holds only these references.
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
 * Typed references to the three ID'd views of item_account_details. Every field is required, so
 * bind throws when any of them is missing.
 * <p>The root is kept as a plain View, as callers use nothing more.
 */
public final class ItemAccountDetailsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Must be an ImageView. Any other view class under iv_image makes the assignment in bind throw
   * ClassCastException.
   */
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvOffer;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind calls it only after all three lookups have returned non-null.
   */
  private ItemAccountDetailsBinding(@NonNull View rootView, @NonNull ImageView ivImage,
      @NonNull TextView tvOffer, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvOffer = tvOffer;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row's root gets no LayoutParams from its layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here. Passing attachToParent true with a null parent
    // throws NullPointerException at addView below.
    View root = inflater.inflate(R.layout.item_account_details, parent, false);
    // Attaching happens before bind, so if bind throws, root is already in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so after a break id names the missing view.
    int id;
    // findChildViewById searches only below rootView. The three IDs are tried in this order, and
    // the first absent one is reported.
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_offer;
      TextView tvOffer = ViewBindings.findChildViewById(rootView, id);
      if (tvOffer == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemAccountDetailsBinding(rootView, ivImage, tvOffer, tvTitle);
    }
    // For example, a missing tv_offer leaves id at R.id.tv_offer, and the message ends in
    // id/tv_offer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
