/*
 * Inflates fragment_login and binds nine of its descendants: text inputs, a Spinner, a
 * TextInputLayout, a LinearLayout and several TextViews or plain Views. inflate creates the tree,
 * optionally attaches it, and always passes it to bind. bind looks up the nine IDs one at a time
 * and builds the binding only when all are found. Otherwise it throws naming the first missing ID.
 * The constructor is private, so every instance comes from bind with all fields non-null.
 */
package com.velleren.testahel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.testahel.R;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Typed references to the nine ID'd views of fragment_login. Every field is required, so each ID
 * must be present in every configuration of that layout.
 * <p>Views that callers only click, show or hide are typed as View, so any view class with that ID
 * satisfies the lookup. The root is kept as a plain View for the same reason.
 */
public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Typed only as View, so a button, text or image view under btn_login all satisfy the lookup.
   */
  @NonNull
  public final View btnLogin;

  @NonNull
  public final Spinner countrySpinner;

  /**
   * Must be a TextInputLayout or subclass; etPassword is bound by its own ID, so the two are
   * independent lookups even if one sits inside the other.
   */
  @NonNull
  public final TextInputLayout elPassword;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etPassword;

  /**
   * Requires a LinearLayout under login_adView; a different class there fails the cast in bind
   * with a ClassCastException.
   */
  @NonNull
  public final LinearLayout loginAdView;

  @NonNull
  public final View tvForgetPassword;

  @NonNull
  public final TextView tvMobileError;

  @NonNull
  public final TextView tvRegister;

  /**
   * Arguments are positional and must follow the order used in bind's return; etMobile and
   * etPassword share a type, as do tvMobileError and tvRegister, so swapping either pair would
   * still compile but bind the wrong views.
   */
  private FragmentLoginBinding(@NonNull View rootView, @NonNull View btnLogin,
      @NonNull Spinner countrySpinner, @NonNull TextInputLayout elPassword,
      @NonNull EditText etMobile, @NonNull EditText etPassword, @NonNull LinearLayout loginAdView,
      @NonNull View tvForgetPassword, @NonNull TextView tvMobileError,
      @NonNull TextView tvRegister) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.countrySpinner = countrySpinner;
    this.elPassword = elPassword;
    this.etMobile = etMobile;
    this.etPassword = etPassword;
    this.loginAdView = loginAdView;
    this.tvForgetPassword = tvForgetPassword;
    this.tvMobileError = tvMobileError;
    this.tvRegister = tvRegister;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root has no layout params from a parent until some
    // caller adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is done below, and passing true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    // With true, parent must be non-null, and the root is added as its last child before bind
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so after a break id names the missing view.
    int id;
    // findChildViewById searches the descendants of rootView, not rootView itself. Only the first
    // missing view is reported.
    missingId: {
      // Looked up first, so btn_login is the name reported when none of these IDs exist, for
      // example when bind is handed the root of a different layout.
      id = R.id.btn_login;
      View btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.countrySpinner;
      Spinner countrySpinner = ViewBindings.findChildViewById(rootView, id);
      if (countrySpinner == null) {
        break missingId;
      }

      id = R.id.el_password;
      TextInputLayout elPassword = ViewBindings.findChildViewById(rootView, id);
      if (elPassword == null) {
        break missingId;
      }

      id = R.id.et_mobile;
      EditText etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      // Example: if login_adView is the only missing ID, the five lookups before it pass, id holds
      // R.id.login_adView, and the three lookups after it never run.
      id = R.id.login_adView;
      LinearLayout loginAdView = ViewBindings.findChildViewById(rootView, id);
      if (loginAdView == null) {
        break missingId;
      }

      id = R.id.tv_forget_password;
      View tvForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPassword == null) {
        break missingId;
      }

      id = R.id.tv_mobile_error;
      TextView tvMobileError = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileError == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all nine views were found.
      id = R.id.tv_register;
      TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      // The root is only ever used as a View, so it is passed on without a cast.
      return new FragmentLoginBinding(rootView, btnLogin, countrySpinner, elPassword, etMobile,
          etPassword, loginAdView, tvForgetPassword, tvMobileError, tvRegister);
    }
    // The id left from the failing step is turned into its package:id/entry name; this runs only
    // after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
