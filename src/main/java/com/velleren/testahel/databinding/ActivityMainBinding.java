/*
 * Turns the activity_main layout into a typed holder of its root ConstraintLayout and 28 child
 * views. inflate builds the view tree from the layout resource, optionally attaches it to a
 * parent, then hands it to bind; bind can also be called directly on a tree inflated elsewhere.
 * bind looks each child up by id in a fixed order and constructs the holder only once every lookup
 * succeeds, so a holder never carries a null view. Callers read the public final fields and own
 * any listeners or state they set on those views.
 */
package com.velleren.testahel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.testahel.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Each instance holds references into exactly one view tree, fixed at construction; nothing here
 * re-binds or clears them.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * Private; reachable only through getRoot, the ViewBinding accessor.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivUser;

  @NonNull
  public final ShapeableImageView ivUserBackground;

  /**
   * langAr and langEn are found by their own ids anywhere under the root; bind does not check that
   * they sit inside toggle.
   */
  @NonNull
  public final RadioButton langAr;

  @NonNull
  public final RadioButton langEn;

  @NonNull
  public final BottomNavigationView navigationBar;

  @NonNull
  public final LinearLayoutCompat sideMenu;

  /**
   * Typed as plain View, so any widget class carrying the side_out id is accepted without a cast
   * failure.
   */
  @NonNull
  public final View sideOut;

  /**
   * This is the framework android.widget.Switch; if the layout puts a different widget class under
   * switch_mode, the cast made on assignment in bind throws ClassCastException rather than the
   * missing-view error.
   */
  @NonNull
  public final Switch switchMode;

  @NonNull
  public final RadioGroup toggle;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvPowered;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final MaterialCardView viewAbout;

  @NonNull
  public final MaterialCardView viewChangePassword;

  @NonNull
  public final MaterialCardView viewComplains;

  @NonNull
  public final MaterialCardView viewContact;

  @NonNull
  public final MaterialCardView viewEdit;

  @NonNull
  public final MaterialCardView viewLogout;

  @NonNull
  public final ConstraintLayout viewMenu;

  @NonNull
  public final MaterialCardView viewPowered;

  @NonNull
  public final MaterialCardView viewPrivacy;

  @NonNull
  public final MaterialCardView viewRules;

  @NonNull
  public final MaterialCardView viewSavings;

  @NonNull
  public final MaterialCardView viewTechSupport;

  @NonNull
  public final MaterialCardView viewTerms;

  @NonNull
  public final ConstraintLayout viewUser;

  @NonNull
  public final MaterialCardView viewUsesHotels;

  /**
   * Private so that bind is the only way to build one; many parameters share a type, so a swapped
   * argument in the call at the end of bind would compile silently, and that call must follow this
   * exact order.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivUser, @NonNull ShapeableImageView ivUserBackground,
      @NonNull RadioButton langAr, @NonNull RadioButton langEn,
      @NonNull BottomNavigationView navigationBar, @NonNull LinearLayoutCompat sideMenu,
      @NonNull View sideOut, @NonNull Switch switchMode, @NonNull RadioGroup toggle,
      @NonNull TextView tvDetails, @NonNull TextView tvPowered, @NonNull TextView tvUsername,
      @NonNull TextView tvVersion, @NonNull MaterialCardView viewAbout,
      @NonNull MaterialCardView viewChangePassword, @NonNull MaterialCardView viewComplains,
      @NonNull MaterialCardView viewContact, @NonNull MaterialCardView viewEdit,
      @NonNull MaterialCardView viewLogout, @NonNull ConstraintLayout viewMenu,
      @NonNull MaterialCardView viewPowered, @NonNull MaterialCardView viewPrivacy,
      @NonNull MaterialCardView viewRules, @NonNull MaterialCardView viewSavings,
      @NonNull MaterialCardView viewTechSupport, @NonNull MaterialCardView viewTerms,
      @NonNull ConstraintLayout viewUser, @NonNull MaterialCardView viewUsesHotels) {
    this.rootView = rootView;
    this.ivUser = ivUser;
    this.ivUserBackground = ivUserBackground;
    this.langAr = langAr;
    this.langEn = langEn;
    this.navigationBar = navigationBar;
    this.sideMenu = sideMenu;
    this.sideOut = sideOut;
    this.switchMode = switchMode;
    this.toggle = toggle;
    this.tvDetails = tvDetails;
    this.tvPowered = tvPowered;
    this.tvUsername = tvUsername;
    this.tvVersion = tvVersion;
    this.viewAbout = viewAbout;
    this.viewChangePassword = viewChangePassword;
    this.viewComplains = viewComplains;
    this.viewContact = viewContact;
    this.viewEdit = viewEdit;
    this.viewLogout = viewLogout;
    this.viewMenu = viewMenu;
    this.viewPowered = viewPowered;
    this.viewPrivacy = viewPrivacy;
    this.viewRules = viewRules;
    this.viewSavings = viewSavings;
    this.viewTechSupport = viewTechSupport;
    this.viewTerms = viewTerms;
    this.viewUser = viewUser;
    this.viewUsesHotels = viewUsesHotels;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build layout params from, so the root element's
   * layout_ attributes in the XML are not turned into layout params.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToParent false lets parent generate matching layout
    // params for the root while leaving the root detached; the explicit addView below attaches it
    // only when asked.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // A true flag with a null parent fails with NullPointerException at addView, so attaching
    // requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root inflated from activity_main elsewhere; the root must be a ConstraintLayout or
   * the cast at construction throws ClassCastException, and the first child id not found stops the
   * lookups and throws.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block gives one exit for all failures: any break skips the constructor call and
    // lands on the error lines after the block, with id still holding the failed lookup.
    missingId: {
      id = R.id.iv_user;
      // findChildViewById searches beneath rootView and returns null when no view carries the id;
      // the result is cast to the declared local type on assignment.
      ShapeableImageView ivUser = ViewBindings.findChildViewById(rootView, id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.iv_user_background;
      ShapeableImageView ivUserBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivUserBackground == null) {
        break missingId;
      }

      id = R.id.lang_ar;
      RadioButton langAr = ViewBindings.findChildViewById(rootView, id);
      if (langAr == null) {
        break missingId;
      }

      id = R.id.lang_en;
      RadioButton langEn = ViewBindings.findChildViewById(rootView, id);
      if (langEn == null) {
        break missingId;
      }

      id = R.id.navigation_bar;
      BottomNavigationView navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.side_menu;
      LinearLayoutCompat sideMenu = ViewBindings.findChildViewById(rootView, id);
      if (sideMenu == null) {
        break missingId;
      }

      id = R.id.side_out;
      View sideOut = ViewBindings.findChildViewById(rootView, id);
      if (sideOut == null) {
        break missingId;
      }

      id = R.id.switch_mode;
      Switch switchMode = ViewBindings.findChildViewById(rootView, id);
      if (switchMode == null) {
        break missingId;
      }

      id = R.id.toggle;
      RadioGroup toggle = ViewBindings.findChildViewById(rootView, id);
      if (toggle == null) {
        break missingId;
      }

      id = R.id.tv_details;
      TextView tvDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tv_powered;
      TextView tvPowered = ViewBindings.findChildViewById(rootView, id);
      if (tvPowered == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.view_about;
      MaterialCardView viewAbout = ViewBindings.findChildViewById(rootView, id);
      if (viewAbout == null) {
        break missingId;
      }

      id = R.id.view_change_password;
      MaterialCardView viewChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (viewChangePassword == null) {
        break missingId;
      }

      id = R.id.view_complains;
      MaterialCardView viewComplains = ViewBindings.findChildViewById(rootView, id);
      if (viewComplains == null) {
        break missingId;
      }

      id = R.id.view_contact;
      MaterialCardView viewContact = ViewBindings.findChildViewById(rootView, id);
      if (viewContact == null) {
        break missingId;
      }

      id = R.id.view_edit;
      MaterialCardView viewEdit = ViewBindings.findChildViewById(rootView, id);
      if (viewEdit == null) {
        break missingId;
      }

      id = R.id.view_logout;
      MaterialCardView viewLogout = ViewBindings.findChildViewById(rootView, id);
      if (viewLogout == null) {
        break missingId;
      }

      id = R.id.view_menu;
      // viewMenu and viewUser are ConstraintLayout containers, yet views inside them are still
      // found directly from rootView because the search covers the whole subtree.
      ConstraintLayout viewMenu = ViewBindings.findChildViewById(rootView, id);
      if (viewMenu == null) {
        break missingId;
      }

      id = R.id.view_powered;
      MaterialCardView viewPowered = ViewBindings.findChildViewById(rootView, id);
      if (viewPowered == null) {
        break missingId;
      }

      id = R.id.view_privacy;
      MaterialCardView viewPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (viewPrivacy == null) {
        break missingId;
      }

      id = R.id.view_rules;
      MaterialCardView viewRules = ViewBindings.findChildViewById(rootView, id);
      if (viewRules == null) {
        break missingId;
      }

      id = R.id.view_savings;
      MaterialCardView viewSavings = ViewBindings.findChildViewById(rootView, id);
      if (viewSavings == null) {
        break missingId;
      }

      id = R.id.view_tech_support;
      MaterialCardView viewTechSupport = ViewBindings.findChildViewById(rootView, id);
      if (viewTechSupport == null) {
        break missingId;
      }

      id = R.id.view_terms;
      MaterialCardView viewTerms = ViewBindings.findChildViewById(rootView, id);
      if (viewTerms == null) {
        break missingId;
      }

      id = R.id.view_user;
      ConstraintLayout viewUser = ViewBindings.findChildViewById(rootView, id);
      if (viewUser == null) {
        break missingId;
      }

      id = R.id.view_uses_hotels;
      MaterialCardView viewUsesHotels = ViewBindings.findChildViewById(rootView, id);
      if (viewUsesHotels == null) {
        break missingId;
      }

      // Reached only when all 28 lookups returned non-null views, so no null reaches the
      // constructor.
      return new ActivityMainBinding((ConstraintLayout) rootView, ivUser, ivUserBackground, langAr,
          langEn, navigationBar, sideMenu, sideOut, switchMode, toggle, tvDetails, tvPowered,
          tvUsername, tvVersion, viewAbout, viewChangePassword, viewComplains, viewContact, viewEdit,
          viewLogout, viewMenu, viewPowered, viewPrivacy, viewRules, viewSavings, viewTechSupport,
          viewTerms, viewUser, viewUsesHotels);
    }
    // Worked case: if every lookup through tv_username succeeds but tv_version is absent, id
    // equals R.id.tv_version here, getResourceName gives the full name ending in id/tv_version,
    // and the message is "Missing required view with ID: " followed by that name. Only the first
    // missing id in lookup order is reported, even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so callers of bind and inflate need no throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
