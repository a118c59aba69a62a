/*
 * Inflates fragment_reviews, or accepts an existing root, and resolves seven views into one
 * holder. These are a RecyclerView, a ShimmerFrameLayout and five views kept as plain View. Both
 * inflate overloads pass their root to bind. bind runs one descendant lookup per ID in a fixed
 * order and calls the private constructor only when all succeed. Any field of a holder is
 * therefore non-null, and a failed bind throws with the first missing ID.
 */
package com.velleren.testahel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.testahel.R;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Typed references to the seven ID'd views of fragment_reviews. Every field is required, so each
 * ID must be present in every configuration of that layout.
 * <p>Views that callers only click, show or hide are typed as View, so any view class with that ID
 * satisfies the lookup. The root is kept as a plain View for the same reason.
 */
public final class FragmentReviewsBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the view given to bind, not a container it was added to.
   */
  @NonNull
  private final View rootView;

  /**
   * Declared as View, so iv_back accepts any view class and fails only when absent.
   */
  @NonNull
  public final View ivBack;

  /**
   * Cast to RecyclerView on lookup, so the view with rv_reviews must be a RecyclerView or a
   * subclass.
   */
  @NonNull
  public final RecyclerView rvReviews;

  /**
   * ShimmerFrameLayout comes from the Facebook Shimmer library. Another class carrying
   * shimmer_layout would throw ClassCastException in bind.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final View tvAddEmpty;

  @NonNull
  public final View tvAddReview;

  /**
   * viewData and viewEmpty are plain View references. bind only checks that both exist, never
   * which class they are or whether they overlap.
   */
  @NonNull
  public final View viewData;

  @NonNull
  public final View viewEmpty;

  /**
   * Arguments are in field order. Five of them are View, so a swap among those compiles without
   * any complaint.
   */
  private FragmentReviewsBinding(@NonNull View rootView, @NonNull View ivBack,
      @NonNull RecyclerView rvReviews, @NonNull ShimmerFrameLayout shimmerLayout,
      @NonNull View tvAddEmpty, @NonNull View tvAddReview, @NonNull View viewData,
      @NonNull View viewEmpty) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rvReviews = rvReviews;
    this.shimmerLayout = shimmerLayout;
    this.tvAddEmpty = tvAddEmpty;
    this.tvAddReview = tvAddReview;
    this.viewData = viewData;
    this.viewEmpty = viewEmpty;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReviewsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container-derived layout params for the root. The caller must set
    // them when adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is done below, and passing true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_reviews, parent, false);
    // Inflating unattached first keeps root as the layout's top view. An attach-true inflate would
    // have returned parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookup starts at root and goes down, so whether root was attached makes no difference.
    return bind(root);
  }

  @NonNull
  public static FragmentReviewsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so after a break id names the missing view.
    int id;
    // findChildViewById searches the descendants of rootView, not rootView itself. Only the first
    // missing view is reported.
    missingId: {
      id = R.id.iv_back;
      View ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_reviews;
      // The assignment casts to RecyclerView. A wrong class with rv_reviews throws
      // ClassCastException here, not the missing-ID exception.
      RecyclerView rvReviews = ViewBindings.findChildViewById(rootView, id);
      if (rvReviews == null) {
        break missingId;
      }

      id = R.id.shimmer_layout;
      // Same cast rule for ShimmerFrameLayout. Only a ShimmerFrameLayout or a subclass passes.
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.tv_add_empty;
      View tvAddEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvAddEmpty == null) {
        break missingId;
      }

      id = R.id.tv_add_review;
      View tvAddReview = ViewBindings.findChildViewById(rootView, id);
      if (tvAddReview == null) {
        break missingId;
      }

      id = R.id.view_data;
      View viewData = ViewBindings.findChildViewById(rootView, id);
      if (viewData == null) {
        break missingId;
      }

      id = R.id.view_empty;
      // The last lookup. Once it succeeds, all seven views are present and the holder is built.
      View viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }

      // The root is only ever used as a View, so it is passed on without a cast.
      return new FragmentReviewsBinding(rootView, ivBack, rvReviews, shimmerLayout, tvAddEmpty,
          tvAddReview, viewData, viewEmpty);
    }
    // Runs only after a break. For example, if iv_back, rv_reviews and shimmer_layout are found
    // but tv_add_empty is not, id holds R.id.tv_add_empty, which is reported by name.
    String missingId = rootView.getResources().getResourceName(id);
    // When several IDs are missing, only the first in lookup order appears in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
