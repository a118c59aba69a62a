/*
 * Holds the list and title views of an inflated item_home tree. inflate creates the tree without
 * attaching, adds it to parent only when asked, then calls bind; bind can also be called on a tree
 * built elsewhere. It resolves rv_items before tv_title, so when both are absent the error names
 * rv_items.
 */
package com.velleren.testahel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.testahel.R;

/**
 * Typed references to the two ID'd views of item_home. Every field is required, so each ID must be
 * present in every configuration of that layout.
 * <p>The root is kept as a plain View, as callers use nothing more.
 */
public final class ItemHomeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final TextView tvTitle;

  private ItemHomeBinding(@NonNull View rootView, @NonNull RecyclerView rvItems,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvItems = rvItems;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_width and layout_height are not applied until it is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is done below, and passing true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.item_home, parent, false);
    if (attachToParent) {
      // parent must be non-null here. The root keeps the layout params that inflate generated from
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so after a break id names the missing view.
    int id;
    // findChildViewById searches the descendants of rootView, not rootView itself. Only the first
    // missing view is reported.
    missingId: {
      id = R.id.rv_items;
      // The RecyclerView is returned unconfigured. Nothing here sets a layout manager or adapter,
      // and it shows no items until a caller sets them.
      RecyclerView rvItems = ViewBindings.findChildViewById(rootView, id);
      if (rvItems == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is only ever used as a View, so it is passed on without a cast.
      return new ItemHomeBinding(rootView, rvItems, tvTitle);
    }
    // getResourceName throws Resources.NotFoundException if id is unknown to rootView's resources,
    // and that exception replaces the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
