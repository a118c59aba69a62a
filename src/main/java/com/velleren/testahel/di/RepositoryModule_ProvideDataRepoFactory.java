/*
 * Supplies a DataRepository built from a DataService and a SharedPrefsHelper. The providers are
 * only stored at construction, and each get() pulls values from both before handing them to
 * RepositoryModule.provideDataRepo. Java evaluates arguments left to right, so any failure while
 * building the DataService surfaces before the SharedPrefsHelper is ever requested.
 */
package com.velleren.testahel.di;

import com.velleren.testahel.data.local.SharedPrefsHelper;
import com.velleren.testahel.data.remote.DataService;
import com.velleren.testahel.data.repository.DataRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideDataRepoFactory implements Factory<DataRepository> {
  private final Provider<DataService> dataServiceProvider;

  /**
   * Despite the field name, this provider yields a SharedPrefsHelper, not a raw SharedPreferences.
   */
  private final Provider<SharedPrefsHelper> sharedPreferencesProvider;

  public RepositoryModule_ProvideDataRepoFactory(Provider<DataService> dataServiceProvider,
      Provider<SharedPrefsHelper> sharedPreferencesProvider) {
    this.dataServiceProvider = dataServiceProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public DataRepository get() {
    return provideDataRepo(dataServiceProvider.get(), sharedPreferencesProvider.get());
  }

  public static RepositoryModule_ProvideDataRepoFactory create(
      Provider<DataService> dataServiceProvider,
      Provider<SharedPrefsHelper> sharedPreferencesProvider) {
    return new RepositoryModule_ProvideDataRepoFactory(dataServiceProvider, sharedPreferencesProvider);
  }

  public static DataRepository provideDataRepo(DataService dataService,
      SharedPrefsHelper sharedPreferences) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideDataRepo(dataService, sharedPreferences));
  }
}
