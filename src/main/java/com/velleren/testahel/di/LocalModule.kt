/*
 * Supplies app-wide singletons for local storage: one private SharedPreferences file named
 * "Testahel" and a helper that wraps that same instance.
 */
package com.velleren.testahel.di

import android.content.Context
import android.content.SharedPreferences
import com.velleren.testahel.data.local.SharedPrefsHelper
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object LocalModule {
    @Singleton
    @Provides
    fun provideSharedPreference(@ApplicationContext context: Context): SharedPreferences = context.getSharedPreferences("Testahel", Context.MODE_PRIVATE)

    /**
     * Hilt passes in the singleton from provideSharedPreference, so the helper and any direct
     * SharedPreferences injection share one file.
     */
    @Singleton
    @Provides
    fun provideSharedPreferencesHelper(sharedPreferences: SharedPreferences): SharedPrefsHelper = SharedPrefsHelper(sharedPreferences)
}
