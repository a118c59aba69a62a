/*
 * Inflates or wraps fragment_account_details and exposes ten of its views as typed fields. Both
 * inflate overloads hand the root to bind. bind resolves the IDs one by one from iv_back to
 * view_content and fails on the first absent one. Only then does it call the private constructor,
 * so an instance never holds a null view, and getRoot returns the same view bind received.
 */
package com.velleren.testahel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.testahel.R;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Typed references to the ten ID'd views of fragment_account_details. Every field is required, so
 * each ID must be present in every configuration of that layout.
 * <p>Views that callers only click, show or hide are typed as View, so any view class with that ID
 * satisfies the lookup. The root is kept as a plain View for the same reason.
 */
public final class FragmentAccountDetailsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View ivBack;

  /**
   * Declared as RecyclerView, so bind casts the match; a different view class under rv_used fails
   * with ClassCastException.
   */
  @NonNull
  public final RecyclerView rvUsed;

  /**
   * Typed as ShimmerFrameLayout, so the view under shimmer_layout must be that class or a
   * subclass.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final TextView tvCpr;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final View tvDelete;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOffersUsed;

  @NonNull
  public final View tvPlaces;

  @NonNull
  public final View viewContent;

  private FragmentAccountDetailsBinding(@NonNull View rootView, @NonNull View ivBack,
      @NonNull RecyclerView rvUsed, @NonNull ShimmerFrameLayout shimmerLayout,
      @NonNull TextView tvCpr, @NonNull TextView tvDate, @NonNull View tvDelete,
      @NonNull TextView tvName, @NonNull TextView tvOffersUsed, @NonNull View tvPlaces,
      @NonNull View viewContent) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rvUsed = rvUsed;
    this.shimmerLayout = shimmerLayout;
    this.tvCpr = tvCpr;
    this.tvDate = tvDate;
    this.tvDelete = tvDelete;
    this.tvName = tvName;
    this.tvOffersUsed = tvOffersUsed;
    this.tvPlaces = tvPlaces;
    this.viewContent = viewContent;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root's layout_ attributes are dropped and it carries no
   * LayoutParams until something adds it to a container.
   */
  @NonNull
  public static FragmentAccountDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is done below, and passing true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_account_details, parent, false);
    // With true, the root is added only after inflation has given it the LayoutParams the parent
    // generated, and it is then bound.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountDetailsBinding bind(@NonNull View rootView) {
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

      // Lookups run in this fixed order, so when several IDs are absent the message names the
      // earliest, e.g. rv_used before tv_cpr.
      id = R.id.rv_used;
      RecyclerView rvUsed = ViewBindings.findChildViewById(rootView, id);
      if (rvUsed == null) {
        break missingId;
      }

      // shimmer_layout is the same R.id value that other bindings look up; the search stays under
      // this rootView, so another screen's shimmer is never bound.
      id = R.id.shimmer_layout;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.tv_cpr;
      TextView tvCpr = ViewBindings.findChildViewById(rootView, id);
      if (tvCpr == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      View tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_offers_used;
      TextView tvOffersUsed = ViewBindings.findChildViewById(rootView, id);
      if (tvOffersUsed == null) {
        break missingId;
      }

      id = R.id.tv_places;
      View tvPlaces = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaces == null) {
        break missingId;
      }

      id = R.id.view_content;
      // view_content is the last lookup; reaching the return means all ten views were found under
      // rootView.
      View viewContent = ViewBindings.findChildViewById(rootView, id);
      if (viewContent == null) {
        break missingId;
      }

      // The root is only ever used as a View, so it is passed on without a cast.
      return new FragmentAccountDetailsBinding(rootView, ivBack, rvUsed, shimmerLayout, tvCpr,
          tvDate, tvDelete, tvName, tvOffersUsed, tvPlaces, viewContent);
    }
    // getResourceName gives the package:type/entry form, so a missing tv_name is reported ending
    // in id/tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
