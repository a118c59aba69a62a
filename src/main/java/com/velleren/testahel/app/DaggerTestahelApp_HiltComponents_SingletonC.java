/*
 * Builds the app's object graph as a chain of nested scopes. A singleton scope is created once
 * from the application context. Beneath it sit an activity-retained scope, then activity,
 * fragment, view and view-model scopes, plus a service scope. Each scope is opened through its own
 * builder, which checks its required argument before constructing the scope. Every child keeps
 * references to its parents, so fragment injection and view-model creation reach the same memoized
 * singleton providers for SharedPreferences, the preferences helper, the connectivity observer and
 * the Retrofit/OkHttp stack. Callers must start with builder(), supply an ApplicationContextModule
 * and call build(); every other scope is then opened from the singleton downward.
 */
package com.velleren.testahel.app;

import android.app.Activity;
import android.app.Service;
import android.content.SharedPreferences;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.velleren.testahel.data.local.SharedPrefsHelper;
import com.velleren.testahel.data.remote.AuthService;
import com.velleren.testahel.data.remote.DataService;
import com.velleren.testahel.data.repository.AuthRepository;
import com.velleren.testahel.data.repository.DataRepository;
import com.velleren.testahel.di.LocalModule_ProvideSharedPreferenceFactory;
import com.velleren.testahel.di.LocalModule_ProvideSharedPreferencesHelperFactory;
import com.velleren.testahel.di.NetworkModule_ProvideAuthServiceFactory;
import com.velleren.testahel.di.NetworkModule_ProvideDataServiceFactory;
import com.velleren.testahel.di.NetworkModule_ProvideHeadersInterceptorFactory;
import com.velleren.testahel.di.NetworkModule_ProvideHttpLoggingInterceptorFactory;
import com.velleren.testahel.di.NetworkModule_ProvideOkHttpClientFactory;
import com.velleren.testahel.di.NetworkModule_ProvideRetrofitFactory;
import com.velleren.testahel.di.RepositoryModule_ProvideAuthRepoFactory;
import com.velleren.testahel.di.RepositoryModule_ProvideDataRepoFactory;
import com.velleren.testahel.ui.MainActivity;
import com.velleren.testahel.ui.MainActivity_MembersInjector;
import com.velleren.testahel.ui.PopUp.view.PopUpFragment;
import com.velleren.testahel.ui.PopUp.view.PopUpFragment_MembersInjector;
import com.velleren.testahel.ui.about.view.AboutFragment;
import com.velleren.testahel.ui.about.view.AboutFragment_MembersInjector;
import com.velleren.testahel.ui.about.view_model.AboutViewModel;
import com.velleren.testahel.ui.about.view_model.AboutViewModel_HiltModules_KeyModule_ProvideFactory;
import com.velleren.testahel.ui.account_details.view.AccountDetailsFragment;
import com.velleren.testahel.ui.account_details.view.AccountDetailsFragment_MembersInjector;
import com.velleren.testahel.ui.account_details.view_model.AccountDetailsViewModel;
import com.velleren.testahel.ui.account_details.view_model.AccountDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.velleren.testahel.ui.add_review.view.AddReviewFragment;
import com.velleren.testahel.ui.add_review.view.AddReviewFragment_MembersInjector;
import com.velleren.testahel.ui.add_review.view_model.AddReviewViewModel;
import com.velleren.testahel.ui.add_review.view_model.AddReviewViewModel_HiltModules_KeyModule_ProvideFactory;
import com.velleren.testahel.ui.auth.AuthActivity;
import com.velleren.testahel.ui.auth.AuthViewModel;
import com.velleren.testahel.ui.auth.AuthViewModel_HiltModules_KeyModule_ProvideFactory;
import com.velleren.testahel.ui.auth.choose_verification_method.ChooseVerificationMethodFragment;
import com.velleren.testahel.ui.auth.choose_verification_method.ChooseVerificationMethodFragment_MembersInjector;
import com.velleren.testahel.ui.auth.forget_password.ForgetPasswordFragment;
import com.velleren.testahel.ui.auth.forget_password.ForgetPasswordFragment_MembersInjector;
import com.velleren.testahel.ui.auth.login.LoginFragment;
import com.velleren.testahel.ui.auth.login.LoginFragment_MembersInjector;
import com.velleren.testahel.ui.auth.otp.OtpFragment;
import com.velleren.testahel.ui.auth.otp.OtpFragment_MembersInjector;
import com.velleren.testahel.ui.auth.register.RegisterFragment;
import com.velleren.testahel.ui.auth.register.RegisterFragment_MembersInjector;
import com.velleren.testahel.ui.auth.registered_successfully.RegisteredSuccessfullyFragment;
import com.velleren.testahel.ui.auth.registered_successfully.RegisteredSuccessfullyFragment_MembersInjector;
import com.velleren.testahel.ui.auth.reset_password.ResetPasswordFragment;
import com.velleren.testahel.ui.auth.reset_password.ResetPasswordFragment_MembersInjector;
import com.velleren.testahel.ui.auth.splash.SplashFragment;
import com.velleren.testahel.ui.auth.splash.SplashFragment_MembersInjector;
import com.velleren.testahel.ui.brand_coupon_code.view.CouponBottomSheet;
import com.velleren.testahel.ui.brand_coupon_code.view_model.BrandCouponCodeViewModel;
import com.velleren.testahel.ui.brand_coupon_code.view_model.BrandCouponCodeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.velleren.testahel.ui.categories.view.CategoriesFragment;
import com.velleren.testahel.ui.categories.view.CategoriesFragment_MembersInjector;
import com.velleren.testahel.ui.categories.view_mdoel.CategoriesViewModel;
import com.velleren.testahel.ui.categories.view_mdoel.CategoriesViewModel_HiltModules_KeyModule_ProvideFactory;
import com.velleren.testahel.ui.change_password.view.ChangePasswordFragment;
import com.velleren.testahel.ui.change_password.view.ChangePasswordFragment_MembersInjector;
import com.velleren.testahel.ui.change_password.view_model.ChangePasswordViewModel;
import com.velleren.testahel.ui.change_password.view_model.ChangePasswordViewModel_HiltModules_KeyModule_ProvideFactory;
import com.velleren.testahel.ui.complaints_suggestions.view.ComplaintsSuggestionsFragment;
import com.velleren.testahel.ui.complaints_suggestions.view.ComplaintsSuggestionsFragment_MembersInjector;
import com.velleren.testahel.ui.complaints_suggestions.view_model.ComplaintsSuggestionsViewModel;
import com.velleren.testahel.ui.complaints_suggestions.view_model.ComplaintsSuggestionsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.velleren.testahel.ui.contact_us.view.ContactUsFragment;
import com.velleren.testahel.ui.contact_us.view.ContactUsFragment_MembersInjector;
import com.velleren.testahel.ui.contact_us.view_model.ContactUsViewModel;
import com.velleren.testahel.ui.contact_us.view_model.ContactUsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.velleren.testahel.ui.coupon_details.view.CouponDetailsFragment;
import com.velleren.testahel.ui.coupon_details.view.CouponDetailsFragment_MembersInjector;
import com.velleren.testahel.ui.coupon_details.view_model.CouponDetailsViewModel;
import com.velleren.testahel.ui.coupon_details.view_model.CouponDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.velleren.testahel.ui.details_sheet.view.DetailsFragment;
import com.velleren.testahel.ui.details_sheet.view.DetailsFragment_MembersInjector;
import com.velleren.testahel.ui.edit_profile.view.EditProfileFragment;
import com.velleren.testahel.ui.edit_profile.view.EditProfileFragment_MembersInjector;
import com.velleren.testahel.ui.edit_profile.view_model.EditProfileViewModel;
import com.velleren.testahel.ui.edit_profile.view_model.EditProfileViewModel_HiltModules_KeyModule_ProvideFactory;
import com.velleren.testahel.ui.favourites.view.FavouritesFragment;
import com.velleren.testahel.ui.favourites.view.FavouritesFragment_MembersInjector;
import com.velleren.testahel.ui.favourites.view_model.FavouritesViewModel;
import com.velleren.testahel.ui.favourites.view_model.FavouritesViewModel_HiltModules_KeyModule_ProvideFactory;
import com.velleren.testahel.ui.filter_sheet.view.FilterSheetFragment;
import com.velleren.testahel.ui.filter_sheet.view_model.FilterSheetViewModel;
import com.velleren.testahel.ui.filter_sheet.view_model.FilterSheetViewModel_HiltModules_KeyModule_ProvideFactory;
import com.velleren.testahel.ui.home.view.HomeFragment;
import com.velleren.testahel.ui.home.view.HomeFragment_MembersInjector;
import com.velleren.testahel.ui.home.view_model.HomeViewModel;
import com.velleren.testahel.ui.home.view_model.HomeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.velleren.testahel.ui.item_details.view.ItemDetailsFragment;
import com.velleren.testahel.ui.item_details.view.ItemDetailsFragment_MembersInjector;
import com.velleren.testahel.ui.item_details.view_model.ItemDetailsViewModel;
import com.velleren.testahel.ui.item_details.view_model.ItemDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.velleren.testahel.ui.notification.view.NotificationFragment;
import com.velleren.testahel.ui.notification.view.NotificationFragment_MembersInjector;
import com.velleren.testahel.ui.notification.view_model.NotificationViewModel;
import com.velleren.testahel.ui.notification.view_model.NotificationViewModel_HiltModules_KeyModule_ProvideFactory;
import com.velleren.testahel.ui.parent_category.view.ParentCategoryFragment;
import com.velleren.testahel.ui.parent_category.view.ParentCategoryFragment_MembersInjector;
import com.velleren.testahel.ui.parent_category.view_model.ParentCategoryViewModel;
import com.velleren.testahel.ui.parent_category.view_model.ParentCategoryViewModel_HiltModules_KeyModule_ProvideFactory;
import com.velleren.testahel.ui.policy_privacy.view.PolicyPrivacyFragment;
import com.velleren.testahel.ui.policy_privacy.view.PolicyPrivacyFragment_MembersInjector;
import com.velleren.testahel.ui.policy_privacy.view_model.PrivacyPolicyViewModel;
import com.velleren.testahel.ui.policy_privacy.view_model.PrivacyPolicyViewModel_HiltModules_KeyModule_ProvideFactory;
import com.velleren.testahel.ui.profile_details.view.ProfileDetailsFragment;
import com.velleren.testahel.ui.profile_details.view.ProfileDetailsFragment_MembersInjector;
import com.velleren.testahel.ui.profile_details.view_model.ProfileDetailsViewModel;
import com.velleren.testahel.ui.profile_details.view_model.ProfileDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.velleren.testahel.ui.reviews.view.ReviewsFragment;
import com.velleren.testahel.ui.reviews.view.ReviewsFragment_MembersInjector;
import com.velleren.testahel.ui.reviews.view_model.ReviewsViewModel;
import com.velleren.testahel.ui.reviews.view_model.ReviewsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.velleren.testahel.ui.rules_hotels.view.HotelsRulesFragment;
import com.velleren.testahel.ui.rules_hotels.view.HotelsRulesFragment_MembersInjector;
import com.velleren.testahel.ui.rules_hotels.view_model.HotelsRulesViewModel;
import com.velleren.testahel.ui.rules_hotels.view_model.HotelsRulesViewModel_HiltModules_KeyModule_ProvideFactory;
import com.velleren.testahel.ui.rules_use.view.RulesOfUseFragment;
import com.velleren.testahel.ui.rules_use.view.RulesOfUseFragment_MembersInjector;
import com.velleren.testahel.ui.rules_use.view_model.RulesOfUseViewModel;
import com.velleren.testahel.ui.rules_use.view_model.RulesOfUseViewModel_HiltModules_KeyModule_ProvideFactory;
import com.velleren.testahel.ui.search.view.SearchFragment;
import com.velleren.testahel.ui.search.view.SearchFragment_MembersInjector;
import com.velleren.testahel.ui.search.view_model.SearchViewModel;
import com.velleren.testahel.ui.search.view_model.SearchViewModel_HiltModules_KeyModule_ProvideFactory;
import com.velleren.testahel.ui.sort_sheet.SortByFragment;
import com.velleren.testahel.ui.technical_support.view.TechnicalSupportFragment;
import com.velleren.testahel.ui.technical_support.view.TechnicalSupportFragment_MembersInjector;
import com.velleren.testahel.ui.technical_support.view_model.TechnicalSupportViewModel;
import com.velleren.testahel.ui.technical_support.view_model.TechnicalSupportViewModel_HiltModules_KeyModule_ProvideFactory;
import com.velleren.testahel.ui.terms_of_use.view.TermsOfUseFragment;
import com.velleren.testahel.ui.terms_of_use.view.TermsOfUseFragment_MembersInjector;
import com.velleren.testahel.ui.terms_of_use.view_model.TermsOfUseViewModel;
import com.velleren.testahel.ui.terms_of_use.view_model.TermsOfUseViewModel_HiltModules_KeyModule_ProvideFactory;
import com.velleren.testahel.ui.video.VideoFragment;
import com.velleren.testahel.utils.NetworkConnectivityObserver;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

