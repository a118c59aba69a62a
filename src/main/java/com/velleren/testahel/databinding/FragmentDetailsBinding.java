/*
 * Inflates or wraps fragment_details and exposes seven views as typed fields: a times list, four
 * texts and two plain views. Both inflate overloads end in bind. bind checks rv_times through
 * view_time in order and breaks out at the first absent ID to throw, naming it. Otherwise it
 * builds the binding through the private constructor.
 */
package com.velleren.testahel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.testahel.R;

/**
 * Typed references to the ID'd views of fragment_details. Every field is required, so bind throws
 * when any of them is missing.
 * <p>Views that callers only click, show or hide are typed as View, so any view class with that ID
 * satisfies the lookup. The root is kept as a plain View for the same reason.
 */
public final class FragmentDetailsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView rvTimes;

  @NonNull
  public final TextView tvDir;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPlaceName;

  @NonNull
  public final View viewPhone;

  @NonNull
  public final View viewTime;

  /**
   * Private, so only bind creates instances and every field is non-null.
   */
  private FragmentDetailsBinding(@NonNull View rootView, @NonNull RecyclerView rvTimes,
      @NonNull TextView tvDir, @NonNull TextView tvLocation, @NonNull TextView tvPhone,
      @NonNull TextView tvPlaceName, @NonNull View viewPhone, @NonNull View viewTime) {
    this.rootView = rootView;
    this.rvTimes = rvTimes;
    this.tvDir = tvDir;
    this.tvLocation = tvLocation;
    this.tvPhone = tvPhone;
    this.tvPlaceName = tvPlaceName;
    this.viewPhone = viewPhone;
    this.viewTime = viewTime;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are ignored and it has no LayoutParams
    // until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here, because inflate with true would return the parent instead of
    // the new root, and bind needs the root.
    View root = inflater.inflate(R.layout.fragment_details, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so after a break id names the missing view.
    int id;
    // findChildViewById looks only below rootView, never at rootView itself. It returns null when
    // rootView is not a ViewGroup, in which case rv_times is the ID reported.
    missingId: {
      id = R.id.rv_times;
      RecyclerView rvTimes = ViewBindings.findChildViewById(rootView, id);
      if (rvTimes == null) {
        break missingId;
      }

      id = R.id.tv_dir;
      // A match that is not a TextView throws ClassCastException at this assignment instead of
      // being reported as missing.
      TextView tvDir = ViewBindings.findChildViewById(rootView, id);
      if (tvDir == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_place_name;
      TextView tvPlaceName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceName == null) {
        break missingId;
      }

      id = R.id.view_phone;
      View viewPhone = ViewBindings.findChildViewById(rootView, id);
      if (viewPhone == null) {
        break missingId;
      }

      id = R.id.view_time;
      View viewTime = ViewBindings.findChildViewById(rootView, id);
      if (viewTime == null) {
        break missingId;
      }

      return new FragmentDetailsBinding(rootView, rvTimes, tvDir, tvLocation, tvPhone,
          tvPlaceName, viewPhone, viewTime);
    }
    // Example: a layout lacking view_phone passes the first five lookups, leaves id at
    // R.id.view_phone and throws with a name ending in id/view_phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
