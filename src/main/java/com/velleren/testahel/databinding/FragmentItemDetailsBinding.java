/*
 * Maps the fragment_item_details layout, rooted in a NestedScrollView, onto public final fields
 * typed as image, text, list, pager, dots indicator, shimmer and constraint helper views. Callers
 * either inflate the layout through an inflate overload, which forwards the new root to bind, or
 * call bind on a root they already hold. bind checks the required ids one by one in a fixed order,
 * stops at the first one missing and throws with its name. Only when every lookup succeeds does it
 * call the private constructor, so a returned binding never carries a null field.
 */
package com.velleren.testahel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.velleren.testahel.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

/**
 * Instances are built only by bind and keep the same view references for their lifetime.
 */
public final class FragmentItemDetailsBinding implements ViewBinding {
  /**
   * Exposed only via getRoot, which returns it as a NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final DotsIndicator dotsIndicator;

  @NonNull
  public final ShapeableImageView ivBack;

  @NonNull
  public final ShapeableImageView ivShare;

  @NonNull
  public final ImageView ivStar;

  @NonNull
  public final RecyclerView rvAllCode;

  @NonNull
  public final RecyclerView rvOffers;

  @NonNull
  public final TextView shAddress;

  @NonNull
  public final ShapeableImageView shBack;

  @NonNull
  public final TextView shCategory;

  @NonNull
  public final TextView shOffers;

  @NonNull
  public final TextView shRate;

  @NonNull
  public final ShapeableImageView shShare;

  @NonNull
  public final View shSlider;

  @NonNull
  public final ImageView shStar;

  @NonNull
  public final TextView shTbTitle;

  @NonNull
  public final TextView shTitle;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final ViewPager svSlider;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvCodes;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOffers;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvReview;

  /**
   * A constraint layout Group rather than a container; it is found by id like any other child
   * view.
   */
  @NonNull
  public final Group viewContent;

  @NonNull
  public final ConstraintLayout viewToolbar;

  /**
   * Private and only called from bind after all lookups passed, which is what keeps every field
   * non-null.
   */
  private FragmentItemDetailsBinding(@NonNull NestedScrollView rootView,
      @NonNull DotsIndicator dotsIndicator, @NonNull ShapeableImageView ivBack,
      @NonNull ShapeableImageView ivShare, @NonNull ImageView ivStar,
      @NonNull RecyclerView rvAllCode, @NonNull RecyclerView rvOffers, @NonNull TextView shAddress,
      @NonNull ShapeableImageView shBack, @NonNull TextView shCategory, @NonNull TextView shOffers,
      @NonNull TextView shRate, @NonNull ShapeableImageView shShare, @NonNull View shSlider,
      @NonNull ImageView shStar, @NonNull TextView shTbTitle, @NonNull TextView shTitle,
      @NonNull ShimmerFrameLayout shimmerLayout, @NonNull ViewPager svSlider,
      @NonNull TextView toolbarTitle, @NonNull TextView tvAddress, @NonNull TextView tvCategory,
      @NonNull TextView tvCodes, @NonNull TextView tvName, @NonNull TextView tvOffers,
      @NonNull TextView tvRate, @NonNull TextView tvReview, @NonNull Group viewContent,
      @NonNull ConstraintLayout viewToolbar) {
    this.rootView = rootView;
    this.dotsIndicator = dotsIndicator;
    this.ivBack = ivBack;
    this.ivShare = ivShare;
    this.ivStar = ivStar;
    this.rvAllCode = rvAllCode;
    this.rvOffers = rvOffers;
    this.shAddress = shAddress;
    this.shBack = shBack;
    this.shCategory = shCategory;
    this.shOffers = shOffers;
    this.shRate = shRate;
    this.shShare = shShare;
    this.shSlider = shSlider;
    this.shStar = shStar;
    this.shTbTitle = shTbTitle;
    this.shTitle = shTitle;
    this.shimmerLayout = shimmerLayout;
    this.svSlider = svSlider;
    this.toolbarTitle = toolbarTitle;
    this.tvAddress = tvAddress;
    this.tvCategory = tvCategory;
    this.tvCodes = tvCodes;
    this.tvName = tvName;
    this.tvOffers = tvOffers;
    this.tvRate = tvRate;
    this.tvReview = tvReview;
    this.viewContent = viewContent;
    this.viewToolbar = viewToolbar;
  }

