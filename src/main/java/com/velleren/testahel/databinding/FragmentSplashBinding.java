/*
 * Inflates fragment_splash, or wraps a tree that is already inflated, and binds its image, splash
 * view and two video-related views to final fields. Every path ends in bind, which checks the four
 * IDs in a fixed order and either returns a complete binding or throws a NullPointerException
 * naming the first ID it did not find. Nothing is stored beyond the references given to the
 * private constructor.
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
 * Typed references to the four ID'd views of fragment_splash. Every field is required, so each ID
 * must be present in every configuration of that layout.
 * <p>Views that callers only click, show or hide are typed as View, so any view class with that ID
 * satisfies the lookup. The root is kept as a plain View for the same reason.
 */
public final class FragmentSplashBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Must be an ImageView. A view of another class with this ID makes the assignment in bind throw
   * ClassCastException.
   */
  @NonNull
  public final ImageView ivGif;

  @NonNull
  public final View ivSplash;

  @NonNull
  public final VideoView video;

  /**
   * A separate ID from video. It is typed only as View, so bind does not require the view found
   * under video_view to be a VideoView.
   */
  @NonNull
  public final View videoView;

  /**
   * Private; reached only from bind once every lookup has returned non-null.
   */
  private FragmentSplashBinding(@NonNull View rootView, @NonNull ImageView ivGif,
      @NonNull View ivSplash, @NonNull VideoView video, @NonNull View videoView) {
    this.rootView = rootView;
    this.ivGif = ivGif;
    this.ivSplash = ivSplash;
    this.video = video;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the layout_ attributes on the layout's root produce no
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is done below, and passing true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_splash, parent, false);
    // root is attached before it is bound, so a missing ID throws after root has already joined
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSplashBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so after a break id names the missing view.
    int id;
    // findChildViewById searches the descendants of rootView, not rootView itself. Only the first
    // missing view is reported.
    missingId: {
      id = R.id.iv_gif;
      ImageView ivGif = ViewBindings.findChildViewById(rootView, id);
      if (ivGif == null) {
        break missingId;
      }

      id = R.id.iv_splash;
      View ivSplash = ViewBindings.findChildViewById(rootView, id);
      if (ivSplash == null) {
        break missingId;
      }

      id = R.id.video;
      // This assignment throws ClassCastException if the view found under video is not a
      // VideoView.
      VideoView video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      id = R.id.video_view;
      View videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The root is only ever used as a View, so it is passed on without a cast.
      return new FragmentSplashBinding(rootView, ivGif, ivSplash, video, videoView);
    }
    // id still holds the failing lookup's ID. For example, if video_view were absent, the message
    // ends in id/video_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
