/*
 * Registers TermsOfUseViewModel with Hilt's view-model multibindings. KeyModule adds the class's
 * qualified name to a set of strings, and BindsModule maps that same name to the
 * TermsOfUseViewModel as a ViewModel, so the two literals must stay identical for the entries to
 * match.
 */
package com.velleren.testahel.ui.terms_of_use.view_model;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TermsOfUseViewModel_HiltModules {
  private TermsOfUseViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.velleren.testahel.ui.terms_of_use.view_model.TermsOfUseViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.velleren.testahel.ui.terms_of_use.view_model.TermsOfUseViewModel")
    public abstract ViewModel binds(TermsOfUseViewModel vm);
  }
}
