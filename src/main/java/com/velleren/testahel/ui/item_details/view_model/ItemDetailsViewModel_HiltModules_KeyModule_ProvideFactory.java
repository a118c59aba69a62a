/*
 * Offers the ItemDetailsViewModel key string as a Factory. get() and the static provide() both
 * return KeyModule.provide(), which Dagger checks is not null. create() returns one shared
 * instance held in InstanceHolder, because the factory has no fields.
 */
package com.velleren.testahel.ui.item_details.view_model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ItemDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ItemDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ItemDetailsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ItemDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ItemDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
