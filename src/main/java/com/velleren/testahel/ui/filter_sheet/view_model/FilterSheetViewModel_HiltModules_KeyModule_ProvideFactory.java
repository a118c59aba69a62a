/*
 * Exposes the filter sheet view model's key string as a Factory, backed by one shared factory
 * instance.
 */
package com.velleren.testahel.ui.filter_sheet.view_model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FilterSheetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FilterSheetViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder is loaded only when first needed, so each create call hands back the same
    // object.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws an exception if the module method returns null instead of a key.
    return Preconditions.checkNotNullFromProvides(FilterSheetViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final FilterSheetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FilterSheetViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
