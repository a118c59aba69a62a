/*
 * Inflates or wraps fragment_favourites and exposes six views. They are the TextViews
 * btnOffersUsed and btnSavedOffers, ivNotification, noDataGroup, the list and its shimmer. Each
 * inflate overload ends in bind. bind resolves btn_offers_used through shimmer_layout in order and
 * stops at the first absent ID to throw, so the private constructor only ever receives non-null
 * views.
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
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Typed references to the six ID'd views of fragment_favourites. Every field is required, so each
 * ID must be present in every configuration of that layout.
 * <p>Views that callers only click, show or hide are typed as View, so any view class with that ID
 * satisfies the lookup. The root is kept as a plain View for the same reason.
 */
public final class FragmentFavouritesBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Both buttons are typed TextView, so bind casts them; a non-TextView under either ID throws
   * ClassCastException.
   */
  @NonNull
  public final TextView btnOffersUsed;

  @NonNull
  public final TextView btnSavedOffers;

  @NonNull
  public final View ivNotification;

  @NonNull
  public final View noDataGroup;

  @NonNull
  public final RecyclerView rvFavourites;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  /**
   * Private; bind is its only caller.
   */
  private FragmentFavouritesBinding(@NonNull View rootView, @NonNull TextView btnOffersUsed,
      @NonNull TextView btnSavedOffers, @NonNull View ivNotification, @NonNull View noDataGroup,
      @NonNull RecyclerView rvFavourites, @NonNull ShimmerFrameLayout shimmerLayout) {
    this.rootView = rootView;
    this.btnOffersUsed = btnOffersUsed;
    this.btnSavedOffers = btnSavedOffers;
    this.ivNotification = ivNotification;
    this.noDataGroup = noDataGroup;
    this.rvFavourites = rvFavourites;
    this.shimmerLayout = shimmerLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the view handed to bind, not the parent it may have been added to.
    return rootView;
  }

  /**
   * A null parent means the root's layout_ attributes are ignored and it carries no LayoutParams
   * until it is added to a container.
   */
  @NonNull
  public static FragmentFavouritesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavouritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is done below, and passing true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_favourites, parent, false);
    // The root is attached here rather than during inflate, because inflate with true returns the
    // parent, and bind needs the inflated root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavouritesBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so after a break id names the missing view.
    int id;
    // findChildViewById searches the descendants of rootView, not rootView itself. Only the first
    // missing view is reported.
    missingId: {
      id = R.id.btn_offers_used;
      TextView btnOffersUsed = ViewBindings.findChildViewById(rootView, id);
      if (btnOffersUsed == null) {
        break missingId;
      }

      id = R.id.btn_saved_offers;
      TextView btnSavedOffers = ViewBindings.findChildViewById(rootView, id);
      if (btnSavedOffers == null) {
        break missingId;
      }

      id = R.id.iv_notification;
      View ivNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivNotification == null) {
        break missingId;
      }

      id = R.id.no_data_group;
      View noDataGroup = ViewBindings.findChildViewById(rootView, id);
      if (noDataGroup == null) {
        break missingId;
      }

      // rv_favourites is checked before shimmer_layout, so a layout missing both reports
      // rv_favourites.
      id = R.id.rv_favourites;
      RecyclerView rvFavourites = ViewBindings.findChildViewById(rootView, id);
      if (rvFavourites == null) {
        break missingId;
      }

      // shimmer_layout shares its R.id value with other screens' bindings; only the view under
      // this rootView is taken.
      id = R.id.shimmer_layout;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      // The root is only ever used as a View, so it is passed on without a cast.
      return new FragmentFavouritesBinding(rootView, btnOffersUsed, btnSavedOffers, ivNotification,
          noDataGroup, rvFavourites, shimmerLayout);
    }
    // Example: a layout without iv_notification fails the third lookup and throws with a name
    // ending in id/iv_notification.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
