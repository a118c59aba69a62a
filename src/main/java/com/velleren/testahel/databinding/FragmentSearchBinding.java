/*
 * Inflates fragment_search, or wraps a tree that is already inflated, and looks up its six views
 * by ID. Both inflate overloads hand the new root to bind, so every instance passes through the
 * same lookups and checks. bind either returns a binding with every field filled or throws, so
 * callers never get a partly populated object. After construction the instance holds no other
 * state: it only keeps the references that were handed to the private constructor.
 */
package com.velleren.testahel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.testahel.R;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Typed references to the six ID'd views of fragment_search. Every field is required, so each ID
 * must be present in every configuration of that layout.
 * <p>Views that callers only click, show or hide are typed as View, so any view class with that ID
 * satisfies the lookup. The root is kept as a plain View for the same reason.
 */
public final class FragmentSearchBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot. It is whatever view bind received, either freshly inflated here
   * or supplied by the caller.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final View cvLinear;

  /**
   * Typed as EditText, so if et_search exists but is another view class, the assignment in bind
   * throws ClassCastException instead of the missing-view NullPointerException.
   */
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final View ivBack;

  @NonNull
  public final RecyclerView rvSearch;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final View viewEmpty;

  /**
   * Private, so instances come only from bind, which reaches this call only after every lookup
   * returned non-null.
   */
  private FragmentSearchBinding(@NonNull View rootView, @NonNull View cvLinear,
      @NonNull EditText etSearch, @NonNull View ivBack, @NonNull RecyclerView rvSearch,
      @NonNull ShimmerFrameLayout shimmerLayout, @NonNull View viewEmpty) {
    this.rootView = rootView;
    this.cvLinear = cvLinear;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.rvSearch = rvSearch;
    this.shimmerLayout = shimmerLayout;
    this.viewEmpty = viewEmpty;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build LayoutParams from, so the layout_
    // attributes on the layout's root are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is done below, and passing true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    // The root is added before bind runs, so if a view is missing, the exception is thrown with
    // root already attached to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so after a break id names the missing view.
    int id;
    // findChildViewById searches the descendants of rootView, not rootView itself. Only the first
    // missing view is reported.
    missingId: {
      // Lookups run in this fixed order, so the reported ID is the first absent one in this
      // sequence, which need not be the first in the layout file.
      id = R.id.cv_linear;
      View cvLinear = ViewBindings.findChildViewById(rootView, id);
      if (cvLinear == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_back;
      View ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_search;
      RecyclerView rvSearch = ViewBindings.findChildViewById(rootView, id);
      if (rvSearch == null) {
        break missingId;
      }

      id = R.id.shimmer_layout;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.view_empty;
      View viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }

      // The root is only ever used as a View, so it is passed on without a cast.
      return new FragmentSearchBinding(rootView, cvLinear, etSearch, ivBack, rvSearch,
          shimmerLayout, viewEmpty);
    }
    // For example, if iv_back were absent, id still holds R.id.iv_back here, and getResourceName
    // yields a package:type/entry name ending in id/iv_back for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A view that is wrongly typed fails earlier, at its assignment, so this exception only ever
    // reports a view that is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
