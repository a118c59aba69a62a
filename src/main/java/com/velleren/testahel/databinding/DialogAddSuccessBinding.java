/*
 * Binds the dialog_add_success layout to its ConstraintLayout root and four children: an image, an
 * OK button, a close image and a LinearLayout. inflate builds the tree from the resource and
 * forwards the root to bind, which finds each child by id in declaration order and constructs the
 * holder only when all four exist.
 */
package com.velleren.testahel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.testahel.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

public final class DialogAddSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final MaterialButton btnOk;

  @NonNull
  public final ShapeableImageView ivClose;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Private; only bind calls it, after every child has been found.
   */
  private DialogAddSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView, @NonNull MaterialButton btnOk,
      @NonNull ShapeableImageView ivClose, @NonNull LinearLayout linearLayout) {
    this.rootView = rootView;
    this.appCompatImageView = appCompatImageView;
    this.btnOk = btnOk;
    this.ivClose = ivClose;
    this.linearLayout = linearLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, supplies layout params for the root, but the root is attached only by
    // the addView below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_add_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout or the cast at construction throws ClassCastException; a
   * child whose class differs from its field type fails with ClassCastException at its lookup
   * instead of the missing-view message.
   */
  @NonNull
  public static DialogAddSuccessBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.appCompatImageView;
      AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      MaterialButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.iv_close;
      // The layout must keep a ShapeableImageView under iv_close and an AppCompatImageView under
      // appCompatImageView, since each lookup casts to exactly that class.
      ShapeableImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      return new DialogAddSuccessBinding((ConstraintLayout) rootView, appCompatImageView, btnOk,
          ivClose, linearLayout);
    }
    // For example, if linearLayout is the only absent child, the three earlier lookups pass and id
    // equals R.id.linearLayout here, so the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
