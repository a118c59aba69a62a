/*
 * Gives typed access to four views of the fragment_choose_verification_method layout (btn_sms,
 * btn_whats, iv_back and tv_title) along with its LinearLayoutCompat root. The inflate methods
 * build the tree from that layout and hand its root to bind. bind either returns an instance
 * holding all four views or throws, naming the first one it could not find.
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

public final class FragmentChooseVerificationMethodBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton btnSms;

  @NonNull
  public final MaterialButton btnWhats;

  @NonNull
  public final ShapeableImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  private FragmentChooseVerificationMethodBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton btnSms, @NonNull MaterialButton btnWhats,
      @NonNull ShapeableImageView ivBack, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSms = btnSms;
    this.btnWhats = btnWhats;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChooseVerificationMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent; the returned root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChooseVerificationMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here so that bind receives the layout root, not parent.
    // Attaching, if requested, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_choose_verification_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChooseVerificationMethodBinding bind(@NonNull View rootView) {
    int id;
    // Checks stop at the first ID not found, and id keeps that ID for the message below.
    missingId: {
      id = R.id.btn_sms;
      MaterialButton btnSms = ViewBindings.findChildViewById(rootView, id);
      if (btnSms == null) {
        break missingId;
      }

      id = R.id.btn_whats;
      MaterialButton btnWhats = ViewBindings.findChildViewById(rootView, id);
      if (btnWhats == null) {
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

      // Reached only if all four views were found. A root of any class other than
      // LinearLayoutCompat makes this cast throw ClassCastException.
      return new FragmentChooseVerificationMethodBinding((LinearLayoutCompat) rootView, btnSms,
          btnWhats, ivBack, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
