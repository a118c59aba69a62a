/*
 * Builds the repositories for ViewModels, wiring in the singleton Retrofit services and the
 * preferences helper.
 */
package com.velleren.testahel.di

import com.velleren.testahel.data.local.SharedPrefsHelper
import com.velleren.testahel.data.remote.AuthService
import com.velleren.testahel.data.remote.DataService
import com.velleren.testahel.data.repository.AuthRepository
import com.velleren.testahel.data.repository.DataRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

@Module
@InstallIn(ViewModelComponent::class)
object RepositoryModule {

    /**
     * This provider is unscoped, so each injection point gets a new repository, while the service
     * and helper passed in stay shared app-wide.
     */
    @Provides
    fun provideAuthRepo(authService: AuthService, sharedPreferences: SharedPrefsHelper): AuthRepository = AuthRepository(authService, sharedPreferences)
    /**
     * The same holds for DataRepository, whose flows read this helper's preferences.
     */
    @Provides
    fun provideDataRepo(dataService: DataService, sharedPreferences: SharedPrefsHelper): DataRepository = DataRepository(dataService, sharedPreferences)
}
