/*
 * Inflates fragment_reset_password, or accepts an already inflated root, and resolves six ID'd
 * views into a single immutable holder. These are two TextInputLayouts, two EditTexts and two
 * plain views. Each inflate overload ends in bind. bind looks up every ID beneath the root in a
 * fixed order and constructs the holder only when all are present. Otherwise it throws an
 * exception naming the first absent ID.
 */
package com.velleren.testahel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.testahel.R;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Typed references to the six ID'd views of fragment_reset_password. Every field is required, so
 * each ID must be present in every configuration of that layout.
 * <p>Views that callers only click, show or hide are typed as View, so any view class with that ID
 * satisfies the lookup. The root is kept as a plain View for the same reason.
 */
public final class FragmentResetPasswordBinding implements ViewBinding {
  /**
   * Given back unchanged by getRoot. It is the view that bind was called with.
   */
  @NonNull
  private final View rootView;

  /**
   * Declared as View, so the btn_confirm lookup cannot fail a cast, only by absence.
   */
  @NonNull
  public final View btnConfirm;

  /**
   * TextInputLayout is from the Material Components library. The view with el_confirm_password
   * must be that class or a subclass.
   */
  @NonNull
  public final TextInputLayout elConfirmPassword;

  @NonNull
  public final TextInputLayout elPassword;

  /**
   * The EditTexts are found by their own IDs, independently of the TextInputLayouts. bind does not
   * check how the two are nested.
   */
  @NonNull
  public final EditText etConfirmPassword;

  @NonNull
  public final EditText etPassword;

  /**
   * Declared as View, so any view class with iv_back satisfies the lookup.
   */
  @NonNull
  public final View ivBack;

  /**
   * Arguments are in field order. The two TextInputLayouts and the two EditTexts share types, so a
   * swap would compile unnoticed.
   */
  private FragmentResetPasswordBinding(@NonNull View rootView, @NonNull View btnConfirm,
      @NonNull TextInputLayout elConfirmPassword, @NonNull TextInputLayout elPassword,
      @NonNull EditText etConfirmPassword, @NonNull EditText etPassword, @NonNull View ivBack) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.elConfirmPassword = elConfirmPassword;
    this.elPassword = elPassword;
    this.etConfirmPassword = etConfirmPassword;
    this.etPassword = etPassword;
    this.ivBack = ivBack;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root has no container-derived layout params until the caller
    // supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is done below, and passing true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_reset_password, parent, false);
    // Attaching after inflation keeps root as the layout's own top view. Inflating with attach
    // true would return parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind searches downward from root, so the same views are found whether attached or not.
    return bind(root);
  }

  @NonNull
  public static FragmentResetPasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so after a break id names the missing view.
    int id;
    // findChildViewById searches the descendants of rootView, not rootView itself. Only the first
    // missing view is reported.
    missingId: {
      // Lookups are ordered by ID name, btn_confirm first and iv_back last. This decides which ID
      // is named when several are missing.
      id = R.id.btn_confirm;
      View btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.el_confirm_password;
      // Assignment to TextInputLayout casts. A view of another class here throws
      // ClassCastException instead of the missing-ID exception.
      TextInputLayout elConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (elConfirmPassword == null) {
        break missingId;
      }

      id = R.id.el_password;
      TextInputLayout elPassword = ViewBindings.findChildViewById(rootView, id);
      if (elPassword == null) {
        break missingId;
      }

      id = R.id.et_confirm_password;
      EditText etConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPassword == null) {
        break missingId;
      }

      id = R.id.et_password;
      // Cast to EditText on assignment, so a non-editable view carrying et_password fails at this
      // line.
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.iv_back;
      View ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // The root is only ever used as a View, so it is passed on without a cast.
      return new FragmentResetPasswordBinding(rootView, btnConfirm, elConfirmPassword, elPassword,
          etConfirmPassword, etPassword, ivBack);
    }
    // Reached only via break. For example, if the first four lookups succeed but et_password
    // returns null, id holds R.id.et_password, which becomes the package:id/entry name in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the earliest missing ID is reported. No binding with a missing view is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
