/*
 * Exposes NetworkModule's headers Interceptor through a factory that takes no inputs, so one
 * shared factory object serves every caller of create().
 */
package com.velleren.testahel.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Interceptor;

public final class NetworkModule_ProvideHeadersInterceptorFactory implements Factory<Interceptor> {
  @Override
  public Interceptor get() {
    return provideHeadersInterceptor();
  }

  public static NetworkModule_ProvideHeadersInterceptorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Interceptor provideHeadersInterceptor() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideHeadersInterceptor());
  }

  /**
   * Holder idiom: INSTANCE is built on the first create() call, and JVM class initialization makes
   * that one-time construction thread-safe without locks.
   */
  private static final class InstanceHolder {
    private static final NetworkModule_ProvideHeadersInterceptorFactory INSTANCE = new NetworkModule_ProvideHeadersInterceptorFactory();
  }
}
