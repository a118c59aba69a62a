/*
 * Inflates fragment_register, or accepts an already inflated root, and resolves twenty-one ID'd
 * views into one immutable holder. The views are a check box, a spinner, six TextInputLayouts,
 * seven EditTexts, a LinearLayout, text views and plain views. Both inflate overloads hand their
 * root to bind, which performs one descendant lookup per ID in a fixed alphabetical order. The
 * first lookup that comes back null ends the search with an exception naming that ID. Only a
 * complete set reaches the private constructor, so callers can use any field without null checks.
 */
package com.velleren.testahel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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
 * Typed references to the twenty-one ID'd views of fragment_register. Every field is required, so
 * each ID must be present in every configuration of that layout.
 * <p>Views that callers only click, show or hide are typed as View, so any view class with that ID
 * satisfies the lookup. The root is kept as a plain View for the same reason.
 */
public final class FragmentRegisterBinding implements ViewBinding {
  /**
   * Handed back as is by getRoot. It is the view given to bind, never a parent it was added to.
   */
  @NonNull
  private final View rootView;

  /**
   * Declared as View, so the btn_register lookup accepts any view class and can fail only by being
   * absent.
   */
  @NonNull
  public final View btnRegister;

  /**
   * Cast to CheckBox on lookup, so the view with this ID must be a CheckBox or a subclass.
   */
  @NonNull
  public final CheckBox checkbox;

  /**
   * Cast to Spinner on lookup. A view of another class with countrySpinner throws
   * ClassCastException in bind.
   */
  @NonNull
  public final Spinner countrySpinner;

  /**
   * The TextInputLayout fields are located by their own IDs, separately from the EditText fields.
   * bind does not check how the two sets are nested.
   */
  @NonNull
  public final TextInputLayout elConfirmPassword;

  @NonNull
  public final TextInputLayout elCpr;

  @NonNull
  public final TextInputLayout elEmail;

  @NonNull
  public final TextInputLayout elLastName;

  @NonNull
  public final TextInputLayout elName;

  @NonNull
  public final TextInputLayout elPassword;

  /**
   * The EditTexts are found by ID anywhere below the root. Each one must be an EditText or a
   * subclass, or its cast in bind fails.
   */
  @NonNull
  public final EditText etConfirmPassword;

  @NonNull
  public final EditText etCpr;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etLastName;

  /**
   * No el_ field goes with et_mobile in this binding. tv_mobile_error is held as a separate
   * TextView.
   */
  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPassword;

  /**
   * Typed as LinearLayout, so the view with register_adView must be a LinearLayout or a subclass
   * for the cast in bind to succeed.
   */
  @NonNull
  public final LinearLayout registerAdView;

  /**
   * Declared as View, so any view class carrying tv_confirm_terms is accepted.
   */
  @NonNull
  public final View tvConfirmTerms;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvMobileError;

  @NonNull
  public final View tvTerms;

