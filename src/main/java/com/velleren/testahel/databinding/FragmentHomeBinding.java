/*
 * Gives typed access to the views of the fragment_home layout through public final fields, so
 * callers do not look each view up by id. Data flows one way: an inflate overload inflates the
 * layout and hands the root to bind, or a caller passes an already inflated root straight to bind.
 * bind resolves every required id under that root in a fixed order and builds the object only when
 * all of them are found. If any is absent it throws instead, so a returned instance never holds a
 * null view. The fields are set once in the private constructor and never change afterwards.
 */
package com.velleren.testahel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.velleren.testahel.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

/**
 * Holds one snapshot of the view tree; a new tree needs a new binding from bind or inflate.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type is narrowed to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DotsIndicator dotsIndicator;

  @NonNull
  public final ConstraintLayout frame;

  @NonNull
  public final ShapeableImageView ivNotification;

  @NonNull
  public final ImageView ivSavings;

  @NonNull
  public final ImageView ivSavingsShimmer;

  @NonNull
  public final ShapeableImageView ivSearch;

  @NonNull
  public final RecyclerView rvCategories;

  @NonNull
  public final RecyclerView rvOffers;

  @NonNull
  public final RecyclerView rvSpecialOffers;

  @NonNull
  public final MaterialCardView savingsCard;

  @NonNull
  public final View shSlider;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final LinearLayoutCompat shimmerLl;

  @NonNull
  public final ViewPager svSlider;

  @NonNull
  public final TextView tvCategories;

  @NonNull
  public final TextView tvOffers;

  @NonNull
  public final TextView tvSavings;

  @NonNull
  public final NestedScrollView viewContent;

  /**
   * Private, so bind is the only path that creates instances, and it passes only views it has
   * already checked for null.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull DotsIndicator dotsIndicator, @NonNull ConstraintLayout frame,
      @NonNull ShapeableImageView ivNotification, @NonNull ImageView ivSavings,
      @NonNull ImageView ivSavingsShimmer, @NonNull ShapeableImageView ivSearch,
      @NonNull RecyclerView rvCategories, @NonNull RecyclerView rvOffers,
      @NonNull RecyclerView rvSpecialOffers, @NonNull MaterialCardView savingsCard,
      @NonNull View shSlider, @NonNull ShimmerFrameLayout shimmerLayout,
      @NonNull LinearLayoutCompat shimmerLl, @NonNull ViewPager svSlider,
      @NonNull TextView tvCategories, @NonNull TextView tvOffers, @NonNull TextView tvSavings,
      @NonNull NestedScrollView viewContent) {
    this.rootView = rootView;
    this.dotsIndicator = dotsIndicator;
    this.frame = frame;
    this.ivNotification = ivNotification;
    this.ivSavings = ivSavings;
    this.ivSavingsShimmer = ivSavingsShimmer;
    this.ivSearch = ivSearch;
    this.rvCategories = rvCategories;
    this.rvOffers = rvOffers;
    this.rvSpecialOffers = rvSpecialOffers;
    this.savingsCard = savingsCard;
    this.shSlider = shSlider;
    this.shimmerLayout = shimmerLayout;
    this.shimmerLl = shimmerLl;
    this.svSlider = svSlider;
    this.tvCategories = tvCategories;
    this.tvOffers = tvOffers;
    this.tvSavings = tvSavings;
    this.viewContent = viewContent;
  }

  /**
   * Returns the inflated root itself; callers attach or return this view rather than any of the
   * child fields.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and attaches nothing, so the root gets no layout params from a
   * container; the caller must add it somewhere to show it.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is used directly for addView.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed here even when attaching: the parent is used only for the root's layout
    // params, and the attach is done below so that bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      // Runs before bind, so a missing id still throws after the root has already been added to
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout's root, a ConstraintLayout; the cast at the end fails with
   * ClassCastException for any other root type.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from anywhere inside this block skips the return and lands on the throw below, with
    // id still holding the id whose lookup failed.
    missingId: {
      // Ids are assigned to the shared id variable just before each lookup, so on failure it names
      // the first missing view, not the last one tried.
      id = R.id.dots_indicator;
      // findChildViewById returns null when no view under rootView carries this id, which is the
      // only case that triggers the break.
      DotsIndicator dotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }

      id = R.id.frame;
      ConstraintLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.iv_notification;
      ShapeableImageView ivNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivNotification == null) {
        break missingId;
      }

      id = R.id.iv_savings;
      ImageView ivSavings = ViewBindings.findChildViewById(rootView, id);
      if (ivSavings == null) {
        break missingId;
      }

      id = R.id.iv_savings_shimmer;
      ImageView ivSavingsShimmer = ViewBindings.findChildViewById(rootView, id);
      if (ivSavingsShimmer == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ShapeableImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.rv_categories;
      RecyclerView rvCategories = ViewBindings.findChildViewById(rootView, id);
      if (rvCategories == null) {
        break missingId;
      }

      id = R.id.rv_offers;
      RecyclerView rvOffers = ViewBindings.findChildViewById(rootView, id);
      if (rvOffers == null) {
        break missingId;
      }

      id = R.id.rv_special_offers;
      RecyclerView rvSpecialOffers = ViewBindings.findChildViewById(rootView, id);
      if (rvSpecialOffers == null) {
        break missingId;
      }

      id = R.id.savings_card;
      MaterialCardView savingsCard = ViewBindings.findChildViewById(rootView, id);
      if (savingsCard == null) {
        break missingId;
      }

      id = R.id.sh_slider;
      // Typed as plain View, so any kind of view with this id is accepted.
      View shSlider = ViewBindings.findChildViewById(rootView, id);
      if (shSlider == null) {
        break missingId;
      }

      id = R.id.shimmer_layout;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.shimmer_ll;
      LinearLayoutCompat shimmerLl = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLl == null) {
        break missingId;
      }

      id = R.id.sv_slider;
      ViewPager svSlider = ViewBindings.findChildViewById(rootView, id);
      if (svSlider == null) {
        break missingId;
      }

      id = R.id.tv_categories;
      TextView tvCategories = ViewBindings.findChildViewById(rootView, id);
      if (tvCategories == null) {
        break missingId;
      }

      id = R.id.tv_offers;
      TextView tvOffers = ViewBindings.findChildViewById(rootView, id);
      if (tvOffers == null) {
        break missingId;
      }

      id = R.id.tv_savings;
      TextView tvSavings = ViewBindings.findChildViewById(rootView, id);
      if (tvSavings == null) {
        break missingId;
      }

      id = R.id.view_content;
      NestedScrollView viewContent = ViewBindings.findChildViewById(rootView, id);
      if (viewContent == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; views found before a failure are simply dropped.
      return new FragmentHomeBinding((ConstraintLayout) rootView, dotsIndicator, frame,
          ivNotification, ivSavings, ivSavingsShimmer, ivSearch, rvCategories, rvOffers,
          rvSpecialOffers, savingsCard, shSlider, shimmerLayout, shimmerLl, svSlider, tvCategories,
          tvOffers, tvSavings, viewContent);
    }
    // getResourceName gives the full package:type/entry name, for example the entry
    // iv_notification if that view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying the id name, so a layout that lacks a required
    // view fails on the first bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
