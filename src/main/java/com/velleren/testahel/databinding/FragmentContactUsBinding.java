/*
 * Gives typed access to the views of the fragment_contact_us layout: a back image, three TextViews
 * and six MaterialCardViews under a LinearLayoutCompat root. The inflate methods create the tree
 * from that layout and send its root to bind, which finds the ten child views by ID in a fixed
 * order. An instance is built only when all ten are present. Otherwise bind throws, naming the
 * first ID it did not find.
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
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

public final class FragmentContactUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ShapeableImageView ivBack;

  /**
   * tvDail is a TextView, and viewDail below is a separate MaterialCardView; each has its own ID
   * and its own lookup in bind.
   */
  @NonNull
  public final TextView tvDail;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWhatsNumber;

  @NonNull
  public final MaterialCardView viewDail;

  @NonNull
  public final MaterialCardView viewFacebook;

  @NonNull
  public final MaterialCardView viewGmail;

  @NonNull
  public final MaterialCardView viewInstgram;

  @NonNull
  public final MaterialCardView viewWhats;

  @NonNull
  public final MaterialCardView viewX;

  /**
   * Private, so instances come only from bind, which passes ten views it has already checked for
   * null.
   */
  private FragmentContactUsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ShapeableImageView ivBack, @NonNull TextView tvDail, @NonNull TextView tvTitle,
      @NonNull TextView tvWhatsNumber, @NonNull MaterialCardView viewDail,
      @NonNull MaterialCardView viewFacebook, @NonNull MaterialCardView viewGmail,
      @NonNull MaterialCardView viewInstgram, @NonNull MaterialCardView viewWhats,
      @NonNull MaterialCardView viewX) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvDail = tvDail;
    this.tvTitle = tvTitle;
    this.tvWhatsNumber = tvWhatsNumber;
    this.viewDail = viewDail;
    this.viewFacebook = viewFacebook;
    this.viewGmail = viewGmail;
    this.viewInstgram = viewInstgram;
    this.viewWhats = viewWhats;
    this.viewX = viewX;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the layout's top view. If the inflater attached it, the returned
    // view would be parent, and bind would look in the wrong place.
    View root = inflater.inflate(R.layout.fragment_contact_us, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactUsBinding bind(@NonNull View rootView) {
    // id is updated before every lookup so that, on a break, it holds the ID that was missing.
    int id;
    // The first miss ends the checks: with view_gmail and view_x both absent, only view_gmail
    // would be reported.
    missingId: {
      id = R.id.iv_back;
      ShapeableImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_dail;
      TextView tvDail = ViewBindings.findChildViewById(rootView, id);
      if (tvDail == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_whats_number;
      TextView tvWhatsNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvWhatsNumber == null) {
        break missingId;
      }

      id = R.id.view_dail;
      MaterialCardView viewDail = ViewBindings.findChildViewById(rootView, id);
      if (viewDail == null) {
        break missingId;
      }

      id = R.id.view_facebook;
      MaterialCardView viewFacebook = ViewBindings.findChildViewById(rootView, id);
      if (viewFacebook == null) {
        break missingId;
      }

      id = R.id.view_gmail;
      MaterialCardView viewGmail = ViewBindings.findChildViewById(rootView, id);
      if (viewGmail == null) {
        break missingId;
      }

      id = R.id.view_instgram;
      MaterialCardView viewInstgram = ViewBindings.findChildViewById(rootView, id);
      if (viewInstgram == null) {
        break missingId;
      }

      id = R.id.view_whats;
      MaterialCardView viewWhats = ViewBindings.findChildViewById(rootView, id);
      if (viewWhats == null) {
        break missingId;
      }

      id = R.id.view_x;
      MaterialCardView viewX = ViewBindings.findChildViewById(rootView, id);
      if (viewX == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. The cast throws ClassCastException if the root
      // is not a LinearLayoutCompat.
      return new FragmentContactUsBinding((LinearLayoutCompat) rootView, ivBack, tvDail, tvTitle,
          tvWhatsNumber, viewDail, viewFacebook, viewGmail, viewInstgram, viewWhats, viewX);
    }
    // The message names the full resource, for example "com.velleren.testahel:id/view_x".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
