/*
 * Owns the application's Dagger singleton component and injects the application from it.
 * componentManager holds a supplier that builds the component with this application as its
 * ApplicationContextModule context. generatedComponent hands that component out, and
 * hiltInternalInject casts it to TestahelApp_GeneratedInjector to fill the app's fields.
 */
package com.velleren.testahel.app;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of TestahelApp: builds the singleton component on first use and injects TestahelApp
 * before its own onCreate() body runs.
 */
public abstract class Hilt_TestahelApp extends Application implements GeneratedComponentManagerHolder {
  private boolean injected = false;

  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerTestahelApp_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_TestahelApp.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    hiltInternalInject();
    super.onCreate();
  }

  protected void hiltInternalInject() {
    // The flag makes any second call a no-op, so injection runs once even if this method is
    // invoked again.
    if (!injected) {
      injected = true;
      ((TestahelApp_GeneratedInjector) generatedComponent()).injectTestahelApp(UnsafeCasts.<TestahelApp>unsafeCast(this));
    }
  }
}
