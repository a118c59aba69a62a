/*
 * Inflates fragment_filter_sheet and holds final, typed references to four of its descendants: one
 * typed only as View and three RecyclerViews. Both inflate overloads end in bind. bind resolves
 * the IDs in a fixed order, then either calls the private constructor or throws, so no instance
 * ever has a null field.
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

/**
 * Typed references to the four ID'd views of fragment_filter_sheet. Every field is required, so
 * each ID must be present in every configuration of that layout.
 * <p>Views that callers only click, show or hide are typed as View, so any view class with that ID
 * satisfies the lookup. The root is kept as a plain View for the same reason.
 */
public final class FragmentFilterSheetBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View btnFilter;

  /**
   * Unlike btnFilter, this field and the two below need a RecyclerView under their IDs; a view of
   * another class there fails the assignment in bind with a ClassCastException, not with the
   * missing-view message.
   */
  @NonNull
  public final RecyclerView rvDiscounts;

  @NonNull
  public final RecyclerView rvRegions;

  @NonNull
  public final RecyclerView rvTypes;

  /**
   * Private, so bind is the only caller, and it calls this only after all four lookups returned
   * non-null.
   */
  private FragmentFilterSheetBinding(@NonNull View rootView, @NonNull View btnFilter,
      @NonNull RecyclerView rvDiscounts, @NonNull RecyclerView rvRegions,
      @NonNull RecyclerView rvTypes) {
    this.rootView = rootView;
    this.btnFilter = btnFilter;
    this.rvDiscounts = rvDiscounts;
    this.rvRegions = rvRegions;
    this.rvTypes = rvTypes;
  }

  /**
   * Returns the view given to bind, which is the layout root after inflate, but may be any view
   * whose descendants carry these four IDs when bind is called directly.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFilterSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout params from, so the layout_
    // attributes on the layout's root are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFilterSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is done below, and passing true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_filter_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFilterSheetBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so after a break id names the missing view.
    int id;
    // findChildViewById searches the descendants of rootView, not rootView itself. Only the first
    // missing view is reported.
    missingId: {
      id = R.id.btn_filter;
      View btnFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.rv_discounts;
      RecyclerView rvDiscounts = ViewBindings.findChildViewById(rootView, id);
      if (rvDiscounts == null) {
        break missingId;
      }

      // Example: if rv_regions and rv_types are both absent, the first two lookups pass, id
      // becomes R.id.rv_regions, this check breaks, and only rv_regions is named.
      id = R.id.rv_regions;
      RecyclerView rvRegions = ViewBindings.findChildViewById(rootView, id);
      if (rvRegions == null) {
        break missingId;
      }

      id = R.id.rv_types;
      RecyclerView rvTypes = ViewBindings.findChildViewById(rootView, id);
      if (rvTypes == null) {
        break missingId;
      }

      // The root is only ever used as a View, so it is passed on without a cast.
      return new FragmentFilterSheetBinding(rootView, btnFilter, rvDiscounts, rvRegions, rvTypes);
    }
    // Computed only on this failure path, so a successful bind never touches the resources; the
    // name comes back in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