/**
 * The unchecked and rawtypes suppressions cover the raw Provider casts in the view-model map and
 * the (T) casts inside each switching provider, which Java generics cannot express more precisely.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class DaggerTestahelApp_HiltComponents_SingletonC {
  // The private constructor keeps the outer class from ever being instantiated; graphs are only
  // created through builder().
  private DaggerTestahelApp_HiltComponents_SingletonC() {
  }

  // Each call returns a new, empty Builder, so two separate calls produce two independent graphs,
  // each with its own set of singletons.
  public static Builder builder() {
    return new Builder();
  }

  // Collects the one argument the root scope needs and checks for it before anything is
  // constructed.
  public static final class Builder {
    /**
     * Stays null until applicationContextModule(...) is called; build() refuses to proceed while
     * it is still null.
     */
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    /**
     * Rejects null at once through Preconditions.checkNotNull, so a null module fails here with a
     * NullPointerException rather than later in build(). Calling this twice keeps the last module
     * passed.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Throws IllegalStateException naming ApplicationContextModule when no module was supplied.
     * Otherwise it constructs the singleton scope, which wires its providers but creates no
     * objects until one of them is first asked.
     */
    public TestahelApp_HiltComponents.SingletonC build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new SingletonCImpl(applicationContextModule);
    }
  }

  // Opens a retained scope under a given singleton scope. The saved-state holder must be supplied
  // before build().
  private static final class ActivityRetainedCBuilder implements TestahelApp_HiltComponents.ActivityRetainedC.Builder {
    /**
     * The parent is fixed at construction, so every retained scope made by this builder hangs off
     * the same singleton graph.
     */
    private final SingletonCImpl singletonCImpl;

    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      // A null holder is rejected at once; build() rejects a holder that was never set.
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public TestahelApp_HiltComponents.ActivityRetainedC build() {
      // The requirement check runs before construction, so a retained scope never exists without
      // its holder having been supplied.
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  // Creates one activity scope per Activity. It is tied to the retained scope it came from, so
  // view-model builders handed out later by that activity share the same retained parent.
  private static final class ActivityCBuilder implements TestahelApp_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Left null until activity(...) is called; build() checks for it.
     */
    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public TestahelApp_HiltComponents.ActivityC build() {
      // Throws IllegalStateException naming Activity when no activity was given; otherwise passes
      // both parents and the activity to the new scope.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  // Creates one fragment scope per Fragment. It carries all three ancestor scopes so fragment
  // injection can reach the singleton providers directly.
  private static final class FragmentCBuilder implements TestahelApp_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      // Null fragments are rejected immediately through checkNotNull.
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public TestahelApp_HiltComponents.FragmentC build() {
      // The fragment must have been set. The new scope receives the same three parents this
      // builder was given by ActivityCImpl.fragmentComponentBuilder().
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  // Builds scopes for views that belong directly to an activity. It holds the same three ancestors
  // as a fragment builder, but no fragment.
  private static final class ViewCBuilder implements TestahelApp_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      // Null views are rejected here, before build() runs its own check.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public TestahelApp_HiltComponents.ViewC build() {
      // Throws IllegalStateException naming View when view(...) was skipped.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  // Builds scopes for views created inside a fragment. Unlike ViewCBuilder it also carries the
  // fragment scope, which FragmentCImpl.viewWithFragmentComponentBuilder() passes as itself.
  private static final class ViewWithFragmentCBuilder implements TestahelApp_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public TestahelApp_HiltComponents.ViewWithFragmentC build() {
      // Same requirement as ViewCBuilder. The fragment scope supplied at construction is passed
      // through unchanged.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  // Builds one view-model scope. Both a SavedStateHandle and a ViewModelLifecycle are required,
  // and the scope hangs from the activity-retained scope rather than from an activity.
  private static final class ViewModelCBuilder implements TestahelApp_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // Each setter rejects null immediately; a setter that is never called is caught in build().
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public TestahelApp_HiltComponents.ViewModelC build() {
      // The handle is checked first, so when both values are missing the IllegalStateException
      // names SavedStateHandle rather than ViewModelLifecycle.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  // Services skip the retained, activity and fragment levels and hang directly from the singleton
  // scope, so a service can reach only singleton bindings.
  private static final class ServiceCBuilder implements TestahelApp_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public TestahelApp_HiltComponents.ServiceC build() {
      // Throws IllegalStateException naming Service when service(...) was not called.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  // Innermost scope for a view inside a fragment. It exposes no bindings of its own and holds its
  // four ancestor scopes.
  private static final class ViewWithFragmentCImpl extends TestahelApp_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  // One instance per fragment. Each fragment type's injection request is routed to a private
  // method that sets that fragment's fields from the singleton providers. The scope also supplies
  // the view-model factory and builders for nested views.
  private static final class FragmentCImpl extends TestahelApp_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * The self-reference lets viewWithFragmentComponentBuilder() pass this scope as the fragment
     * parent of views created inside it.
     */
    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * Each public inject method forwards to a private counterpart that returns the instance. The
     * returned value is dropped because injection works by setting fields on the fragment in
     * place.
     */
    @Override
    public void injectPopUpFragment(PopUpFragment arg0) {
      injectPopUpFragment2(arg0);
    }

    @Override
    public void injectAboutFragment(AboutFragment arg0) {
      injectAboutFragment2(arg0);
    }

    @Override
    public void injectAccountDetailsFragment(AccountDetailsFragment arg0) {
      injectAccountDetailsFragment2(arg0);
    }

    @Override
    public void injectAddReviewFragment(AddReviewFragment arg0) {
      injectAddReviewFragment2(arg0);
    }

    @Override
    public void injectChooseVerificationMethodFragment(
        ChooseVerificationMethodFragment arg0) {
      injectChooseVerificationMethodFragment2(arg0);
    }

    @Override
    public void injectForgetPasswordFragment(ForgetPasswordFragment arg0) {
      injectForgetPasswordFragment2(arg0);
    }

    @Override
    public void injectLoginFragment(LoginFragment arg0) {
      injectLoginFragment2(arg0);
    }

    @Override
    public void injectOtpFragment(OtpFragment arg0) {
      injectOtpFragment2(arg0);
    }

    @Override
    public void injectRegisterFragment(RegisterFragment arg0) {
      injectRegisterFragment2(arg0);
    }

    @Override
    public void injectRegisteredSuccessfullyFragment(
        RegisteredSuccessfullyFragment arg0) {
      injectRegisteredSuccessfullyFragment2(arg0);
    }

    @Override
    public void injectResetPasswordFragment(ResetPasswordFragment arg0) {
      injectResetPasswordFragment2(arg0);
    }

    @Override
    public void injectSplashFragment(SplashFragment arg0) {
      injectSplashFragment2(arg0);
    }

    @Override
    public void injectCategoriesFragment(CategoriesFragment arg0) {
      injectCategoriesFragment2(arg0);
    }

    @Override
    public void injectChangePasswordFragment(ChangePasswordFragment arg0) {
      injectChangePasswordFragment2(arg0);
    }

    @Override
    public void injectComplaintsSuggestionsFragment(
        ComplaintsSuggestionsFragment arg0) {
      injectComplaintsSuggestionsFragment2(arg0);
    }

    @Override
    public void injectContactUsFragment(ContactUsFragment arg0) {
      injectContactUsFragment2(arg0);
    }

    @Override
    public void injectCouponDetailsFragment(CouponDetailsFragment arg0) {
      injectCouponDetailsFragment2(arg0);
    }

    @Override
    public void injectDetailsFragment(DetailsFragment arg0) {
      injectDetailsFragment2(arg0);
    }

    @Override
    public void injectEditProfileFragment(EditProfileFragment arg0) {
      injectEditProfileFragment2(arg0);
    }

    @Override
    public void injectFavouritesFragment(FavouritesFragment arg0) {
      injectFavouritesFragment2(arg0);
    }

    @Override
    public void injectHomeFragment(HomeFragment arg0) {
      injectHomeFragment2(arg0);
    }

    @Override
    public void injectItemDetailsFragment(ItemDetailsFragment arg0) {
      injectItemDetailsFragment2(arg0);
    }

    @Override
    public void injectNotificationFragment(NotificationFragment arg0) {
      injectNotificationFragment2(arg0);
    }

    @Override
    public void injectParentCategoryFragment(ParentCategoryFragment arg0) {
      injectParentCategoryFragment2(arg0);
    }

    @Override
    public void injectPolicyPrivacyFragment(PolicyPrivacyFragment arg0) {
      injectPolicyPrivacyFragment2(arg0);
    }

    @Override
    public void injectProfileDetailsFragment(ProfileDetailsFragment arg0) {
      injectProfileDetailsFragment2(arg0);
    }

    @Override
    public void injectReviewsFragment(ReviewsFragment arg0) {
      injectReviewsFragment2(arg0);
    }

    @Override
    public void injectHotelsRulesFragment(HotelsRulesFragment arg0) {
      injectHotelsRulesFragment2(arg0);
    }

    @Override
    public void injectRulesOfUseFragment(RulesOfUseFragment arg0) {
      injectRulesOfUseFragment2(arg0);
    }

    @Override
    public void injectSearchFragment(SearchFragment arg0) {
      injectSearchFragment2(arg0);
    }

    @Override
    public void injectTechnicalSupportFragment(TechnicalSupportFragment arg0) {
      injectTechnicalSupportFragment2(arg0);
    }

    @Override
    public void injectTermsOfUseFragment(TermsOfUseFragment arg0) {
      injectTermsOfUseFragment2(arg0);
    }

    /**
     * Fragments reuse the activity's factory source instead of building their own, so a fragment
     * sees the same 25 view-model keys as its activity. Each call still produces a new factory
     * object, because the activity method creates one every time.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * Each call returns a fresh builder. The four parent references let views inside this fragment
     * reach every enclosing scope, up to the singleton.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * Receives only the preferences helper. That provider is memoized in the singleton scope, so
     * this is the same helper object the application and every other fragment receive.
     */
    private PopUpFragment injectPopUpFragment2(PopUpFragment instance) {
      PopUpFragment_MembersInjector.injectSharedPrefsHelper(instance, singletonCImpl.provideSharedPreferencesHelperProvider.get());
      return instance;
    }

    /**
     * Receives only the connectivity observer, which is shared across the whole graph through its
     * memoized provider.
     */
    private AboutFragment injectAboutFragment2(AboutFragment instance) {
      AboutFragment_MembersInjector.injectNetworkObserver(instance, singletonCImpl.networkConnectivityObserverProvider.get());
      return instance;
    }

    /**
     * Both values come from memoized singleton providers, so each new instance of this fragment,
     * for example after recreation, is handed the same two objects as the previous one.
     */
    private AccountDetailsFragment injectAccountDetailsFragment2(
        AccountDetailsFragment instance) {
      AccountDetailsFragment_MembersInjector.injectSharedPrefsHelper(instance, singletonCImpl.provideSharedPreferencesHelperProvider.get());
      AccountDetailsFragment_MembersInjector.injectNetworkObserver(instance, singletonCImpl.networkConnectivityObserverProvider.get());
      return instance;
    }

    /**
     * Receives the same shared helper and observer as the account-details screen, in the same
     * order.
     */
    private AddReviewFragment injectAddReviewFragment2(AddReviewFragment instance) {
      AddReviewFragment_MembersInjector.injectSharedPrefsHelper(instance, singletonCImpl.provideSharedPreferencesHelperProvider.get());
      AddReviewFragment_MembersInjector.injectNetworkObserver(instance, singletonCImpl.networkConnectivityObserverProvider.get());
      return instance;
    }

    /**
     * Only the connectivity observer; this verification-choice screen gets no preferences helper
     * from the graph.
     */
    private ChooseVerificationMethodFragment injectChooseVerificationMethodFragment2(
        ChooseVerificationMethodFragment instance) {
      ChooseVerificationMethodFragment_MembersInjector.injectNetworkObserver(instance, singletonCImpl.networkConnectivityObserverProvider.get());
      return instance;
    }

    /**
     * Both shared objects are set. The helper is read from a provider whose first get() also
     * creates the underlying SharedPreferences.
     */
    private ForgetPasswordFragment injectForgetPasswordFragment2(
        ForgetPasswordFragment instance) {
      ForgetPasswordFragment_MembersInjector.injectSharedPrefsHelper(instance, singletonCImpl.provideSharedPreferencesHelperProvider.get());
      ForgetPasswordFragment_MembersInjector.injectNetworkObserver(instance, singletonCImpl.networkConnectivityObserverProvider.get());
      return instance;
    }

    /**
     * Sets the shared helper and observer. If this is the first injection in the process, the
     * helper's get() here triggers creation of SharedPreferences and then the helper.
     */
    private LoginFragment injectLoginFragment2(LoginFragment instance) {
      LoginFragment_MembersInjector.injectSharedPrefsHelper(instance, singletonCImpl.provideSharedPreferencesHelperProvider.get());
      LoginFragment_MembersInjector.injectNetworkObserver(instance, singletonCImpl.networkConnectivityObserverProvider.get());
      return instance;
    }

    /**
     * Only the preferences helper. Unlike the login, register and reset-password screens, this
     * screen gets no connectivity observer from the graph.
     */
    private OtpFragment injectOtpFragment2(OtpFragment instance) {
      OtpFragment_MembersInjector.injectSharedPrefsHelper(instance, singletonCImpl.provideSharedPreferencesHelperProvider.get());
      return instance;
    }

    /**
     * Helper and observer, both shared singletons, set in that order.
     */
    private RegisterFragment injectRegisterFragment2(RegisterFragment instance) {
      RegisterFragment_MembersInjector.injectSharedPrefsHelper(instance, singletonCImpl.provideSharedPreferencesHelperProvider.get());
      RegisterFragment_MembersInjector.injectNetworkObserver(instance, singletonCImpl.networkConnectivityObserverProvider.get());
      return instance;
    }

    /**
     * Helper and observer as for the other sign-in screens. Neither value is created per fragment.
     */
    private RegisteredSuccessfullyFragment injectRegisteredSuccessfullyFragment2(
        RegisteredSuccessfullyFragment instance) {
      RegisteredSuccessfullyFragment_MembersInjector.injectSharedPrefsHelper(instance, singletonCImpl.provideSharedPreferencesHelperProvider.get());
      RegisteredSuccessfullyFragment_MembersInjector.injectNetworkObserver(instance, singletonCImpl.networkConnectivityObserverProvider.get());
      return instance;
    }

    /**
     * Helper and observer, both drawn from the singleton scope rather than from this fragment
     * scope.
     */
    private ResetPasswordFragment injectResetPasswordFragment2(
        ResetPasswordFragment instance) {
      ResetPasswordFragment_MembersInjector.injectSharedPrefsHelper(instance, singletonCImpl.provideSharedPreferencesHelperProvider.get());
      ResetPasswordFragment_MembersInjector.injectNetworkObserver(instance, singletonCImpl.networkConnectivityObserverProvider.get());
      return instance;
    }

    /**
     * Helper and observer. Whichever screen is injected first causes both singletons to be built;
     * later screens reuse them.
     */
    private SplashFragment injectSplashFragment2(SplashFragment instance) {
      SplashFragment_MembersInjector.injectSharedPrefsHelper(instance, singletonCImpl.provideSharedPreferencesHelperProvider.get());
      SplashFragment_MembersInjector.injectNetworkObserver(instance, singletonCImpl.networkConnectivityObserverProvider.get());
      return instance;
    }

    /**
     * Only the connectivity observer; no preferences helper is set for the categories list.
     */
    private CategoriesFragment injectCategoriesFragment2(CategoriesFragment instance) {
      CategoriesFragment_MembersInjector.injectNetworkObserver(instance, singletonCImpl.networkConnectivityObserverProvider.get());
      return instance;
    }

    /**
     * Helper and observer, both shared singletons.
     */
    private ChangePasswordFragment injectChangePasswordFragment2(
        ChangePasswordFragment instance) {
      ChangePasswordFragment_MembersInjector.injectSharedPrefsHelper(instance, singletonCImpl.provideSharedPreferencesHelperProvider.get());
      ChangePasswordFragment_MembersInjector.injectNetworkObserver(instance, singletonCImpl.networkConnectivityObserverProvider.get());
      return instance;
    }

    /**
     * Helper and observer, the same instances every other screen receives.
     */
    private ComplaintsSuggestionsFragment injectComplaintsSuggestionsFragment2(
        ComplaintsSuggestionsFragment instance) {
      ComplaintsSuggestionsFragment_MembersInjector.injectSharedPrefsHelper(instance, singletonCImpl.provideSharedPreferencesHelperProvider.get());
      ComplaintsSuggestionsFragment_MembersInjector.injectNetworkObserver(instance, singletonCImpl.networkConnectivityObserverProvider.get());
      return instance;
    }

    /**
     * Only the connectivity observer is set for this screen.
     */
    private ContactUsFragment injectContactUsFragment2(ContactUsFragment instance) {
      ContactUsFragment_MembersInjector.injectNetworkObserver(instance, singletonCImpl.networkConnectivityObserverProvider.get());
      return instance;
    }

    /**
     * Helper and observer. The coupon-details view model these fragments use is built separately
     * by the view-model switching provider below.
     */
    private CouponDetailsFragment injectCouponDetailsFragment2(CouponDetailsFragment instance) {
      CouponDetailsFragment_MembersInjector.injectSharedPrefsHelper(instance, singletonCImpl.provideSharedPreferencesHelperProvider.get());
      CouponDetailsFragment_MembersInjector.injectNetworkObserver(instance, singletonCImpl.networkConnectivityObserverProvider.get());
      return instance;
    }

    /**
     * Only the preferences helper; this details screen is given no connectivity observer.
     */
    private DetailsFragment injectDetailsFragment2(DetailsFragment instance) {
      DetailsFragment_MembersInjector.injectSharedPrefsHelper(instance, singletonCImpl.provideSharedPreferencesHelperProvider.get());
      return instance;
    }

    /**
     * Helper and observer, both memoized singletons.
     */
    private EditProfileFragment injectEditProfileFragment2(EditProfileFragment instance) {
      EditProfileFragment_MembersInjector.injectSharedPrefsHelper(instance, singletonCImpl.provideSharedPreferencesHelperProvider.get());
      EditProfileFragment_MembersInjector.injectNetworkObserver(instance, singletonCImpl.networkConnectivityObserverProvider.get());
      return instance;
    }

    /**
     * Helper and observer, both memoized singletons.
     */
    private FavouritesFragment injectFavouritesFragment2(FavouritesFragment instance) {
      FavouritesFragment_MembersInjector.injectSharedPrefsHelper(instance, singletonCImpl.provideSharedPreferencesHelperProvider.get());
      FavouritesFragment_MembersInjector.injectNetworkObserver(instance, singletonCImpl.networkConnectivityObserverProvider.get());
      return instance;
    }

    /**
     * Helper and observer. HomeViewModel is not injected here; it comes through the view-model
     * map.
     */
    private HomeFragment injectHomeFragment2(HomeFragment instance) {
      HomeFragment_MembersInjector.injectSharedPrefsHelper(instance, singletonCImpl.provideSharedPreferencesHelperProvider.get());
      HomeFragment_MembersInjector.injectNetworkObserver(instance, singletonCImpl.networkConnectivityObserverProvider.get());
      return instance;
    }

    /**
     * Helper and observer, shared across the graph.
     */
    private ItemDetailsFragment injectItemDetailsFragment2(ItemDetailsFragment instance) {
      ItemDetailsFragment_MembersInjector.injectSharedPrefsHelper(instance, singletonCImpl.provideSharedPreferencesHelperProvider.get());
      ItemDetailsFragment_MembersInjector.injectNetworkObserver(instance, singletonCImpl.networkConnectivityObserverProvider.get());
      return instance;
    }

    /**
     * Helper and observer, shared across the graph.
     */
    private NotificationFragment injectNotificationFragment2(NotificationFragment instance) {
      NotificationFragment_MembersInjector.injectSharedPrefsHelper(instance, singletonCImpl.provideSharedPreferencesHelperProvider.get());
      NotificationFragment_MembersInjector.injectNetworkObserver(instance, singletonCImpl.networkConnectivityObserverProvider.get());
      return instance;
    }

    /**
     * Helper and observer, shared across the graph.
     */
    private ParentCategoryFragment injectParentCategoryFragment2(
        ParentCategoryFragment instance) {
      ParentCategoryFragment_MembersInjector.injectSharedPrefsHelper(instance, singletonCImpl.provideSharedPreferencesHelperProvider.get());
      ParentCategoryFragment_MembersInjector.injectNetworkObserver(instance, singletonCImpl.networkConnectivityObserverProvider.get());
      return instance;
    }

    /**
     * Only the connectivity observer, as with the other static-content screens such as terms of
     * use and rules of use.
     */
    private PolicyPrivacyFragment injectPolicyPrivacyFragment2(PolicyPrivacyFragment instance) {
      PolicyPrivacyFragment_MembersInjector.injectNetworkObserver(instance, singletonCImpl.networkConnectivityObserverProvider.get());
      return instance;
    }

    /**
     * Helper and observer, shared across the graph.
     */
    private ProfileDetailsFragment injectProfileDetailsFragment2(
        ProfileDetailsFragment instance) {
      ProfileDetailsFragment_MembersInjector.injectSharedPrefsHelper(instance, singletonCImpl.provideSharedPreferencesHelperProvider.get());
      ProfileDetailsFragment_MembersInjector.injectNetworkObserver(instance, singletonCImpl.networkConnectivityObserverProvider.get());
      return instance;
    }

    /**
     * Helper and observer, shared across the graph.
     */
    private ReviewsFragment injectReviewsFragment2(ReviewsFragment instance) {
      ReviewsFragment_MembersInjector.injectSharedPrefsHelper(instance, singletonCImpl.provideSharedPreferencesHelperProvider.get());
      ReviewsFragment_MembersInjector.injectNetworkObserver(instance, singletonCImpl.networkConnectivityObserverProvider.get());
      return instance;
    }

    /**
     * Only the connectivity observer.
     */
    private HotelsRulesFragment injectHotelsRulesFragment2(HotelsRulesFragment instance) {
      HotelsRulesFragment_MembersInjector.injectNetworkObserver(instance, singletonCImpl.networkConnectivityObserverProvider.get());
      return instance;
    }

    /**
     * Only the connectivity observer.
     */
    private RulesOfUseFragment injectRulesOfUseFragment2(RulesOfUseFragment instance) {
      RulesOfUseFragment_MembersInjector.injectNetworkObserver(instance, singletonCImpl.networkConnectivityObserverProvider.get());
      return instance;
    }

    /**
     * Helper and observer, shared across the graph.
     */
    private SearchFragment injectSearchFragment2(SearchFragment instance) {
      SearchFragment_MembersInjector.injectSharedPrefsHelper(instance, singletonCImpl.provideSharedPreferencesHelperProvider.get());
      SearchFragment_MembersInjector.injectNetworkObserver(instance, singletonCImpl.networkConnectivityObserverProvider.get());
      return instance;
    }

    /**
     * Only the connectivity observer.
     */
    private TechnicalSupportFragment injectTechnicalSupportFragment2(
        TechnicalSupportFragment instance) {
      TechnicalSupportFragment_MembersInjector.injectNetworkObserver(instance, singletonCImpl.networkConnectivityObserverProvider.get());
      return instance;
    }

    /**
     * Only the connectivity observer.
     */
    private TermsOfUseFragment injectTermsOfUseFragment2(TermsOfUseFragment instance) {
      TermsOfUseFragment_MembersInjector.injectNetworkObserver(instance, singletonCImpl.networkConnectivityObserverProvider.get());
      return instance;
    }

    /**
     * No members are set for the coupon bottom sheet, so the call returns without touching the
     * instance.
     */
    @Override
    public void injectCouponBottomSheet(CouponBottomSheet arg0) {
    }

    /**
     * The filter sheet likewise receives no fields from this scope.
     */
    @Override
    public void injectFilterSheetFragment(FilterSheetFragment arg0) {
    }

    /**
     * The sort sheet receives no fields from this scope.
     */
    @Override
    public void injectSortByFragment(SortByFragment arg0) {
    }

    /**
     * The video fragment receives no fields from this scope.
     */
    @Override
    public void injectVideoFragment(VideoFragment arg0) {
    }
  }

  // Scope for a view attached directly to an activity. It holds three ancestors and exposes no
  // bindings of its own.
  private static final class ViewCImpl extends TestahelApp_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  // One instance per activity. It performs activity injection, builds the view-model factory from
  // the key set, and opens fragment and view scopes under itself.
  private static final class ActivityCImpl extends TestahelApp_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * The self-reference is passed as the activity parent by fragmentComponentBuilder() and
     * viewComponentBuilder().
     */
    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    /**
     * MainActivity is the only activity here that receives a field, the shared preferences helper.
     */
    @Override
    public void injectMainActivity(MainActivity arg0) {
      injectMainActivity2(arg0);
    }

    /**
     * AuthActivity receives nothing from this scope; the call leaves the instance unchanged.
     */
    @Override
    public void injectAuthActivity(AuthActivity arg0) {
    }

    /**
     * Pairs the current key set with a new ViewModelCBuilder through the factory's newInstance. A
     * new builder is made on every call, so each factory opens its own view-model scopes under
     * this activity's retained scope.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    /**
     * Builds an immutable set with one key per registered view model, 25 calls in all, in the same
     * alphabetical order as the view-model ids below.
     */
    @Override
    public Set<String> getViewModelKeys() {
      return ImmutableSet.<String>of(AboutViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AccountDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AddReviewViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AuthViewModel_HiltModules_KeyModule_ProvideFactory.provide(), BrandCouponCodeViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CategoriesViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ChangePasswordViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ComplaintsSuggestionsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ContactUsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CouponDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), EditProfileViewModel_HiltModules_KeyModule_ProvideFactory.provide(), FavouritesViewModel_HiltModules_KeyModule_ProvideFactory.provide(), FilterSheetViewModel_HiltModules_KeyModule_ProvideFactory.provide(), HomeViewModel_HiltModules_KeyModule_ProvideFactory.provide(), HotelsRulesViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ItemDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), NotificationViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ParentCategoryViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PrivacyPolicyViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ProfileDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ReviewsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), RulesOfUseViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SearchViewModel_HiltModules_KeyModule_ProvideFactory.provide(), TechnicalSupportViewModel_HiltModules_KeyModule_ProvideFactory.provide(), TermsOfUseViewModel_HiltModules_KeyModule_ProvideFactory.provide());
    }

    /**
     * A new builder on each call. It is bound to the retained scope, not to the activity, which
     * matches the parents ViewModelCImpl takes.
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * Each fragment gets its own fresh builder carrying this activity as its parent.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Each view gets its own fresh builder carrying this activity as its parent.
     */
    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * The helper is the same memoized instance the application object receives in
     * injectTestahelApp2.
     */
    private MainActivity injectMainActivity2(MainActivity instance) {
      MainActivity_MembersInjector.injectSharedPrefsHelper(instance, singletonCImpl.provideSharedPreferencesHelperProvider.get());
      return instance;
    }
  }

  // One instance per view-model request. It holds 25 lazily resolving providers and exposes them
  // as a map keyed by fully qualified class name.
  private static final class ViewModelCImpl extends TestahelApp_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * The self-reference is handed to every switching provider, so each provider can reach its
     * owning scope.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * Each provider field is assigned once in initialize() and never replaced. None is wrapped in
     * DoubleCheck, so every get() builds a new view model.
     */
    private Provider<AboutViewModel> aboutViewModelProvider;

    private Provider<AccountDetailsViewModel> accountDetailsViewModelProvider;

    private Provider<AddReviewViewModel> addReviewViewModelProvider;

    private Provider<AuthViewModel> authViewModelProvider;

    private Provider<BrandCouponCodeViewModel> brandCouponCodeViewModelProvider;

    private Provider<CategoriesViewModel> categoriesViewModelProvider;

    private Provider<ChangePasswordViewModel> changePasswordViewModelProvider;

    private Provider<ComplaintsSuggestionsViewModel> complaintsSuggestionsViewModelProvider;

    private Provider<ContactUsViewModel> contactUsViewModelProvider;

    private Provider<CouponDetailsViewModel> couponDetailsViewModelProvider;

    private Provider<EditProfileViewModel> editProfileViewModelProvider;

    private Provider<FavouritesViewModel> favouritesViewModelProvider;

    private Provider<FilterSheetViewModel> filterSheetViewModelProvider;

    private Provider<HomeViewModel> homeViewModelProvider;

    private Provider<HotelsRulesViewModel> hotelsRulesViewModelProvider;

    private Provider<ItemDetailsViewModel> itemDetailsViewModelProvider;

    private Provider<NotificationViewModel> notificationViewModelProvider;

    private Provider<ParentCategoryViewModel> parentCategoryViewModelProvider;

    private Provider<PrivacyPolicyViewModel> privacyPolicyViewModelProvider;

    private Provider<ProfileDetailsViewModel> profileDetailsViewModelProvider;

    private Provider<ReviewsViewModel> reviewsViewModelProvider;

    private Provider<RulesOfUseViewModel> rulesOfUseViewModelProvider;

    private Provider<SearchViewModel> searchViewModelProvider;

    private Provider<TechnicalSupportViewModel> technicalSupportViewModelProvider;

    private Provider<TermsOfUseViewModel> termsOfUseViewModelProvider;

    /**
     * The handle and lifecycle are forwarded to initialize(), which only wires providers; no view
     * model or repository is created until some provider's get() runs.
     */
    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;

      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * Assigns ids 0 to 24 in alphabetical order of the view models' simple names. Each field's id
     * must match the case that builds its type. A field paired with the wrong id would build a
     * different type and fail only later, with a ClassCastException where the result is used. For
     * example, homeViewModelProvider carries id 13, so its get() reaches case 13 and builds
     * HomeViewModel with a fresh data repository.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      this.aboutViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.accountDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.addReviewViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.authViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.brandCouponCodeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.categoriesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.changePasswordViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.complaintsSuggestionsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.contactUsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.couponDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.editProfileViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.favouritesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.filterSheetViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.homeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.hotelsRulesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.itemDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.notificationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.parentCategoryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.privacyPolicyViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.profileDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.reviewsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.rulesOfUseViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.searchViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.technicalSupportViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
      this.termsOfUseViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
    }

    /**
     * Builds a new map on every call. The raw Provider casts are needed because
     * Provider<HomeViewModel> is not a subtype of Provider<ViewModel> in Java generics.
     * ImmutableMap.Builder.build() throws IllegalArgumentException on a duplicate key, so each
     * class name may appear only once; the expected size of 25 matches the entry count.
     */
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      return ImmutableMap.<String, Provider<ViewModel>>builderWithExpectedSize(25)
          .put("com.velleren.testahel.ui.about.view_model.AboutViewModel", ((Provider) aboutViewModelProvider))
          .put("com.velleren.testahel.ui.account_details.view_model.AccountDetailsViewModel", ((Provider) accountDetailsViewModelProvider))
          .put("com.velleren.testahel.ui.add_review.view_model.AddReviewViewModel", ((Provider) addReviewViewModelProvider))
          .put("com.velleren.testahel.ui.auth.AuthViewModel", ((Provider) authViewModelProvider))
          .put("com.velleren.testahel.ui.brand_coupon_code.view_model.BrandCouponCodeViewModel", ((Provider) brandCouponCodeViewModelProvider))
          .put("com.velleren.testahel.ui.categories.view_mdoel.CategoriesViewModel", ((Provider) categoriesViewModelProvider))
          .put("com.velleren.testahel.ui.change_password.view_model.ChangePasswordViewModel", ((Provider) changePasswordViewModelProvider))
          .put("com.velleren.testahel.ui.complaints_suggestions.view_model.ComplaintsSuggestionsViewModel", ((Provider) complaintsSuggestionsViewModelProvider))
          .put("com.velleren.testahel.ui.contact_us.view_model.ContactUsViewModel", ((Provider) contactUsViewModelProvider))
          .put("com.velleren.testahel.ui.coupon_details.view_model.CouponDetailsViewModel", ((Provider) couponDetailsViewModelProvider))
          .put("com.velleren.testahel.ui.edit_profile.view_model.EditProfileViewModel", ((Provider) editProfileViewModelProvider))
          .put("com.velleren.testahel.ui.favourites.view_model.FavouritesViewModel", ((Provider) favouritesViewModelProvider))
          .put("com.velleren.testahel.ui.filter_sheet.view_model.FilterSheetViewModel", ((Provider) filterSheetViewModelProvider))
          .put("com.velleren.testahel.ui.home.view_model.HomeViewModel", ((Provider) homeViewModelProvider))
          .put("com.velleren.testahel.ui.rules_hotels.view_model.HotelsRulesViewModel", ((Provider) hotelsRulesViewModelProvider))
          .put("com.velleren.testahel.ui.item_details.view_model.ItemDetailsViewModel", ((Provider) itemDetailsViewModelProvider))
          .put("com.velleren.testahel.ui.notification.view_model.NotificationViewModel", ((Provider) notificationViewModelProvider))
          .put("com.velleren.testahel.ui.parent_category.view_model.ParentCategoryViewModel", ((Provider) parentCategoryViewModelProvider))
          .put("com.velleren.testahel.ui.policy_privacy.view_model.PrivacyPolicyViewModel", ((Provider) privacyPolicyViewModelProvider))
          .put("com.velleren.testahel.ui.profile_details.view_model.ProfileDetailsViewModel", ((Provider) profileDetailsViewModelProvider))
          .put("com.velleren.testahel.ui.reviews.view_model.ReviewsViewModel", ((Provider) reviewsViewModelProvider))
          .put("com.velleren.testahel.ui.rules_use.view_model.RulesOfUseViewModel", ((Provider) rulesOfUseViewModelProvider))
          .put("com.velleren.testahel.ui.search.view_model.SearchViewModel", ((Provider) searchViewModelProvider))
          .put("com.velleren.testahel.ui.technical_support.view_model.TechnicalSupportViewModel", ((Provider) technicalSupportViewModelProvider))
          .put("com.velleren.testahel.ui.terms_of_use.view_model.TermsOfUseViewModel", ((Provider) termsOfUseViewModelProvider))
          .build();
    }

    /**
     * Empty, because none of the registered view models is created through an assisted factory;
     * all 25 come from the plain map above.
     */
    @Override
    public Map<String, Object> getHiltViewModelAssistedMap() {
      return ImmutableMap.<String, Object>of();
    }

    /**
     * A single class serves all 25 view models by switching on a fixed integer, instead of using
     * one provider class per type.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * Fixed at construction. The valid range is 0 to 24, set by initialize().
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      /**
       * Builds a new view model on every call. The repositories are also obtained anew from the
       * singleton scope, though the services and helper inside them are the shared memoized
       * instances.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.velleren.testahel.ui.about.view_model.AboutViewModel 
          return (T) new AboutViewModel(singletonCImpl.dataRepository());

          case 1: // com.velleren.testahel.ui.account_details.view_model.AccountDetailsViewModel 
          // Needs both repositories, with the auth repository first. Each is built by its own
          // singleton-scope call, so this view model gets its own pair.
          return (T) new AccountDetailsViewModel(singletonCImpl.authRepository(), singletonCImpl.dataRepository());

          case 2: // com.velleren.testahel.ui.add_review.view_model.AddReviewViewModel 
          return (T) new AddReviewViewModel(singletonCImpl.dataRepository());

          case 3: // com.velleren.testahel.ui.auth.AuthViewModel 
          // Same pair and order as account details: auth repository first, then data repository.
          return (T) new AuthViewModel(singletonCImpl.authRepository(), singletonCImpl.dataRepository());

          case 4: // com.velleren.testahel.ui.brand_coupon_code.view_model.BrandCouponCodeViewModel 
          return (T) new BrandCouponCodeViewModel(singletonCImpl.dataRepository());

          case 5: // com.velleren.testahel.ui.categories.view_mdoel.CategoriesViewModel 
          return (T) new CategoriesViewModel(singletonCImpl.dataRepository());

          case 6: // com.velleren.testahel.ui.change_password.view_model.ChangePasswordViewModel 
          // Takes only the auth repository; no data repository is created for this view model.
          return (T) new ChangePasswordViewModel(singletonCImpl.authRepository());

          case 7: // com.velleren.testahel.ui.complaints_suggestions.view_model.ComplaintsSuggestionsViewModel 
          return (T) new ComplaintsSuggestionsViewModel(singletonCImpl.dataRepository());

          case 8: // com.velleren.testahel.ui.contact_us.view_model.ContactUsViewModel 
          return (T) new ContactUsViewModel(singletonCImpl.dataRepository());

          case 9: // com.velleren.testahel.ui.coupon_details.view_model.CouponDetailsViewModel 
          // Here the data repository comes before the auth repository, the reverse of cases 1 and
          // 3. The constructor's parameter types fix this order.
          return (T) new CouponDetailsViewModel(singletonCImpl.dataRepository(), singletonCImpl.authRepository());

          case 10: // com.velleren.testahel.ui.edit_profile.view_model.EditProfileViewModel 
          // Only the auth repository, as for change password.
          return (T) new EditProfileViewModel(singletonCImpl.authRepository());

          case 11: // com.velleren.testahel.ui.favourites.view_model.FavouritesViewModel 
          return (T) new FavouritesViewModel(singletonCImpl.dataRepository());

          case 12: // com.velleren.testahel.ui.filter_sheet.view_model.FilterSheetViewModel 
          return (T) new FilterSheetViewModel(singletonCImpl.dataRepository());

          case 13: // com.velleren.testahel.ui.home.view_model.HomeViewModel 
          return (T) new HomeViewModel(singletonCImpl.dataRepository());

          case 14: // com.velleren.testahel.ui.rules_hotels.view_model.HotelsRulesViewModel 
          return (T) new HotelsRulesViewModel(singletonCImpl.dataRepository());

          case 15: // com.velleren.testahel.ui.item_details.view_model.ItemDetailsViewModel 
          return (T) new ItemDetailsViewModel(singletonCImpl.dataRepository());

          case 16: // com.velleren.testahel.ui.notification.view_model.NotificationViewModel 
          return (T) new NotificationViewModel(singletonCImpl.dataRepository());

          case 17: // com.velleren.testahel.ui.parent_category.view_model.ParentCategoryViewModel 
          return (T) new ParentCategoryViewModel(singletonCImpl.dataRepository());

          case 18: // com.velleren.testahel.ui.policy_privacy.view_model.PrivacyPolicyViewModel 
          return (T) new PrivacyPolicyViewModel(singletonCImpl.dataRepository());

          case 19: // com.velleren.testahel.ui.profile_details.view_model.ProfileDetailsViewModel 
          // Only the auth repository, as for change password and edit profile.
          return (T) new ProfileDetailsViewModel(singletonCImpl.authRepository());

          case 20: // com.velleren.testahel.ui.reviews.view_model.ReviewsViewModel 
          return (T) new ReviewsViewModel(singletonCImpl.dataRepository());

          case 21: // com.velleren.testahel.ui.rules_use.view_model.RulesOfUseViewModel 
          return (T) new RulesOfUseViewModel(singletonCImpl.dataRepository());

          case 22: // com.velleren.testahel.ui.search.view_model.SearchViewModel 
          return (T) new SearchViewModel(singletonCImpl.dataRepository());

          case 23: // com.velleren.testahel.ui.technical_support.view_model.TechnicalSupportViewModel 
          return (T) new TechnicalSupportViewModel(singletonCImpl.dataRepository());

          case 24: // com.velleren.testahel.ui.terms_of_use.view_model.TermsOfUseViewModel 
          return (T) new TermsOfUseViewModel(singletonCImpl.dataRepository());

          // Any id outside 0 to 24 throws an AssertionError that carries the bad id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Sits between the singleton and both the activity and view-model scopes, and holds one memoized
  // lifecycle object.
  private static final class ActivityRetainedCImpl extends TestahelApp_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Memoized through DoubleCheck in initialize(), so every getActivityRetainedLifecycle() call
     * on this scope returns the same object, while separate retained scopes each get their own.
     */
    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;

      // Wires the lifecycle provider. The lifecycle object itself is made on the first
      // getActivityRetainedLifecycle() call, not here.
      initialize(savedStateHandleHolderParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      // DoubleCheck wraps the switching provider so its factory call runs at most once per
      // retained scope, even if the first get() calls race.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Each activity gets a new builder; every builder is bound to this same retained scope.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Switching provider for the retained scope. It has a single case, id 0.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          // Obtains the lifecycle object from the library's lifecycle module; the surrounding
          // DoubleCheck caches it.
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          // Any id other than 0 throws an AssertionError carrying that id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Scope for a service. It holds only the singleton parent and offers no bindings of its own.
  private static final class ServiceCImpl extends TestahelApp_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }
  }

  // Root scope, built once per builder().build() call. It owns every memoized provider that the
  // inner scopes read through their singletonCImpl references.
  private static final class SingletonCImpl extends TestahelApp_HiltComponents.SingletonC {
    private final ApplicationContextModule applicationContextModule;

    /**
     * The self-reference is handed to each switching provider and child builder so they can reach
     * this scope's fields.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * Every provider field below is assigned once in initialize() and wrapped in DoubleCheck. Each
     * creates its object on the first get() and returns that same object afterwards, including
     * when the first calls run concurrently.
     */
    private Provider<SharedPreferences> provideSharedPreferenceProvider;

    private Provider<SharedPrefsHelper> provideSharedPreferencesHelperProvider;

    private Provider<NetworkConnectivityObserver> networkConnectivityObserverProvider;

    private Provider<AuthService> provideAuthServiceProvider;

    private Provider<DataService> provideDataServiceProvider;

    private Provider<Interceptor> provideHeadersInterceptorProvider;

    private Provider<HttpLoggingInterceptor> provideHttpLoggingInterceptorProvider;

    private Provider<OkHttpClient> provideOkHttpClientProvider;

    private Provider<Retrofit> provideRetrofitProvider;

    /**
     * The module is stored before initialize() so that cases 1 and 2 of the switching provider can
     * read it once any get() runs.
     */
    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      initialize(applicationContextModuleParam);

    }

    /**
     * Not memoized: each call asks the repository module again, passing the shared DataService and
     * preferences helper. Two view models created one after another therefore each receive the
     * result of a separate call.
     */
    private DataRepository dataRepository() {
      return RepositoryModule_ProvideDataRepoFactory.provideDataRepo(provideDataServiceProvider.get(), provideSharedPreferencesHelperProvider.get());
    }

    /**
     * Not memoized either: each call passes the shared AuthService and preferences helper to the
     * repository module again.
     */
    private AuthRepository authRepository() {
      return RepositoryModule_ProvideAuthRepoFactory.provideAuthRepo(provideAuthServiceProvider.get(), provideSharedPreferencesHelperProvider.get());
    }

    /**
     * Assignments need not follow dependency order. For example, the helper (id 0) is wired after
     * SharedPreferences (id 1), and Retrofit after OkHttp. This works because the switching
     * provider reads sibling fields only when get() runs, by which time all nine are set. The ids
     * are arbitrary tags that must agree with the switch cases.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationContextModuleParam) {
      this.provideSharedPreferenceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 1));
      this.provideSharedPreferencesHelperProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 0));
      this.networkConnectivityObserverProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 2));
      this.provideHeadersInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 6));
      this.provideHttpLoggingInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 7));
      this.provideOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 5));
      this.provideRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 4));
      this.provideDataServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 3));
      this.provideAuthServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 8));
    }

    @Override
    public void injectTestahelApp(TestahelApp testahelApp) {
      // The application object is injected through the same pattern as activities and fragments: a
      // public method forwarding to a private one.
      injectTestahelApp2(testahelApp);
    }

    /**
     * No bindings contribute to this set, so it is empty.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return ImmutableSet.<Boolean>of();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Each call opens a new retained scope builder under this singleton scope.
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      // Each call returns a new service builder bound to this singleton scope.
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * The helper set here is the same instance later handed to MainActivity and to every fragment
     * that takes one.
     */
    private TestahelApp injectTestahelApp2(TestahelApp instance) {
      TestahelApp_MembersInjector.injectSharedPrefsHelper(instance, provideSharedPreferencesHelperProvider.get());
      return instance;
    }

    /**
     * Switching provider for the singleton scope, with ids 0 to 8. It reads its dependencies
     * through the scope's memoized fields, so nested requests reuse cached objects.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Each case builds one object; the DoubleCheck around the provider ensures a case runs at
        // most once.
        switch (id) {
          case 0: // com.velleren.testahel.data.local.SharedPrefsHelper 
          // The helper is built from the cached SharedPreferences, so asking for the helper first
          // also creates the preferences through id 1.
          return (T) LocalModule_ProvideSharedPreferencesHelperFactory.provideSharedPreferencesHelper(singletonCImpl.provideSharedPreferenceProvider.get());

          case 1: // android.content.SharedPreferences 
          // The application context comes from the module stored at construction, so the
          // preferences do not depend on any activity.
          return (T) LocalModule_ProvideSharedPreferenceFactory.provideSharedPreference(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 2: // com.velleren.testahel.utils.NetworkConnectivityObserver 
          // The observer is constructed directly with the application context, so the one shared
          // observer is tied to that context rather than to any activity.
          return (T) new NetworkConnectivityObserver(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          // On the first data repository request, DataService (id 3) asks for Retrofit (id 4).
          // Retrofit asks for OkHttpClient (id 5), which asks for the headers interceptor (id 6)
          // and the logging interceptor (id 7). All five are then cached, and a later AuthService
          // request (id 8) reuses the same Retrofit.
          case 3: // com.velleren.testahel.data.remote.DataService 
          return (T) NetworkModule_ProvideDataServiceFactory.provideDataService(singletonCImpl.provideRetrofitProvider.get());

          case 4: // retrofit2.Retrofit 
          // Retrofit depends only on the cached OkHttpClient, so both services share one client.
          return (T) NetworkModule_ProvideRetrofitFactory.provideRetrofit(singletonCImpl.provideOkHttpClientProvider.get());

          case 5: // okhttp3.OkHttpClient 
          // Combines the two cached interceptors, headers first and logging second, into the
          // single shared client.
          return (T) NetworkModule_ProvideOkHttpClientFactory.provideOkHttpClient(singletonCImpl.provideHeadersInterceptorProvider.get(), singletonCImpl.provideHttpLoggingInterceptorProvider.get());

          case 6: // okhttp3.Interceptor 
          // Takes no arguments; the DoubleCheck around this provider keeps the one resulting
          // interceptor.
          return (T) NetworkModule_ProvideHeadersInterceptorFactory.provideHeadersInterceptor();

          case 7: // okhttp3.logging.HttpLoggingInterceptor 
          // Also takes no arguments and is cached after its first creation.
          return (T) NetworkModule_ProvideHttpLoggingInterceptorFactory.provideHttpLoggingInterceptor();

          case 8: // com.velleren.testahel.data.remote.AuthService 
          // AuthService is created from the same cached Retrofit as DataService, so both share the
          // client and its interceptors.
          return (T) NetworkModule_ProvideAuthServiceFactory.provideAuthService(singletonCImpl.provideRetrofitProvider.get());

          // Any id outside 0 to 8 throws an AssertionError that carries the id.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
