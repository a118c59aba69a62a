/*
 * Inflates fragment_sort_by, or wraps a tree that is already inflated, and binds its sort button,
 * radio group and three radio buttons to final fields. Both inflate overloads end in bind, which
 * either returns a fully populated binding or throws a NullPointerException naming the first
 * missing ID. The radio buttons are held as separate fields next to the group, so callers can read
 * or check any of them directly. The instance keeps no other state once it is constructed.
 */
package com.velleren.testahel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.testahel.R;

/**
 * Typed references to the five ID'd views of fragment_sort_by. Every field is required, so each ID
 * must be present in every configuration of that layout.
 * <p>Views that callers only click, show or hide are typed as View, so any view class with that ID
 * satisfies the lookup. The root is kept as a plain View for the same reason.
 */
public final class FragmentSortByBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View btnSort;

  @NonNull
  public final RadioButton radioAz;

  /**
   * Looked up on its own, like the three RadioButton fields; bind does not check that those
   * buttons are children of this group.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radioNearest;

  @NonNull
  public final RadioButton radioZa;

  /**
   * Private; the only caller is bind, after all five lookups have succeeded.
   */
  private FragmentSortByBinding(@NonNull View rootView, @NonNull View btnSort,
      @NonNull RadioButton radioAz, @NonNull RadioGroup radioGroup,
      @NonNull RadioButton radioNearest, @NonNull RadioButton radioZa) {
    this.rootView = rootView;
    this.btnSort = btnSort;
    this.radioAz = radioAz;
    this.radioGroup = radioGroup;
    this.radioNearest = radioNearest;
    this.radioZa = radioZa;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSortByBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root gets no LayoutParams from its layout_ attributes until
    // some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSortByBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is done below, and passing true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_sort_by, parent, false);
    // Attaching happens before bind, so a layout that lacks one of the IDs still leaves root added
    // to parent when the exception is thrown.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSortByBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so after a break id names the missing view.
    int id;
    // findChildViewById searches the descendants of rootView, not rootView itself. Only the first
    // missing view is reported.
    missingId: {
      id = R.id.btn_sort;
      View btnSort = ViewBindings.findChildViewById(rootView, id);
      if (btnSort == null) {
        break missingId;
      }

      id = R.id.radio_az;
      // If radio_az exists but is not a RadioButton, this assignment throws ClassCastException
      // before the null check is reached.
      RadioButton radioAz = ViewBindings.findChildViewById(rootView, id);
      if (radioAz == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.radio_nearest;
      RadioButton radioNearest = ViewBindings.findChildViewById(rootView, id);
      if (radioNearest == null) {
        break missingId;
      }

      id = R.id.radio_za;
      RadioButton radioZa = ViewBindings.findChildViewById(rootView, id);
      if (radioZa == null) {
        break missingId;
      }

      // The root is only ever used as a View, so it is passed on without a cast.
      return new FragmentSortByBinding(rootView, btnSort, radioAz, radioGroup, radioNearest,
          radioZa);
    }
    // id holds the ID of the lookup that broke out. For example, a missing radio_nearest gives a
    // message ending in id/radio_nearest.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
