/*
 * Registers AccountDetailsViewModel under its fully qualified class name in two places.
 * BindsModule puts the instance into a string-keyed map of ViewModel, and KeyModule adds the same
 * name to a set of strings.
 */
package com.velleren.testahel.ui.account_details.view_model;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AccountDetailsViewModel_HiltModules {
    private AccountDetailsViewModel_HiltModules() {
    }

    @dagger.Module
    public static abstract class BindsModule {
        private BindsModule() {
        }

        /**
         * This key must stay identical to the string returned by KeyModule.provide, so a rename or
         * package move needs both updated.
         */
        @Binds
        @IntoMap
        @StringKey("com.velleren.testahel.ui.account_details.view_model.AccountDetailsViewModel")
        public abstract ViewModel binds(AccountDetailsViewModel viewmodel);
    }

    @dagger.Module
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoSet
        public static String provide() {
            return "com.velleren.testahel.ui.account_details.view_model.AccountDetailsViewModel";
        }
    }
}
