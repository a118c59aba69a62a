/*
 * Inflates item_sub_category_grid, or wraps a copy the caller already inflated, and resolves its
 * nine required child views once so callers read fields instead of searching the tree. Both
 * inflate overloads end in bind, which is the only caller of the private constructor; the
 * one-argument inflate is the detached form with no parent. bind looks the IDs up in a fixed order
 * and either returns a complete binding or throws, so a caller never holds a binding with a null
 * field.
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
 * Typed references to the nine ID'd views of item_sub_category_grid. Every field is required, so
 * each ID must be present in every configuration of that layout.
 * <p>Views that callers only click, show or hide are typed as View, so any view class with that ID
 * satisfies the lookup. The root is kept as a plain View for the same reason.
 */
public final class ItemSubCategoryGridBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view given to bind, whether inflated here or by the caller.
   */
  @NonNull
  private final View rootView;

  /**
   * Typed as ImageView, so the view with iv_image must be an ImageView or subclass; any other
   * class makes bind throw ClassCastException instead of the missing-view NullPointerException.
   */
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final View ivPlace;

  @NonNull
  public final View llDiscount;

  @NonNull
  public final View llType;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  private ItemSubCategoryGridBinding(@NonNull View rootView, @NonNull ImageView ivImage,
      @NonNull View ivPlace, @NonNull View llDiscount, @NonNull View llType,
      @NonNull TextView tvCategory, @NonNull TextView tvDistance, @NonNull TextView tvRating,
      @NonNull TextView tvTitle, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.ivPlace = ivPlace;
    this.llDiscount = llDiscount;
    this.llType = llType;
    this.tvCategory = tvCategory;
    this.tvDistance = tvDistance;
    this.tvRating = tvRating;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubCategoryGridBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): with no parent, the layout_ attributes on the
    // layout's root are not applied, and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubCategoryGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is done below, and passing true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.item_sub_category_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemSubCategoryGridBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so after a break id names the missing view.
    int id;
    // findChildViewById searches the descendants of rootView, not rootView itself. Only the first
    // missing view is reported.
    missingId: {
      // Lookups run in field order; when both iv_image and tv_type are absent, the block stops at
      // iv_image and only that name appears in the message.
      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_place;
      View ivPlace = ViewBindings.findChildViewById(rootView, id);
      if (ivPlace == null) {
        break missingId;
      }

      id = R.id.ll_discount;
      View llDiscount = ViewBindings.findChildViewById(rootView, id);
      if (llDiscount == null) {
        break missingId;
      }

      id = R.id.ll_type;
      View llType = ViewBindings.findChildViewById(rootView, id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.tv_category;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_rating;
      TextView tvRating = ViewBindings.findChildViewById(rootView, id);
      if (tvRating == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The root is only ever used as a View, so it is passed on without a cast.
      return new ItemSubCategoryGridBinding(rootView, ivImage, ivPlace, llDiscount, llType,
          tvCategory, tvDistance, tvRating, tvTitle, tvType);
    }
    // getResourceName gives the full package:type/entry name, for example one ending in
    // id/tv_rating when only tv_rating was absent; the error is a NullPointerException even though
    // nothing was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
