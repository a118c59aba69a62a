/*
 * Gives typed access to the views of the fragment_change_password layout. Both inflate methods
 * build the view tree from that layout and pass its root to bind. bind can also take a root
 * inflated elsewhere. It looks up nine child views by ID, one after another, and wraps them with
 * the root in a new instance. If any of the nine IDs is absent, bind throws instead, so an
 * instance exists only when every field refers to a found view.
 */
package com.velleren.testahel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.testahel.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentChangePasswordBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. Its type matches the cast in bind, so a layout whose
   * root is another class cannot produce an instance.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final TextInputLayout elConfirmPassword;

  @NonNull
  public final TextInputLayout elCurrentPassword;

  @NonNull
  public final TextInputLayout elNewPassword;

  @NonNull
  public final TextInputEditText etConfirmPassword;

  @NonNull
  public final TextInputEditText etCurrentPassword;

  @NonNull
  public final TextInputEditText etNewPassword;

  @NonNull
  public final ShapeableImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only path that creates an instance, and it passes only views it has
   * already checked for null.
   */
  private FragmentChangePasswordBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton btnSave, @NonNull TextInputLayout elConfirmPassword,
      @NonNull TextInputLayout elCurrentPassword, @NonNull TextInputLayout elNewPassword,
      @NonNull TextInputEditText etConfirmPassword, @NonNull TextInputEditText etCurrentPassword,
      @NonNull TextInputEditText etNewPassword, @NonNull ShapeableImageView ivBack,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.elConfirmPassword = elConfirmPassword;
    this.elCurrentPassword = elCurrentPassword;
    this.elNewPassword = elNewPassword;
    this.etConfirmPassword = etConfirmPassword;
    this.etCurrentPassword = etCurrentPassword;
    this.etNewPassword = etNewPassword;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the inflater gives the root no layout parameters from a
    // parent, and the caller must add the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the return value as the layout's own root. With
    // true, the inflater would return parent, and bind would then search and cast the wrong view.
    // Passing parent still lets the inflater create layout parameters suited to it.
    View root = inflater.inflate(R.layout.fragment_change_password, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must not be null or this call
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangePasswordBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the ID that was not found.
    int id;
    // Lookups run in the order shown and stop at the first miss. If both el_new_password and
    // tv_title were absent, the message would name only el_new_password.
    missingId: {
      id = R.id.btn_save;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.el_confirm_password;
      TextInputLayout elConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (elConfirmPassword == null) {
        break missingId;
      }

      id = R.id.el_current_password;
      TextInputLayout elCurrentPassword = ViewBindings.findChildViewById(rootView, id);
      if (elCurrentPassword == null) {
        break missingId;
      }

      id = R.id.el_new_password;
      TextInputLayout elNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (elNewPassword == null) {
        break missingId;
      }

      id = R.id.et_confirm_password;
      TextInputEditText etConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPassword == null) {
        break missingId;
      }

      id = R.id.et_current_password;
      TextInputEditText etCurrentPassword = ViewBindings.findChildViewById(rootView, id);
      if (etCurrentPassword == null) {
        break missingId;
      }

      id = R.id.et_new_password;
      TextInputEditText etNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (etNewPassword == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ShapeableImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The cast throws ClassCastException if the
      // root view is not a LinearLayoutCompat.
      return new FragmentChangePasswordBinding((LinearLayoutCompat) rootView, btnSave,
          elConfirmPassword, elCurrentPassword, elNewPassword, etConfirmPassword, etCurrentPassword,
          etNewPassword, ivBack, tvTitle);
    }
    // getResourceName returns "package:type/entry", for example "com.velleren.testahel:id/btn_save".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
