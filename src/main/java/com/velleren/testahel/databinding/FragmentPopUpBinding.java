/*
 * Inflates fragment_pop_up, or accepts a root that is already inflated, and gathers its image view
 * and two text views into one immutable holder. Both inflate overloads end in bind, and bind is
 * the only caller of the private constructor. A holder therefore exists only after all three
 * lookups have succeeded. If any lookup fails, an exception is thrown that names the first ID that
 * could not be found.
 */
package com.velleren.testahel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.testahel.R;

/**
 * Typed references to the three ID'd views of fragment_pop_up. Every field is required, so each ID
 * must be present in every configuration of that layout.
 * <p>The root is kept as a plain View, as callers use nothing more.
 */
public final class FragmentPopUpBinding implements ViewBinding {
  /**
   * This is exactly the view that bind received. It is reachable only through getRoot, and it is
   * never the parent it may have been attached to.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView skipTxt;

  @NonNull
  public final TextView textView;

  /**
   * Only stores the references. Every null check has already happened in bind before this
   * constructor runs.
   */
  private FragmentPopUpBinding(@NonNull View rootView, @NonNull ImageView imageView,
      @NonNull TextView skipTxt, @NonNull TextView textView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.skipTxt = skipTxt;
    this.textView = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPopUpBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container from which to build layout params for the
    // root. The caller must supply them when it adds the root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is done below, and passing true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_pop_up, parent, false);
    // Inflating with attach false keeps root pointing at the layout's own top view. With attach
    // true, inflate would have returned the parent instead, and bind would search the wrong tree.
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookup walks downward from root, so bind finds the same views whether or not root was
    // just added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentPopUpBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so after a break id names the missing view.
    int id;
    // findChildViewById searches the descendants of rootView, not rootView itself. Only the first
    // missing view is reported.
    missingId: {
      id = R.id.imageView;
      // Assigning the result to an ImageView applies a cast. A view with this ID but of another
      // class throws ClassCastException here, not the missing-ID message below.
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.skipTxt;
      TextView skipTxt = ViewBindings.findChildViewById(rootView, id);
      if (skipTxt == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root is only ever used as a View, so it is passed on without a cast.
      return new FragmentPopUpBinding(rootView, imageView, skipTxt, textView);
    }
    // Reached only through a break. For example, if imageView is found but skipTxt is not, id
    // still holds R.id.skipTxt, and getResourceName turns it into the package:id/entry form used
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // No partly filled binding is ever returned. A missing view always ends here, with
    // NullPointerException as the type that callers see.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
