/*
 * Gives typed access to the rating bar and four text views of an inflated item_review tree.
 * inflate creates the tree unattached, adds it to parent only on request and delegates to bind.
 * bind can also be used on any existing tree. It resolves rating, tv_comment, tv_date,
 * tv_first_char and tv_name in that order and builds the holder, whose fields never change, or
 * throws naming the first absent ID. No values are set on the views.
 */
package com.velleren.testahel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.testahel.R;

/**
 * Typed references to the five ID'd views of item_review. Every field is required, so each ID must
 * be present in every configuration of that layout.
 * <p>The root is kept as a plain View, as callers use nothing more.
 */
public final class ItemReviewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RatingBar rating;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFirstChar;

  @NonNull
  public final TextView tvName;

  private ItemReviewBinding(@NonNull View rootView, @NonNull RatingBar rating,
      @NonNull TextView tvComment, @NonNull TextView tvDate, @NonNull TextView tvFirstChar,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.rating = rating;
    this.tvComment = tvComment;
    this.tvDate = tvDate;
    this.tvFirstChar = tvFirstChar;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root's layout_width and layout_height wait for a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is done below, and passing true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.item_review, parent, false);
    if (attachToParent) {
      // The root is appended last among parent's children.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so after a break id names the missing view.
    int id;
    // findChildViewById searches the descendants of rootView, not rootView itself. Only the first
    // missing view is reported.
    missingId: {
      id = R.id.rating;
      // Assigned to RatingBar, so a view with this ID of another class throws ClassCastException
      // here rather than the missing-ID error.
      RatingBar rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_first_char;
      TextView tvFirstChar = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstChar == null) {
        break missingId;
      }

      // tv_name is resolved last, so with tv_first_char and tv_name both absent the message names
      // tv_first_char.
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is only ever used as a View, so it is passed on without a cast.
      return new ItemReviewBinding(rootView, rating, tvComment, tvDate, tvFirstChar, tvName);
    }
    // id holds the ID of the lookup that broke out. getResourceName throws
    // Resources.NotFoundException if that ID is unknown to rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
