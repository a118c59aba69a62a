/*
 * Inflates or wraps fragment_categories, whose root must be a LinearLayoutCompat, and exposes four
 * views as typed fields. bind resolves iv_search, pdf_button, rv_categories and shimmer_layout in
 * that order. It stops at the first absent one to report it. Only after all four are found does it
 * cast the root and call the private constructor.
 */
package com.velleren.testahel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.testahel.R;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Typed references to the four ID'd views of fragment_categories: the search icon, the magazine
 * icon, the sections list and its loading shimmer. Every field is required.
 */
public final class FragmentCategoriesBinding implements ViewBinding {
  /**
   * Typed as LinearLayoutCompat because bind casts the root once all lookups succeed.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView pdfButton;

  @NonNull
  public final RecyclerView rvCategories;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  private FragmentCategoriesBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView ivSearch, @NonNull ImageView pdfButton,
      @NonNull RecyclerView rvCategories, @NonNull ShimmerFrameLayout shimmerLayout) {
    this.rootView = rootView;
    this.ivSearch = ivSearch;
    this.pdfButton = pdfButton;
    this.rvCategories = rvCategories;
    this.shimmerLayout = shimmerLayout;
  }

  /**
   * Narrows ViewBinding's View return type, so callers get the LinearLayoutCompat without casting.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root's layout_ attributes are ignored and it has no LayoutParams until
   * a container adds it.
   */
  @NonNull
  public static FragmentCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is done below.
    View root = inflater.inflate(R.layout.fragment_categories, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCategoriesBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so after a break id names the missing view.
    int id;
    // Lookups cover only the descendants of rootView; an ID carried by the root itself is not
    // found.
    missingId: {
      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.pdf_button;
      // Both icons are held as ImageView, so a non-ImageView under pdf_button throws
      // ClassCastException here.
      ImageView pdfButton = ViewBindings.findChildViewById(rootView, id);
      if (pdfButton == null) {
        break missingId;
      }

      id = R.id.rv_categories;
      RecyclerView rvCategories = ViewBindings.findChildViewById(rootView, id);
      if (rvCategories == null) {
        break missingId;
      }

      id = R.id.shimmer_layout;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayoutCompat.
      return new FragmentCategoriesBinding((LinearLayoutCompat) rootView, ivSearch, pdfButton,
          rvCategories, shimmerLayout);
    }
    // A missing view is reported before the root cast runs, so a wrong root type only shows once
    // every ID is present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
