/*
 * Inflates fragment_policy_privacy and binds two of its descendants: a view typed only as View and
 * a TextView. inflate builds the tree and hands it to bind. bind resolves iv_back and then
 * tv_about, and constructs the binding only if both are found.
 */
package com.velleren.testahel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.testahel.R;

/**
 * Typed references to the two ID'd views of fragment_policy_privacy. Every field is required, so
 * each ID must be present in every configuration of that layout.
 * <p>Views that callers only click, show or hide are typed as View, so any view class with that ID
 * satisfies the lookup. The root is kept as a plain View for the same reason.
 */
public final class FragmentPolicyPrivacyBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View ivBack;

  /**
   * Needs a TextView or subclass under tv_about; another class fails the cast in bind with a
   * ClassCastException.
   */
  @NonNull
  public final TextView tvAbout;

  /**
   * Private, so the two non-null references always come from a completed bind.
   */
  private FragmentPolicyPrivacyBinding(@NonNull View rootView, @NonNull View ivBack,
      @NonNull TextView tvAbout) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvAbout = tvAbout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPolicyPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root is returned detached, with its layout_ attributes dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPolicyPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is done below, and passing true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_policy_privacy, parent, false);
    // parent is only used here, so a null parent is accepted while attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPolicyPrivacyBinding bind(@NonNull View rootView) {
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

      // Example: with iv_back present and tv_about absent, id becomes R.id.tv_about and the
      // exception names it; with both absent, only iv_back is named.
      id = R.id.tv_about;
      TextView tvAbout = ViewBindings.findChildViewById(rootView, id);
      if (tvAbout == null) {
        break missingId;
      }

      // The root is only ever used as a View, so it is passed on without a cast.
      return new FragmentPolicyPrivacyBinding(rootView, ivBack, tvAbout);
    }
    // Runs only after a break; the name comes back in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
