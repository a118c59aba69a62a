/*
 * Hands Dagger the String that ContactUsViewModel_HiltModules.KeyModule.provide() returns. Both
 * get() and the static provide() call it through checkNotNullFromProvides, which throws rather
 * than pass on null, and create() returns one shared instance.
 */
package com.velleren.testahel.ui.contact_us.view_model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContactUsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ContactUsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ContactUsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ContactUsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ContactUsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
