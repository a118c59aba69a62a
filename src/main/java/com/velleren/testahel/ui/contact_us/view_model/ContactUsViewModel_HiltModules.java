/*
 * Registers ContactUsViewModel with Hilt. KeyModule adds the view model's fully qualified class
 * name to a string set, and BindsModule binds the view model into a ViewModel map under that same
 * string.
 */
package com.velleren.testahel.ui.contact_us.view_model;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ContactUsViewModel_HiltModules {
  private ContactUsViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the @StringKey on binds below so both entries share one key.
      return "com.velleren.testahel.ui.contact_us.view_model.ContactUsViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.velleren.testahel.ui.contact_us.view_model.ContactUsViewModel")
    public abstract ViewModel binds(ContactUsViewModel vm);
  }
}
