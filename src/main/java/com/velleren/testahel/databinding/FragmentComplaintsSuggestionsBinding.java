/*
 * Gives typed access to the views of the fragment_complaints_suggestions layout: a MaterialButton,
 * two TextInputLayouts, two TextInputEditTexts, a back image and a title TextView under a
 * LinearLayoutCompat root. inflate builds the tree from the layout and passes its root to bind,
 * and bind can also take a root inflated elsewhere. bind returns an instance only when all seven
 * views are found beneath the root. Otherwise it throws with the name of the first missing ID.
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

public final class FragmentComplaintsSuggestionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final TextInputLayout elContent;

  @NonNull
  public final TextInputLayout elTitle;

  @NonNull
  public final TextInputEditText etContent;

  @NonNull
  public final TextInputEditText etTitle;

  @NonNull
  public final ShapeableImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after every argument has been checked for null.
   */
  private FragmentComplaintsSuggestionsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton btnConfirm, @NonNull TextInputLayout elContent,
      @NonNull TextInputLayout elTitle, @NonNull TextInputEditText etContent,
      @NonNull TextInputEditText etTitle, @NonNull ShapeableImageView ivBack,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.elContent = elContent;
    this.elTitle = elTitle;
    this.etContent = etContent;
    this.etTitle = etTitle;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentComplaintsSuggestionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the root gets no parent layout parameters and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentComplaintsSuggestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation, so root stays the layout's own top view for
    // bind. parent only shapes its layout parameters.
    View root = inflater.inflate(R.layout.fragment_complaints_suggestions, parent, false);
    // When true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentComplaintsSuggestionsBinding bind(@NonNull View rootView) {
    int id;
    // Views are checked in the order shown. If el_title and et_content were both missing, the
    // exception would name el_title, the earlier one.
    missingId: {
      id = R.id.btn_confirm;
      MaterialButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.el_content;
      TextInputLayout elContent = ViewBindings.findChildViewById(rootView, id);
      if (elContent == null) {
        break missingId;
      }

      id = R.id.el_title;
      TextInputLayout elTitle = ViewBindings.findChildViewById(rootView, id);
      if (elTitle == null) {
        break missingId;
      }

      id = R.id.et_content;
      TextInputEditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_title;
      TextInputEditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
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

      // Reached only when all seven views exist. Casting to LinearLayoutCompat throws
      // ClassCastException for a layout with another root class.
      return new FragmentComplaintsSuggestionsBinding((LinearLayoutCompat) rootView, btnConfirm,
          elContent, elTitle, etContent, etTitle, ivBack, tvTitle);
    }
    // The message carries the full resource name, for example "com.velleren.testahel:id/et_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
