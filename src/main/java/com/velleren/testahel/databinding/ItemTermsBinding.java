/*
 * Inflates item_terms, or wraps a copy the caller already inflated, and finds its tv_desc child so
 * callers can set the text without a lookup. Both inflate overloads end in bind, which either
 * returns a binding with tv_desc set or throws.
 */
package com.velleren.testahel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.testahel.R;

/**
 * Holds the one ID'd view of item_terms. It is required, so bind throws when it is missing.
 * <p>The root is kept as a plain View, as callers use nothing more.
 */
public final class ItemTermsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Must be a TextView or subclass; another view class under tv_desc makes bind throw
   * ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final TextView tvDesc;

  private ItemTermsBinding(@NonNull View rootView, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTermsBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and, with no parent, without layout params from any ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is done below, and passing true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.item_terms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTermsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so after a break id names the missing view.
    int id;
    // findChildViewById searches the descendants of rootView, not rootView itself. Only the first
    // missing view is reported.
    missingId: {
      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // The root is only ever used as a View, so it is passed on without a cast.
      return new ItemTermsBinding(rootView, tvDesc);
    }
    // Reached only when tv_desc is absent, so the message always names tv_desc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
