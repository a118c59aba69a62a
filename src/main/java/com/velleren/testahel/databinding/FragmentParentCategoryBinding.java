/*
 * Inflates fragment_parent_category and binds seventeen of its descendants. Most are typed only as
 * View (the group_ and iv_ IDs, plus tv_search), alongside two RecyclerViews, a ShimmerFrameLayout
 * and three TextViews. Both inflate overloads build the tree and call bind. bind resolves the
 * seventeen IDs in alphabetical order and then calls the private constructor with all of them. The
 * first ID not found aborts binding with a NullPointerException naming it. Every field is final
 * and set once, so a binding reflects the views found when bind ran.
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
 * Typed references to the seventeen ID'd views of fragment_parent_category. Every field is
 * required, so each ID must be present in every configuration of that layout.
 * <p>Views that callers only click, show or hide are typed as View, so any view class with that ID
 * satisfies the lookup. The root is kept as a plain View for the same reason.
 */
public final class FragmentParentCategoryBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * The five group_ fields are typed only as View, so any view class, including a container,
   * satisfies their lookups.
   */
  @NonNull
  public final View groupDataGrid;

  @NonNull
  public final View groupDataLinear;

  @NonNull
  public final View groupIcons;

  @NonNull
  public final View groupNoData;

  @NonNull
  public final View groupParent;

  @NonNull
  public final View ivBack;

  /**
   * Like the other iv_ fields, typed as View, so only the ID is checked, never the class.
   */
  @NonNull
  public final View ivFilter;

  @NonNull
  public final View ivGrid;

  @NonNull
  public final View ivList;

  @NonNull
  public final View ivSort;

  /**
   * rvGrid and rvLinear both need a RecyclerView under their IDs; another class there fails the
   * cast in bind with a ClassCastException rather than the missing-view message.
   */
  @NonNull
  public final RecyclerView rvGrid;

  @NonNull
  public final RecyclerView rvLinear;

  /**
   * Must be a ShimmerFrameLayout or subclass; the layout has to use that class under
   * shimmer_layout.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  /**
   * Needs a TextView or subclass, as do tvResultLinear and tvTitle.
   */
  @NonNull
  public final TextView tvResultGrid;

  @NonNull
  public final TextView tvResultLinear;

  /**
   * Typed only as View, unlike the other tv_ fields, so any class under tv_search passes.
   */
  @NonNull
  public final View tvSearch;

  @NonNull
  public final TextView tvTitle;

  /**
   * Eighteen positional parameters, eleven of them plain View; the order must match bind's return
   * exactly, because swapping two same-typed arguments, such as rvGrid and rvLinear, still
   * compiles but binds the wrong views.
   */
  private FragmentParentCategoryBinding(@NonNull View rootView, @NonNull View groupDataGrid,
      @NonNull View groupDataLinear, @NonNull View groupIcons, @NonNull View groupNoData,
      @NonNull View groupParent, @NonNull View ivBack, @NonNull View ivFilter, @NonNull View ivGrid,
      @NonNull View ivList, @NonNull View ivSort, @NonNull RecyclerView rvGrid,
      @NonNull RecyclerView rvLinear, @NonNull ShimmerFrameLayout shimmerLayout,
      @NonNull TextView tvResultGrid, @NonNull TextView tvResultLinear, @NonNull View tvSearch,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.groupDataGrid = groupDataGrid;
    this.groupDataLinear = groupDataLinear;
    this.groupIcons = groupIcons;
    this.groupNoData = groupNoData;
    this.groupParent = groupParent;
    this.ivBack = ivBack;
    this.ivFilter = ivFilter;
    this.ivGrid = ivGrid;
    this.ivList = ivList;
    this.ivSort = ivSort;
    this.rvGrid = rvGrid;
    this.rvLinear = rvLinear;
    this.shimmerLayout = shimmerLayout;
    this.tvResultGrid = tvResultGrid;
    this.tvResultLinear = tvResultLinear;
    this.tvSearch = tvSearch;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns whatever bind received; when bind is called directly this need not be the layout
    // root, only a view whose descendants carry all seventeen IDs.
    return rootView;
  }

  @NonNull
  public static FragmentParentCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root's layout_ attributes are dropped and the
    // tree is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentParentCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is done below, and passing true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_parent_category, parent, false);
    // With true, parent must be non-null; the root is added as its last child, and bind below runs
    // in both cases.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentParentCategoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so after a break id names the missing view.
    int id;
    // findChildViewById searches the descendants of rootView, not rootView itself. Only the first
    // missing view is reported.
    missingId: {
      // Looked up first, so group_data_grid is the name reported when bind gets a tree with none
      // of these IDs, for example the root of some other layout.
      id = R.id.group_data_grid;
      View groupDataGrid = ViewBindings.findChildViewById(rootView, id);
      if (groupDataGrid == null) {
        break missingId;
      }

      id = R.id.group_data_linear;
      View groupDataLinear = ViewBindings.findChildViewById(rootView, id);
      if (groupDataLinear == null) {
        break missingId;
      }

      id = R.id.group_icons;
      View groupIcons = ViewBindings.findChildViewById(rootView, id);
      if (groupIcons == null) {
        break missingId;
      }

      id = R.id.group_no_data;
      View groupNoData = ViewBindings.findChildViewById(rootView, id);
      if (groupNoData == null) {
        break missingId;
      }

      id = R.id.group_parent;
      View groupParent = ViewBindings.findChildViewById(rootView, id);
      if (groupParent == null) {
        break missingId;
      }

      id = R.id.iv_back;
      View ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_filter;
      View ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      // Example: if iv_grid and iv_list are both missing, the first seven lookups pass, id becomes
      // R.id.iv_grid, this check breaks, and iv_list is neither checked nor reported.
      id = R.id.iv_grid;
      View ivGrid = ViewBindings.findChildViewById(rootView, id);
      if (ivGrid == null) {
        break missingId;
      }

      id = R.id.iv_list;
      View ivList = ViewBindings.findChildViewById(rootView, id);
      if (ivList == null) {
        break missingId;
      }

      id = R.id.iv_sort;
      View ivSort = ViewBindings.findChildViewById(rootView, id);
      if (ivSort == null) {
        break missingId;
      }

      id = R.id.rv_grid;
      RecyclerView rvGrid = ViewBindings.findChildViewById(rootView, id);
      if (rvGrid == null) {
        break missingId;
      }

      id = R.id.rv_linear;
      RecyclerView rvLinear = ViewBindings.findChildViewById(rootView, id);
      if (rvLinear == null) {
        break missingId;
      }

      // Example: a view under shimmer_layout of a different class passes the null check but fails
      // this assignment with a ClassCastException, so id plays no part in that failure.
      id = R.id.shimmer_layout;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.tv_result_grid;
      TextView tvResultGrid = ViewBindings.findChildViewById(rootView, id);
      if (tvResultGrid == null) {
        break missingId;
      }

      id = R.id.tv_result_linear;
      TextView tvResultLinear = ViewBindings.findChildViewById(rootView, id);
      if (tvResultLinear == null) {
        break missingId;
      }

      id = R.id.tv_search;
      View tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // Seventeenth and last lookup; a missing tv_title is reported only when all sixteen before
      // it exist.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is only ever used as a View, so it is passed on without a cast.
      return new FragmentParentCategoryBinding(rootView, groupDataGrid, groupDataLinear, groupIcons,
          groupNoData, groupParent, ivBack, ivFilter, ivGrid, ivList, ivSort, rvGrid, rvLinear,
          shimmerLayout, tvResultGrid, tvResultLinear, tvSearch, tvTitle);
    }
    // Reached only by a break, turning the id from the failing step into its package:id/entry
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
