/*
 * Inflates fragment_profile_details, or takes an existing root, and resolves its eight ID'd views
 * into a single holder whose fields never change after construction. The two inflate overloads
 * only produce a root and pass it to bind. bind looks up each ID beneath that root in a fixed
 * order and stops at the first failure. It builds the holder only when all eight views were found,
 * so every field of an instance is non-null.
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
 * Typed references to the eight ID'd views of fragment_profile_details. Every field is required,
 * so each ID must be present in every configuration of that layout.
 * <p>Views that callers only click, show or hide are typed as View, so any view class with that ID
 * satisfies the lookup. The root is kept as a plain View for the same reason.
 */
public final class FragmentProfileDetailsBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot. It is the root passed to bind, not any container it was added
   * to.
   */
  @NonNull
  private final View rootView;

  /**
   * Typed as View, so no cast can fail for btn_edit. Only View methods are reachable without the
   * caller casting.
   */
  @NonNull
  public final View btnEdit;

  @NonNull
  public final View ivBack;

  /**
   * Typed as TextView, so the view carrying tv_cpr must be a TextView or a subclass, or bind fails
   * with ClassCastException.
   */
  @NonNull
  public final TextView tvCpr;

  @NonNull
  public final View tvDelete;

  @NonNull
  public final View tvEmail;

  @NonNull
  public final TextView tvEmailValue;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvName;

  /**
   * Argument order matches the call at the end of bind. Several arguments share a type, so a swap
   * there would still compile.
   */
  private FragmentProfileDetailsBinding(@NonNull View rootView, @NonNull View btnEdit,
      @NonNull View ivBack, @NonNull TextView tvCpr, @NonNull View tvDelete, @NonNull View tvEmail,
      @NonNull TextView tvEmailValue, @NonNull TextView tvMobile, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnEdit = btnEdit;
    this.ivBack = ivBack;
    this.tvCpr = tvCpr;
    this.tvDelete = tvDelete;
    this.tvEmail = tvEmail;
    this.tvEmailValue = tvEmailValue;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no container-derived layout params. Whoever adds it later must
    // provide them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is done below, and passing true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_profile_details, parent, false);
    // The layout is inflated first and attached second, so root stays the layout's own top view
    // rather than parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind searches only beneath root, so attaching it to parent does not change which views are
    // found.
    return bind(root);
  }

  @NonNull
  public static FragmentProfileDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so after a break id names the missing view.
    int id;
    // findChildViewById searches the descendants of rootView, not rootView itself. Only the first
    // missing view is reported.
    missingId: {
      id = R.id.btn_edit;
      // The assignment is to View, so any view class with this ID is accepted and only a missing
      // view can fail.
      View btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.iv_back;
      View ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_cpr;
      // This assignment casts to TextView. A non-text view with tv_cpr throws ClassCastException
      // here instead of reaching the missing-ID exception.
      TextView tvCpr = ViewBindings.findChildViewById(rootView, id);
      if (tvCpr == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      View tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_email;
      View tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_email_value;
      TextView tvEmailValue = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailValue == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is only ever used as a View, so it is passed on without a cast.
      return new FragmentProfileDetailsBinding(rootView, btnEdit, ivBack, tvCpr, tvDelete, tvEmail,
          tvEmailValue, tvMobile, tvName);
    }
    // Runs only after a break. For example, with btn_edit, iv_back and tv_cpr present but
    // tv_delete absent, id holds R.id.tv_delete, and that resource name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The lookups stop at the first gap, so when several IDs are missing, the message names the
    // earliest one in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
