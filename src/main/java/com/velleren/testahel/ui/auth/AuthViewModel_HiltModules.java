/*
 * Registers AuthViewModel by its fully qualified class name. BindsModule adds the instance to a
 * string-keyed map of ViewModel, and KeyModule adds that name to a set of strings.
 */
package com.velleren.testahel.ui.auth;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AuthViewModel_HiltModules {
    private AuthViewModel_HiltModules() {
    }

    @dagger.Module
    public static abstract class BindsModule {
        private BindsModule() {
        }

        /**
         * This key must equal the string in KeyModule.provide, so both must change together on any
         * rename.
         */
        @Binds
        @IntoMap
        @StringKey("com.velleren.testahel.ui.auth.AuthViewModel")
        public abstract ViewModel binds(AuthViewModel viewmodel);
    }

    @dagger.Module
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoSet
        public static String provide() {
            return "com.velleren.testahel.ui.auth.AuthViewModel";
        }
    }
}
