/*
 * Gives typed access to the image and video views of an inflated item_most_used tree. inflate
 * builds the tree unattached, adds it to parent only when asked, and passes it to bind. bind
 * resolves iv_image and then video_view, and either constructs the holder or throws naming the
 * first absent ID. The holder only keeps references and starts no playback.
 */
package com.velleren.testahel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.testahel.R;

/**
 * Typed references to the two ID'd views of item_most_used. Every field is required, so each ID
 * must be present in every configuration of that layout.
 * <p>The root is kept as a plain View, as callers use nothing more.
 */
public final class ItemMostUsedBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final VideoView videoView;

  private ItemMostUsedBinding(@NonNull View rootView, @NonNull ImageView ivImage,
      @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMostUsedBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for no parent and no attach, so the root's layout params are not set from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMostUsedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is done below, and passing true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.item_most_used, parent, false);
    if (attachToParent) {
      // The root is appended as parent's last child, using the layout params generated from
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMostUsedBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so after a break id names the missing view.
    int id;
    // findChildViewById searches the descendants of rootView, not rootView itself. Only the first
    // missing view is reported.
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.video_view;
      // Assigned to VideoView, so a view with this ID of a different class fails with
      // ClassCastException rather than breaking to the missing-ID message.
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The root is only ever used as a View, so it is passed on without a cast.
      return new ItemMostUsedBinding(rootView, ivImage, videoView);
    }
    // Reached only by a break, with id naming the lookup that returned null. For example it is
    // R.id.video_view when only the image was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
