/*
 * Gives typed access to the checkbox and two text views of an inflated item_filter row. inflate
 * builds the tree without attaching, adds it to parent only on request, then defers to bind, which
 * can also be called on an existing tree. bind resolves the three IDs in order and either
 * constructs the holder, whose fields never change, or throws for the first missing ID.
 */
package com.velleren.testahel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.testahel.R;

/**
 * Typed references to the three ID'd views of item_filter. Every field is required, so each ID
 * must be present in every configuration of that layout.
 * <p>The root is kept as a plain View, as callers use nothing more.
 */
public final class ItemFilterBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CheckBox checkboxItem;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvItem;

  private ItemFilterBinding(@NonNull View rootView, @NonNull CheckBox checkboxItem,
      @NonNull TextView tvCount, @NonNull TextView tvItem) {
    this.rootView = rootView;
    this.checkboxItem = checkboxItem;
    this.tvCount = tvCount;
    this.tvItem = tvItem;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_width and layout_height are dropped, because
    // LayoutInflater applies them only against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is done below, and passing true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.item_filter, parent, false);
    if (attachToParent) {
      // Only reached with attachToParent true; the root goes at the end of parent's children.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so after a break id names the missing view.
    int id;
    // findChildViewById searches the descendants of rootView, not rootView itself. Only the first
    // missing view is reported.
    missingId: {
      id = R.id.checkbox_item;
      // The cast to CheckBox happens at this assignment. A view with this ID that is some other
      // class throws ClassCastException, which the missing-ID path does not handle.
      CheckBox checkboxItem = ViewBindings.findChildViewById(rootView, id);
      if (checkboxItem == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_item;
      TextView tvItem = ViewBindings.findChildViewById(rootView, id);
      if (tvItem == null) {
        break missingId;
      }

      // The root is only ever used as a View, so it is passed on without a cast.
      return new ItemFilterBinding(rootView, checkboxItem, tvCount, tvItem);
    }
    // id still holds the last ID tried, which is the one that failed. For example it is
    // R.id.tv_count when checkbox_item was found and tv_count was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
