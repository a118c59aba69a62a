/*
 * Inflates fragment_forget_password and binds six of its descendants: a Spinner, a
 * MaterialCardView, an EditText, a TextView and two views typed only as View. inflate builds the
 * tree and hands it to bind. bind resolves the IDs in the order btn_confirm, countrySpinner,
 * el_mobile, et_mobile, iv_back, tv_mobile_error, then calls the private constructor. The first ID
 * not found aborts with a NullPointerException naming it, so a returned binding always has every
 * field set. The fields are final and never change after construction.
 */
package com.velleren.testahel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.testahel.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Typed references to the six ID'd views of fragment_forget_password. Every field is required, so
 * each ID must be present in every configuration of that layout.
 * <p>Views that callers only click, show or hide are typed as View, so any view class with that ID
 * satisfies the lookup. The root is kept as a plain View for the same reason.
 */
public final class FragmentForgetPasswordBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View btnConfirm;

  /**
   * Needs a Spinner or subclass under countrySpinner; any other class fails the cast in bind with
   * a ClassCastException rather than the missing-view path.
   */
  @NonNull
  public final Spinner countrySpinner;

  /**
   * Typed as MaterialCardView, not as View, so the view under el_mobile must be that card class or
   * a subclass of it.
   */
  @NonNull
  public final MaterialCardView elMobile;

  /**
   * A separate lookup from elMobile; the EditText is found by its own ID anywhere under the root,
   * not through the card.
   */
  @NonNull
  public final EditText etMobile;

  @NonNull
  public final View ivBack;

  @NonNull
  public final TextView tvMobileError;

  /**
   * Parameters arrive in the same order as the lookups in bind, and each was already checked
   * against null there.
   */
  private FragmentForgetPasswordBinding(@NonNull View rootView, @NonNull View btnConfirm,
      @NonNull Spinner countrySpinner, @NonNull MaterialCardView elMobile,
      @NonNull EditText etMobile, @NonNull View ivBack, @NonNull TextView tvMobileError) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.countrySpinner = countrySpinner;
    this.elMobile = elMobile;
    this.etMobile = etMobile;
    this.ivBack = ivBack;
    this.tvMobileError = tvMobileError;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attach, so the returned root is detached and
    // carries no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is done below, and passing true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_forget_password, parent, false);
    // Attaching after inflation lets the single bind call below serve both the attached and the
    // detached case; the root is added as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgetPasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so after a break id names the missing view.
    int id;
    // findChildViewById searches the descendants of rootView, not rootView itself. Only the first
    // missing view is reported.
    missingId: {
      id = R.id.btn_confirm;
      View btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.countrySpinner;
      Spinner countrySpinner = ViewBindings.findChildViewById(rootView, id);
      if (countrySpinner == null) {
        break missingId;
      }

      id = R.id.el_mobile;
      MaterialCardView elMobile = ViewBindings.findChildViewById(rootView, id);
      if (elMobile == null) {
        break missingId;
      }

      id = R.id.et_mobile;
      EditText etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      // Example: if only iv_back is missing, the first four lookups succeed, id is left at
      // R.id.iv_back, and the exception names it; tv_mobile_error is then never looked up.
      id = R.id.iv_back;
      View ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_mobile_error;
      TextView tvMobileError = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileError == null) {
        break missingId;
      }

      // The root is only ever used as a View, so it is passed on without a cast.
      return new FragmentForgetPasswordBinding(rootView, btnConfirm, countrySpinner, elMobile,
          etMobile, ivBack, tvMobileError);
    }
    // Only reached through a break, so the resource lookup costs nothing when binding succeeds.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
