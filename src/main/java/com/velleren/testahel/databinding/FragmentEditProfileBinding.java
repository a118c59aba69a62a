/*
 * Inflates or wraps fragment_edit_profile and exposes eight views. They are save and back
 * controls, a country spinner, and name, email and mobile inputs, plus TextInputLayouts for name
 * and email. Both inflate overloads feed bind. bind resolves btn_save through iv_back in order and
 * throws naming the first absent ID; otherwise it builds the binding through the private
 * constructor.
 */
package com.velleren.testahel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.testahel.R;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Typed references to the eight ID'd views of fragment_edit_profile. Every field is required, so
 * each ID must be present in every configuration of that layout.
 * <p>Views that callers only click, show or hide are typed as View, so any view class with that ID
 * satisfies the lookup. The root is kept as a plain View for the same reason.
 */
public final class FragmentEditProfileBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View btnSave;

  /**
   * Held as Spinner, so bind casts the view under countrySpinner and throws ClassCastException for
   * any other class.
   */
  @NonNull
  public final Spinner countrySpinner;

  @NonNull
  public final TextInputLayout elEmail;

  @NonNull
  public final TextInputLayout elName;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etName;

  @NonNull
  public final View ivBack;

  /**
   * Private; reached only from bind after every lookup succeeds.
   */
  private FragmentEditProfileBinding(@NonNull View rootView, @NonNull View btnSave,
      @NonNull Spinner countrySpinner, @NonNull TextInputLayout elEmail,
      @NonNull TextInputLayout elName, @NonNull EditText etEmail, @NonNull EditText etMobile,
      @NonNull EditText etName, @NonNull View ivBack) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.countrySpinner = countrySpinner;
    this.elEmail = elEmail;
    this.elName = elName;
    this.etEmail = etEmail;
    this.etMobile = etMobile;
    this.etName = etName;
    this.ivBack = ivBack;
  }

  /**
   * Returns the same view that was passed to bind, whether it came from inflate or from a caller's
   * existing view.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root's layout_ attributes are dropped, so it has no LayoutParams until
   * a container adds it.
   */
  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is done below, and passing true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_edit_profile, parent, false);
    // The root is added only after inflating with attach false, since inflate with true returns
    // the parent rather than the root bind expects.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditProfileBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so after a break id names the missing view.
    int id;
    // findChildViewById searches the descendants of rootView, not rootView itself. Only the first
    // missing view is reported.
    missingId: {
      id = R.id.btn_save;
      View btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.countrySpinner;
      Spinner countrySpinner = ViewBindings.findChildViewById(rootView, id);
      if (countrySpinner == null) {
        break missingId;
      }

      // el_email and el_name are bound as TextInputLayout; a view of another class under either ID
      // throws ClassCastException.
      id = R.id.el_email;
      TextInputLayout elEmail = ViewBindings.findChildViewById(rootView, id);
      if (elEmail == null) {
        break missingId;
      }

      id = R.id.el_name;
      TextInputLayout elName = ViewBindings.findChildViewById(rootView, id);
      if (elName == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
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

      // iv_back is the last lookup, so reaching the return means all eight IDs resolved.
      id = R.id.iv_back;
      View ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // The root is only ever used as a View, so it is passed on without a cast.
      return new FragmentEditProfileBinding(rootView, btnSave, countrySpinner, elEmail, elName,
          etEmail, etMobile, etName, ivBack);
    }
    // Example: if et_name is absent, the six earlier lookups succeed, id stays R.id.et_name, and
    // the message ends in id/et_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
