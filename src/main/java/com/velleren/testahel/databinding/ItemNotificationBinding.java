/*
 * Wraps an inflated item_notification tree and exposes its content and date text views plus a
 * third view referenced only by ID. inflate creates the tree unattached, adds it to parent only
 * when asked and delegates to bind. bind looks up tv_content, tv_date and view in that order. It
 * then builds the holder, whose fields never change, or throws naming the first absent ID.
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
 * Typed references to the three ID'd views of item_notification. Every field is required, so each
 * ID must be present in every configuration of that layout.
 * <p>Views that callers only click, show or hide are typed as View, so any view class with that ID
 * satisfies the lookup. The root is kept as a plain View for the same reason.
 */
public final class ItemNotificationBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final View view;

  private ItemNotificationBinding(@NonNull View rootView, @NonNull TextView tvContent,
      @NonNull TextView tvDate, @NonNull View view) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.view = view;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_width and layout_height are not turned into layout
    // params until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is done below, and passing true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.item_notification, parent, false);
    if (attachToParent) {
      // Only reached with attachToParent true; the root is placed after parent's existing
      // children.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so after a break id names the missing view.
    int id;
    // findChildViewById searches the descendants of rootView, not rootView itself. Only the first
    // missing view is reported.
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_date;
      // tv_date is looked up after tv_content, so a layout lacking both reports tv_content.
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.view;
      // Typed as View, so any class carrying R.id.view passes; only its absence breaks to the
      // error.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root is only ever used as a View, so it is passed on without a cast.
      return new ItemNotificationBinding(rootView, tvContent, tvDate, view);
    }
    // getResourceName itself throws Resources.NotFoundException when id is not in rootView's
    // resources, and that replaces this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
