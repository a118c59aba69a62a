/*
 * Inflates or wraps fragment_add_review. It exposes a confirm control, a TextInputLayout and
 * EditText for the review, a back control and a rating bar. inflate always delegates to bind. bind
 * checks the five IDs in order from btn_confirm to rating, throws naming the first absent one, and
 * otherwise builds the binding through the private constructor.
 */
package com.velleren.testahel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.testahel.R;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Typed references to the five ID'd views of fragment_add_review. Every field is required, so each
 * ID must be present in every configuration of that layout.
 * <p>Views that callers only click, show or hide are typed as View, so any view class with that ID
 * satisfies the lookup. The root is kept as a plain View for the same reason.
 */
public final class FragmentAddReviewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View btnConfirm;

  @NonNull
  public final TextInputLayout elReview;

  @NonNull
  public final EditText etReview;

  @NonNull
  public final View ivBack;

  @NonNull
  public final RatingBar rating;

  /**
   * Private; bind calls it only after all five lookups succeed.
   */
  private FragmentAddReviewBinding(@NonNull View rootView, @NonNull View btnConfirm,
      @NonNull TextInputLayout elReview, @NonNull EditText etReview, @NonNull View ivBack,
      @NonNull RatingBar rating) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.elReview = elReview;
    this.etReview = etReview;
    this.ivBack = ivBack;
    this.rating = rating;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * A null parent means the root's layout_ attributes are ignored, leaving it without LayoutParams
   * until it is added somewhere.
   */
  @NonNull
  public static FragmentAddReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is done below, and passing true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_add_review, parent, false);
    // The root is added here after inflating with attach false, because inflate with true returns
    // the parent, and bind needs the inflated root itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddReviewBinding bind(@NonNull View rootView) {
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

      id = R.id.el_review;
      // A view under el_review that is not a TextInputLayout throws ClassCastException at this
      // assignment, before the later IDs are checked.
      TextInputLayout elReview = ViewBindings.findChildViewById(rootView, id);
      if (elReview == null) {
        break missingId;
      }

      id = R.id.et_review;
      EditText etReview = ViewBindings.findChildViewById(rootView, id);
      if (etReview == null) {
        break missingId;
      }

      id = R.id.iv_back;
      View ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rating;
      // This is the last lookup; reaching the return below means all five IDs resolved to views of
      // the declared types.
      RatingBar rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      // The root is only ever used as a View, so it is passed on without a cast.
      return new FragmentAddReviewBinding(rootView, btnConfirm, elReview, etReview, ivBack, rating);
    }
    // Example: with et_review absent, id still holds R.id.et_review because the later assignments
    // never ran, and the message ends in id/et_review.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
