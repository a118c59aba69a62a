/*
 * Builds the OkHttpClient from a headers Interceptor and an HttpLoggingInterceptor, each taken
 * from its own provider. get() resolves the two providers left to right and passes both to
 * NetworkModule.provideOkHttpClient, whose result is null-checked before it is returned.
 */
package com.velleren.testahel.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class NetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<Interceptor> headersInterceptorProvider;

  private final Provider<HttpLoggingInterceptor> loggingProvider;

  public NetworkModule_ProvideOkHttpClientFactory(Provider<Interceptor> headersInterceptorProvider,
      Provider<HttpLoggingInterceptor> loggingProvider) {
    this.headersInterceptorProvider = headersInterceptorProvider;
    this.loggingProvider = loggingProvider;
  }

  @Override
  public OkHttpClient get() {
    // The factory keeps no cached client: each get() resolves both providers again and calls the
    // module method again.
    return provideOkHttpClient(headersInterceptorProvider.get(), loggingProvider.get());
  }

  public static NetworkModule_ProvideOkHttpClientFactory create(
      Provider<Interceptor> headersInterceptorProvider,
      Provider<HttpLoggingInterceptor> loggingProvider) {
    return new NetworkModule_ProvideOkHttpClientFactory(headersInterceptorProvider, loggingProvider);
  }

  public static OkHttpClient provideOkHttpClient(Interceptor headersInterceptor,
      HttpLoggingInterceptor logging) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideOkHttpClient(headersInterceptor, logging));
  }
}
