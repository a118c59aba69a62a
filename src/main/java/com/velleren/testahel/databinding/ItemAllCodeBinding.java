/*
 * Inflates item_all_code, or wraps a row that is already inflated, and binds its login view and
 * two discount text views to final fields. Every path goes through bind, which either returns a
 * binding with all three views or throws a NullPointerException naming the first ID it could not
 * find. The instance keeps no state beyond these references.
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
 * Typed references to the three ID'd views of item_all_code. Every field is required, so each ID
 * must be present in every configuration of that layout.
 * <p>Views that callers only click, show or hide are typed as View, so any view class with that ID
 * satisfies the lookup. The root is kept as a plain View for the same reason.
 */
public final class ItemAllCodeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Typed only as View, so bind accepts any view class under btn_login.
   */
  @NonNull
  public final View btnLogin;

  /**
   * Must be a TextView. Another view class under tv_exclusive_discount makes the assignment in
   * bind throw ClassCastException.
   */
  @NonNull
  public final TextView tvExclusiveDiscount;

  @NonNull
  public final TextView tvGetExclusiveDiscount;

  /**
   * Private, so instances exist only after bind's three checks have passed.
   */
  private ItemAllCodeBinding(@NonNull View rootView, @NonNull View btnLogin,
      @NonNull TextView tvExclusiveDiscount, @NonNull TextView tvGetExclusiveDiscount) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.tvExclusiveDiscount = tvExclusiveDiscount;
    this.tvGetExclusiveDiscount = tvGetExclusiveDiscount;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row's root receives no LayoutParams from its layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is done below, and passing true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.item_all_code, parent, false);
    // root joins parent before it is bound, so a missing ID throws after the attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllCodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so after a break id names the missing view.
    int id;
    // findChildViewById searches the descendants of rootView, not rootView itself. Only the first
    // missing view is reported.
    missingId: {
      // btn_login is checked first, so when several views are absent, it is the one named in the
      // error.
      id = R.id.btn_login;
      View btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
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

      // The root is only ever used as a View, so it is passed on without a cast.
      return new ItemAllCodeBinding(rootView, btnLogin, tvExclusiveDiscount,
          tvGetExclusiveDiscount);
    }
    // For example, if tv_get_exclusive_discount were absent, id still holds its ID and the message
    // ends in id/tv_get_exclusive_discount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
