/*
 * Turns a Retrofit instance into a DataService: get() asks the Retrofit provider for an instance
 * on every call and delegates to NetworkModule.provideDataService.
 */
package com.velleren.testahel.di;

import com.velleren.testahel.data.remote.DataService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideDataServiceFactory implements Factory<DataService> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideDataServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DataService get() {
    return provideDataService(retrofitProvider.get());
  }

  public static NetworkModule_ProvideDataServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideDataServiceFactory(retrofitProvider);
  }

  public static DataService provideDataService(Retrofit retrofit) {
    // A null result from the module is rejected here with a NullPointerException, so consumers of
    // DataService never receive null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideDataService(retrofit));
  }
}
