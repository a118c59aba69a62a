/*
 * Supplies the AddReviewViewModel key string through one shared factory. create returns a single
 * instance built on first access to the nested holder class. get and provide return KeyModule's
 * constant after a non-null check that a literal always passes.
 */
package com.velleren.testahel.ui.add_review.view_model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddReviewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AddReviewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AddReviewViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AddReviewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddReviewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
