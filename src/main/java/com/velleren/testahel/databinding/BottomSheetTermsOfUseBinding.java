/*
 * Binds the bottom_sheet_terms_of_use layout, a ConstraintLayout root holding a RecyclerView and a
 * title TextView. inflate builds the tree and calls bind, which looks up the two children and
 * either returns the holder or throws naming the missing id.
 */
package com.velleren.testahel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.testahel.R;

public final class BottomSheetTermsOfUseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only the RecyclerView itself is bound; its adapter and layout manager are left to the caller.
   */
  @NonNull
  public final RecyclerView rvTerms;

  @NonNull
  public final TextView tvTitle;

  private BottomSheetTermsOfUseBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvTerms, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvTerms = rvTerms;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetTermsOfUseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetTermsOfUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes the root's layout params; the root joins parent solely
    // through the addView below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.bottom_sheet_terms_of_use, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rv_terms is checked before tv_title, so when both are missing only rv_terms is named in the
   * error.
   */
  @NonNull
  public static BottomSheetTermsOfUseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rv_terms;
      RecyclerView rvTerms = ViewBindings.findChildViewById(rootView, id);
      if (rvTerms == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new BottomSheetTermsOfUseBinding((ConstraintLayout) rootView, rvTerms, tvTitle);
    }
    // id holds whichever of the two lookups returned null when the break ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