  /**
   * Returns the scroll view root; the child fields all live inside this tree.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root gets no container layout params and stays detached until the
   * caller adds it.
   */
  @NonNull
  public static FragmentItemDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent is non-null whenever attachToParent is true, since it is dereferenced for
   * addView.
   */
  @NonNull
  public static FragmentItemDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent contributes only layout params; attaching is done
    // separately, and bind receives the layout root in either case.
    View root = inflater.inflate(R.layout.fragment_item_details, parent, false);
    if (attachToParent) {
      // Happens before bind, so if bind then throws, the root remains added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the layout's own root; a root that is not a NestedScrollView makes the final cast
   * throw ClassCastException.
   */
  @NonNull
  public static FragmentItemDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labelled block used as an exit: any break skips the constructor call and falls through to
    // the throw, with id naming the view that was not found.
    missingId: {
      // id is updated before each lookup, so the error reports the first missing view in this
      // order, for example dots_indicator before iv_back.
      id = R.id.dots_indicator;
      // A null result means no view under rootView has this id, and only that leads to the break.
      DotsIndicator dotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ShapeableImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ShapeableImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_star;
      ImageView ivStar = ViewBindings.findChildViewById(rootView, id);
      if (ivStar == null) {
        break missingId;
      }

      id = R.id.rv_all_code;
      RecyclerView rvAllCode = ViewBindings.findChildViewById(rootView, id);
      if (rvAllCode == null) {
        break missingId;
      }

      id = R.id.rv_offers;
      RecyclerView rvOffers = ViewBindings.findChildViewById(rootView, id);
      if (rvOffers == null) {
        break missingId;
      }

      id = R.id.sh_address;
      TextView shAddress = ViewBindings.findChildViewById(rootView, id);
      if (shAddress == null) {
        break missingId;
      }

      id = R.id.sh_back;
      ShapeableImageView shBack = ViewBindings.findChildViewById(rootView, id);
      if (shBack == null) {
        break missingId;
      }

      id = R.id.sh_category;
      TextView shCategory = ViewBindings.findChildViewById(rootView, id);
      if (shCategory == null) {
        break missingId;
      }

      id = R.id.sh_offers;
      TextView shOffers = ViewBindings.findChildViewById(rootView, id);
      if (shOffers == null) {
        break missingId;
      }

      id = R.id.sh_rate;
      TextView shRate = ViewBindings.findChildViewById(rootView, id);
      if (shRate == null) {
        break missingId;
      }

      id = R.id.sh_share;
      ShapeableImageView shShare = ViewBindings.findChildViewById(rootView, id);
      if (shShare == null) {
        break missingId;
      }

      id = R.id.sh_slider;
      // Declared as plain View, so this id matches a view of any type.
      View shSlider = ViewBindings.findChildViewById(rootView, id);
      if (shSlider == null) {
        break missingId;
      }

      id = R.id.sh_star;
      ImageView shStar = ViewBindings.findChildViewById(rootView, id);
      if (shStar == null) {
        break missingId;
      }

      id = R.id.sh_tb_title;
      TextView shTbTitle = ViewBindings.findChildViewById(rootView, id);
      if (shTbTitle == null) {
        break missingId;
      }

      id = R.id.sh_title;
      TextView shTitle = ViewBindings.findChildViewById(rootView, id);
      if (shTitle == null) {
        break missingId;
      }

      id = R.id.shimmer_layout;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.sv_slider;
      ViewPager svSlider = ViewBindings.findChildViewById(rootView, id);
      if (svSlider == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_category;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_codes;
      TextView tvCodes = ViewBindings.findChildViewById(rootView, id);
      if (tvCodes == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_offers;
      TextView tvOffers = ViewBindings.findChildViewById(rootView, id);
      if (tvOffers == null) {
        break missingId;
      }

      id = R.id.tv_rate;
      TextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tv_review;
      TextView tvReview = ViewBindings.findChildViewById(rootView, id);
      if (tvReview == null) {
        break missingId;
      }

      id = R.id.view_content;
      // Found by id like the views around it, even though a Group is a constraint helper rather
      // than a visible container.
      Group viewContent = ViewBindings.findChildViewById(rootView, id);
      if (viewContent == null) {
        break missingId;
      }

      id = R.id.view_toolbar;
      ConstraintLayout viewToolbar = ViewBindings.findChildViewById(rootView, id);
      if (viewToolbar == null) {
        break missingId;
      }

      // Reached only if all lookups returned non-null; views found before an earlier failure are
      // discarded.
      return new FragmentItemDetailsBinding((NestedScrollView) rootView, dotsIndicator, ivBack,
          ivShare, ivStar, rvAllCode, rvOffers, shAddress, shBack, shCategory, shOffers, shRate,
          shShare, shSlider, shStar, shTbTitle, shTitle, shimmerLayout, svSlider, toolbarTitle,
          tvAddress, tvCategory, tvCodes, tvName, tvOffers, tvRate, tvReview, viewContent,
          viewToolbar);
    }
    // The full resource name is looked up only on failure, for example giving the tv_review entry
    // if that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Surfaces a layout that lacks a required id as a NullPointerException naming it, at the
    // moment bind runs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
