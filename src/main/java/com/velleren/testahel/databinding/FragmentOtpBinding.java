/*
 * Inflates fragment_otp and binds five of its descendants: a PinView, two TextViews and two views
 * typed only as View. inflate produces the tree and passes it to bind. bind checks btn_confirm,
 * iv_back, pinview_code, technical_support_button and tv_resend in that order. It then calls the
 * private constructor, or throws naming the first ID it could not find. A returned binding
 * therefore never has a null field.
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

import com.chaos.view.PinView;
import com.velleren.testahel.R;

/**
 * Typed references to the five ID'd views of fragment_otp. Every field is required, so each ID
 * must be present in every configuration of that layout.
 * <p>Views that callers only click, show or hide are typed as View, so any view class with that ID
 * satisfies the lookup. The root is kept as a plain View for the same reason.
 */
public final class FragmentOtpBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * This field and ivBack are typed only as View, so any view class carrying their IDs passes the
   * lookup.
   */
  @NonNull
  public final View btnConfirm;

  @NonNull
  public final View ivBack;

  /**
   * Requires a PinView or subclass under pinview_code; any other class fails the cast in bind with
   * a ClassCastException.
   */
  @NonNull
  public final PinView pinviewCode;

  /**
   * Typed as TextView, so a Button also passes here, since Button extends TextView; a view outside
   * that hierarchy does not.
   */
  @NonNull
  public final TextView technicalSupportButton;

  @NonNull
  public final TextView tvResend;

  /**
   * btnConfirm and ivBack share a type, so their positions must match the order in bind's return;
   * swapped, they would compile and bind the wrong views.
   */
  private FragmentOtpBinding(@NonNull View rootView, @NonNull View btnConfirm, @NonNull View ivBack,
      @NonNull PinView pinviewCode, @NonNull TextView technicalSupportButton,
      @NonNull TextView tvResend) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.ivBack = ivBack;
    this.pinviewCode = pinviewCode;
    this.technicalSupportButton = technicalSupportButton;
    this.tvResend = tvResend;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root comes back detached, with its layout_ attributes
    // dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is done below, and passing true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_otp, parent, false);
    // A true flag with a null parent fails here, after inflation has already happened.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOtpBinding bind(@NonNull View rootView) {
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

      id = R.id.iv_back;
      View ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // Example: with btn_confirm and iv_back present but pinview_code absent, id is
      // R.id.pinview_code when this check breaks, and the last two lookups are skipped.
      id = R.id.pinview_code;
      PinView pinviewCode = ViewBindings.findChildViewById(rootView, id);
      if (pinviewCode == null) {
        break missingId;
      }

      id = R.id.technical_support_button;
      TextView technicalSupportButton = ViewBindings.findChildViewById(rootView, id);
      if (technicalSupportButton == null) {
        break missingId;
      }

      // Final lookup; passing it is the only way to reach the constructor.
      id = R.id.tv_resend;
      TextView tvResend = ViewBindings.findChildViewById(rootView, id);
      if (tvResend == null) {
        break missingId;
      }

      // The root is only ever used as a View, so it is passed on without a cast.
      return new FragmentOtpBinding(rootView, btnConfirm, ivBack, pinviewCode,
          technicalSupportButton, tvResend);
    }
    // Computed only on the failure path, using the id left by the step that broke.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
