/*
 * Binds item_country through data binding: it holds the flag image and code text of a row, plus a
 * bindable country variable. inflate and bind both use DataBindingUtil's default component, and
 * setCountry is left to a subclass. Unlike the view-binding classes, this class performs no ID
 * lookups of its own; the views arrive through the constructor.
 */
package com.velleren.testahel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.velleren.testahel.R;
import com.velleren.testahel.data.pojo.response.Country;
import java.lang.Object;

/**
 * Data binding for item_country: the code and flag views of one country row, and the variable
 * country. ItemCountryBindingImpl does the binding; DataBindingUtil creates it through
 * com.velleren.testahel.DataBinderMapperImpl.
 */
public abstract class ItemCountryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView countryIV;

  @NonNull
  public final TextView countryTV;

  /**
   * Read by getCountry. It is null until something assigns it.
   */
  @Bindable
  protected Country mCountry;

  /**
   * _localFieldCount is passed straight to ViewDataBinding.
   */
  protected ItemCountryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView countryIV, TextView countryTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countryIV = countryIV;
    this.countryTV = countryTV;
  }

  public abstract void setCountry(@Nullable Country country);

  @Nullable
  public Country getCountry() {
    return mCountry;
  }

  @NonNull
  public static ItemCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflation is delegated to ViewDataBinding, which returns the binding registered for
    // R.layout.item_country.
    return ViewDataBinding.<ItemCountryBinding>inflateInternal(inflater, R.layout.item_country,
        root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemCountryBinding bind(@NonNull View view) {
    return (ItemCountryBinding)bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.item_country);
  }
}
