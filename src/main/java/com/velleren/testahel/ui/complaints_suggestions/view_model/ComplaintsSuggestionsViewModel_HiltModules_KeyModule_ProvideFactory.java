/*
 * Supplies the ComplaintsSuggestionsViewModel key string through one shared, stateless Factory.
 * create returns the single instance held in InstanceHolder, which is built when that holder class
 * is first initialized. Both get and provide delegate to KeyModule.provide, and Preconditions
 * rejects a null return.
 */
package com.velleren.testahel.ui.complaints_suggestions.view_model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ComplaintsSuggestionsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ComplaintsSuggestionsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ComplaintsSuggestionsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ComplaintsSuggestionsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ComplaintsSuggestionsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