  /**
   * Twenty-one arguments in field order. Several share a type, for example seven EditTexts, so a
   * swap compiles silently. Keep this list aligned with the call at the end of bind.
   */
  private FragmentRegisterBinding(@NonNull View rootView, @NonNull View btnRegister,
      @NonNull CheckBox checkbox, @NonNull Spinner countrySpinner,
      @NonNull TextInputLayout elConfirmPassword, @NonNull TextInputLayout elCpr,
      @NonNull TextInputLayout elEmail, @NonNull TextInputLayout elLastName,
      @NonNull TextInputLayout elName, @NonNull TextInputLayout elPassword,
      @NonNull EditText etConfirmPassword, @NonNull EditText etCpr, @NonNull EditText etEmail,
      @NonNull EditText etLastName, @NonNull EditText etMobile, @NonNull EditText etName,
      @NonNull EditText etPassword, @NonNull LinearLayout registerAdView,
      @NonNull View tvConfirmTerms, @NonNull TextView tvLogin, @NonNull TextView tvMobileError,
      @NonNull View tvTerms) {
    // Each field is assigned exactly once here. They are final, so a binding can never point at a
    // different view later.
    this.rootView = rootView;
    this.btnRegister = btnRegister;
    this.checkbox = checkbox;
    this.countrySpinner = countrySpinner;
    this.elConfirmPassword = elConfirmPassword;
    this.elCpr = elCpr;
    this.elEmail = elEmail;
    this.elLastName = elLastName;
    this.elName = elName;
    this.elPassword = elPassword;
    this.etConfirmPassword = etConfirmPassword;
    this.etCpr = etCpr;
    this.etEmail = etEmail;
    this.etLastName = etLastName;
    this.etMobile = etMobile;
    this.etName = etName;
    this.etPassword = etPassword;
    this.registerAdView = registerAdView;
    this.tvConfirmTerms = tvConfirmTerms;
    this.tvLogin = tvLogin;
    this.tvMobileError = tvMobileError;
    this.tvTerms = tvTerms;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container-derived layout params. The caller must provide
    // them when adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is done below, and passing true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_register, parent, false);
    // The layout is inflated unattached and added here afterwards, so root stays the layout's top
    // view. With attach true, inflate would return parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind walks down from root, so the result is the same whether or not root now has a parent.
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so after a break id names the missing view.
    int id;
    // findChildViewById searches the descendants of rootView, not rootView itself. Only the first
    // missing view is reported.
    missingId: {
      // Lookups run alphabetically by ID name, from btn_register to tv_terms. This order decides
      // which ID is reported when several are missing.
      id = R.id.btn_register;
      View btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.checkbox;
      // The assignment to CheckBox is a cast. A view of the wrong class here throws
      // ClassCastException, not the missing-view exception.
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.countrySpinner;
      Spinner countrySpinner = ViewBindings.findChildViewById(rootView, id);
      if (countrySpinner == null) {
        break missingId;
      }

      id = R.id.el_confirm_password;
      // TextInputLayout comes from the Material Components library. The cast requires that class
      // or a subclass at el_confirm_password.
      TextInputLayout elConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (elConfirmPassword == null) {
        break missingId;
      }

      id = R.id.el_cpr;
      TextInputLayout elCpr = ViewBindings.findChildViewById(rootView, id);
      if (elCpr == null) {
        break missingId;
      }

      id = R.id.el_email;
      TextInputLayout elEmail = ViewBindings.findChildViewById(rootView, id);
      if (elEmail == null) {
        break missingId;
      }

      id = R.id.el_last_name;
      TextInputLayout elLastName = ViewBindings.findChildViewById(rootView, id);
      if (elLastName == null) {
        break missingId;
      }

      id = R.id.el_name;
      TextInputLayout elName = ViewBindings.findChildViewById(rootView, id);
      if (elName == null) {
        break missingId;
      }

      id = R.id.el_password;
      TextInputLayout elPassword = ViewBindings.findChildViewById(rootView, id);
      if (elPassword == null) {
        break missingId;
      }

      id = R.id.et_confirm_password;
      // Found by its own ID anywhere under the root, independently of the TextInputLayout lookups
      // above.
      EditText etConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPassword == null) {
        break missingId;
      }

      id = R.id.et_cpr;
      EditText etCpr = ViewBindings.findChildViewById(rootView, id);
      if (etCpr == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_last_name;
      EditText etLastName = ViewBindings.findChildViewById(rootView, id);
      if (etLastName == null) {
        break missingId;
      }

      id = R.id.et_mobile;
      EditText etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.register_adView;
      // The cast to LinearLayout means a different container class with register_adView throws
      // ClassCastException at this line.
      LinearLayout registerAdView = ViewBindings.findChildViewById(rootView, id);
      if (registerAdView == null) {
        break missingId;
      }

      id = R.id.tv_confirm_terms;
      View tvConfirmTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmTerms == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_mobile_error;
      TextView tvMobileError = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileError == null) {
        break missingId;
      }

      id = R.id.tv_terms;
      // The last lookup. Once it succeeds, all twenty-one views are known to be present.
      View tvTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvTerms == null) {
        break missingId;
      }

      // The root is only ever used as a View, so it is passed on without a cast.
      return new FragmentRegisterBinding(rootView, btnRegister, checkbox, countrySpinner,
          elConfirmPassword, elCpr, elEmail, elLastName, elName, elPassword, etConfirmPassword,
          etCpr, etEmail, etLastName, etMobile, etName, etPassword, registerAdView, tvConfirmTerms,
          tvLogin, tvMobileError, tvTerms);
    }
    // Reached only after a break. For example, if every lookup through et_last_name succeeds but
    // et_mobile returns null, id still holds R.id.et_mobile, and getResourceName gives its
    // package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first gap is reported. If et_mobile and tv_terms are both missing, the message
    // names et_mobile alone.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
