/*
 * Wraps an inflated item_exciting_offers tree and exposes its image and title views. Callers
 * either inflate, or call bind on a tree they already have. inflate creates the tree unattached,
 * adds it to parent on request and passes it to bind. Either way bind finds iv_place and then
 * tv_title and builds the object, or throws naming the first one absent.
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
 * Typed references to the two ID'd views of item_exciting_offers. Every field is required, so each
 * ID must be present in every configuration of that layout.
 * <p>The root is kept as a plain View, as callers use nothing more.
 */
public final class ItemExcitingOffersBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivPlace;

  @NonNull
  public final TextView tvTitle;

  private ItemExcitingOffersBinding(@NonNull View rootView, @NonNull ImageView ivPlace,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivPlace = ivPlace;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExcitingOffersBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach, so the root has no layout params from a
    // container until a caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExcitingOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is done below, and passing true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.item_exciting_offers, parent, false);
    if (attachToParent) {
      // Only reached with attachToParent true; the root becomes parent's last child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExcitingOffersBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so after a break id names the missing view.
    int id;
    // findChildViewById searches the descendants of rootView, not rootView itself. Only the first
    // missing view is reported.
    missingId: {
      id = R.id.iv_place;
      // The result is cast to ImageView at this assignment. A view with this ID of another class
      // throws ClassCastException instead of breaking to the missing-ID path.
      ImageView ivPlace = ViewBindings.findChildViewById(rootView, id);
      if (ivPlace == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is only ever used as a View, so it is passed on without a cast.
      return new ItemExcitingOffersBinding(rootView, ivPlace, tvTitle);
    }
    // Reached only through a break. id then holds the ID that failed, for example R.id.tv_title
    // when iv_place was found but the title was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
