/*
 * Inflates fragment_registered_successfully, or takes an existing root, and resolves six views
 * into a single holder. These are a GifView, two RadioButtons, a RadioGroup and two TextViews. The
 * inflate overloads only create the root and hand it to bind. bind checks each ID in a fixed order
 * and throws with the first missing ID, so a constructed holder always has every field set.
 */
package com.velleren.testahel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cunoraz.gifview.library.GifView;
import com.velleren.testahel.R;

/**
 * Typed references to the six ID'd views of fragment_registered_successfully. Every field is
 * required, so each ID must be present in every configuration of that layout.
 * <p>The root is kept as a plain View, as callers use nothing more.
 */
public final class FragmentRegisteredSuccessfullyBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the view passed to bind, not its parent.
   */
  @NonNull
  private final View rootView;

  /**
   * Typed as the gifview library's GifView, so the view with iv_pending must be that class or a
   * subclass for the cast in bind.
   */
  @NonNull
  public final GifView ivPending;

  /**
   * langAr and langEn are held separately from toggle. bind only checks that each exists somewhere
   * under the root, not that they sit inside toggle.
   */
  @NonNull
  public final RadioButton langAr;

  @NonNull
  public final RadioButton langEn;

  /**
   * Cast to RadioGroup on lookup, so another view class with the toggle ID throws
   * ClassCastException.
   */
  @NonNull
  public final RadioGroup toggle;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvLogout;

  /**
   * Arguments follow field order. langAr and langEn share a type, so swapping them would compile
   * without error.
   */
  private FragmentRegisteredSuccessfullyBinding(@NonNull View rootView, @NonNull GifView ivPending,
      @NonNull RadioButton langAr, @NonNull RadioButton langEn, @NonNull RadioGroup toggle,
      @NonNull TextView toolbarTitle, @NonNull TextView tvLogout) {
    this.rootView = rootView;
    this.ivPending = ivPending;
    this.langAr = langAr;
    this.langEn = langEn;
    this.toggle = toggle;
    this.toolbarTitle = toolbarTitle;
    this.tvLogout = tvLogout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisteredSuccessfullyBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without container-derived layout params until the caller adds
    // it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisteredSuccessfullyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is done below, and passing true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_registered_successfully, parent, false);
    // Attaching separately keeps root as the layout's top view. An attach-true inflate would have
    // returned parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // The descendant search starts at root, so attaching does not affect the result.
    return bind(root);
  }

  @NonNull
  public static FragmentRegisteredSuccessfullyBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so after a break id names the missing view.
    int id;
    // findChildViewById searches the descendants of rootView, not rootView itself. Only the first
    // missing view is reported.
    missingId: {
      id = R.id.iv_pending;
      // Cast happens on assignment. A view with iv_pending that is not a GifView throws
      // ClassCastException here.
      GifView ivPending = ViewBindings.findChildViewById(rootView, id);
      if (ivPending == null) {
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

      id = R.id.toggle;
      // Looked up by its own ID, independently of the two RadioButtons found above.
      RadioGroup toggle = ViewBindings.findChildViewById(rootView, id);
      if (toggle == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      // The root is only ever used as a View, so it is passed on without a cast.
      return new FragmentRegisteredSuccessfullyBinding(rootView, ivPending, langAr, langEn, toggle,
          toolbarTitle, tvLogout);
    }
    // Runs only after a break. For example, if iv_pending, lang_ar and lang_en are found but
    // toggle is not, id holds R.id.toggle, which is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the earliest missing ID in lookup order is reported. A partly filled holder is never
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
