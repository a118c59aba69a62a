/*
 * Declares the Dagger component tree Hilt uses for this app. SingletonC is the root, with
 * ActivityRetainedC and ServiceC below it. ActivityC and ViewModelC sit below ActivityRetainedC,
 * FragmentC and ViewC below ActivityC, and ViewWithFragmentC below FragmentC. A parent reaches
 * each child through a builder module that names the child as a subcomponent and binds its Builder
 * to Hilt's matching builder interface. Hilt's component managers fetch those builders through the
 * entry point interfaces the components implement, then use the injector interfaces to fill
 * activities and fragments. Bindings from the root's app modules are visible to every descendant.
 */
package com.velleren.testahel.app;

import com.velleren.testahel.di.LocalModule;
import com.velleren.testahel.di.NetworkModule;
import com.velleren.testahel.di.RepositoryModule;
import com.velleren.testahel.ui.MainActivity_GeneratedInjector;
import com.velleren.testahel.ui.PopUp.view.PopUpFragment_GeneratedInjector;
import com.velleren.testahel.ui.about.view.AboutFragment_GeneratedInjector;
import com.velleren.testahel.ui.about.view_model.AboutViewModel_HiltModules;
import com.velleren.testahel.ui.account_details.view.AccountDetailsFragment_GeneratedInjector;
import com.velleren.testahel.ui.account_details.view_model.AccountDetailsViewModel_HiltModules;
import com.velleren.testahel.ui.add_review.view.AddReviewFragment_GeneratedInjector;
import com.velleren.testahel.ui.add_review.view_model.AddReviewViewModel_HiltModules;
import com.velleren.testahel.ui.auth.AuthActivity_GeneratedInjector;
import com.velleren.testahel.ui.auth.AuthViewModel_HiltModules;
import com.velleren.testahel.ui.auth.choose_verification_method.ChooseVerificationMethodFragment_GeneratedInjector;
import com.velleren.testahel.ui.auth.forget_password.ForgetPasswordFragment_GeneratedInjector;
import com.velleren.testahel.ui.auth.login.LoginFragment_GeneratedInjector;
import com.velleren.testahel.ui.auth.otp.OtpFragment_GeneratedInjector;
import com.velleren.testahel.ui.auth.register.RegisterFragment_GeneratedInjector;
import com.velleren.testahel.ui.auth.registered_successfully.RegisteredSuccessfullyFragment_GeneratedInjector;
import com.velleren.testahel.ui.auth.reset_password.ResetPasswordFragment_GeneratedInjector;
import com.velleren.testahel.ui.auth.splash.SplashFragment_GeneratedInjector;
import com.velleren.testahel.ui.brand_coupon_code.view.CouponBottomSheet_GeneratedInjector;
import com.velleren.testahel.ui.brand_coupon_code.view_model.BrandCouponCodeViewModel_HiltModules;
import com.velleren.testahel.ui.categories.view.CategoriesFragment_GeneratedInjector;
import com.velleren.testahel.ui.categories.view_mdoel.CategoriesViewModel_HiltModules;
import com.velleren.testahel.ui.change_password.view.ChangePasswordFragment_GeneratedInjector;
import com.velleren.testahel.ui.change_password.view_model.ChangePasswordViewModel_HiltModules;
import com.velleren.testahel.ui.complaints_suggestions.view.ComplaintsSuggestionsFragment_GeneratedInjector;
import com.velleren.testahel.ui.complaints_suggestions.view_model.ComplaintsSuggestionsViewModel_HiltModules;
import com.velleren.testahel.ui.contact_us.view.ContactUsFragment_GeneratedInjector;
import com.velleren.testahel.ui.contact_us.view_model.ContactUsViewModel_HiltModules;
import com.velleren.testahel.ui.coupon_details.view.CouponDetailsFragment_GeneratedInjector;
import com.velleren.testahel.ui.coupon_details.view_model.CouponDetailsViewModel_HiltModules;
import com.velleren.testahel.ui.details_sheet.view.DetailsFragment_GeneratedInjector;
import com.velleren.testahel.ui.edit_profile.view.EditProfileFragment_GeneratedInjector;
import com.velleren.testahel.ui.edit_profile.view_model.EditProfileViewModel_HiltModules;
import com.velleren.testahel.ui.favourites.view.FavouritesFragment_GeneratedInjector;
import com.velleren.testahel.ui.favourites.view_model.FavouritesViewModel_HiltModules;
import com.velleren.testahel.ui.filter_sheet.view.FilterSheetFragment_GeneratedInjector;
import com.velleren.testahel.ui.filter_sheet.view_model.FilterSheetViewModel_HiltModules;
import com.velleren.testahel.ui.home.view.HomeFragment_GeneratedInjector;
import com.velleren.testahel.ui.home.view_model.HomeViewModel_HiltModules;
import com.velleren.testahel.ui.item_details.view.ItemDetailsFragment_GeneratedInjector;
import com.velleren.testahel.ui.item_details.view_model.ItemDetailsViewModel_HiltModules;
import com.velleren.testahel.ui.notification.view.NotificationFragment_GeneratedInjector;
import com.velleren.testahel.ui.notification.view_model.NotificationViewModel_HiltModules;
import com.velleren.testahel.ui.parent_category.view.ParentCategoryFragment_GeneratedInjector;
import com.velleren.testahel.ui.parent_category.view_model.ParentCategoryViewModel_HiltModules;
import com.velleren.testahel.ui.policy_privacy.view.PolicyPrivacyFragment_GeneratedInjector;
import com.velleren.testahel.ui.policy_privacy.view_model.PrivacyPolicyViewModel_HiltModules;
import com.velleren.testahel.ui.profile_details.view.ProfileDetailsFragment_GeneratedInjector;
import com.velleren.testahel.ui.profile_details.view_model.ProfileDetailsViewModel_HiltModules;
import com.velleren.testahel.ui.reviews.view.ReviewsFragment_GeneratedInjector;
import com.velleren.testahel.ui.reviews.view_model.ReviewsViewModel_HiltModules;
import com.velleren.testahel.ui.rules_hotels.view.HotelsRulesFragment_GeneratedInjector;
import com.velleren.testahel.ui.rules_hotels.view_model.HotelsRulesViewModel_HiltModules;
import com.velleren.testahel.ui.rules_use.view.RulesOfUseFragment_GeneratedInjector;
import com.velleren.testahel.ui.rules_use.view_model.RulesOfUseViewModel_HiltModules;
import com.velleren.testahel.ui.search.view.SearchFragment_GeneratedInjector;
import com.velleren.testahel.ui.search.view_model.SearchViewModel_HiltModules;
import com.velleren.testahel.ui.sort_sheet.SortByFragment_GeneratedInjector;
import com.velleren.testahel.ui.technical_support.view.TechnicalSupportFragment_GeneratedInjector;
import com.velleren.testahel.ui.technical_support.view_model.TechnicalSupportViewModel_HiltModules;
import com.velleren.testahel.ui.terms_of_use.view.TermsOfUseFragment_GeneratedInjector;
import com.velleren.testahel.ui.terms_of_use.view_model.TermsOfUseViewModel_HiltModules;
import com.velleren.testahel.ui.video.VideoFragment_GeneratedInjector;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

public final class TestahelApp_HiltComponents {
  /**
   * Only a namespace for the nested component and module types; the private constructor keeps it
   * from being instantiated.
   */
  private TestahelApp_HiltComponents() {}

  /**
   * Installed in SingletonC, and its subcomponents attribute is what makes ServiceC a child of the
   * root; without it the root's ServiceComponentBuilderEntryPoint would have no
   * ServiceComponentBuilder binding to return.
   */
  @Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Makes a request for Hilt's ServiceComponentBuilder yield ServiceC.Builder; Dagger writes the
     * implementation, so the abstract method needs no body.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, so each ActivityC is created under an ActivityRetainedC and
   * can see its bindings.
   */
  @Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * Handed to ActivityComponentManager through ActivityRetainedC's
     * ActivityComponentBuilderEntryPoint, which is how an activity obtains its own ActivityC.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Also installed in ActivityRetainedC, which makes ViewModelC a sibling of ActivityC rather than
   * its child, so view model bindings can not depend on anything bound only in ActivityC or below.
   */
  @Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * Reached from ActivityC through HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
     * this works only because ActivityC is a child of the component that installs this module.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed in ActivityC, so a view attached directly to an activity gets a component parented
   * by that activity's ActivityC.
   */
  @Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * Returned to ViewComponentManager through ActivityC's ViewComponentBuilderEntryPoint.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed in ActivityC, so each FragmentC inherits the activity-level bindings, including the
   * default view model factories module listed there.
   */
  @Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * Returned to FragmentComponentManager through ActivityC's FragmentComponentBuilderEntryPoint.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed in FragmentC, which places views hosted inside fragments one level deeper than
   * ViewC, under the fragment instead of directly under the activity.
   */
  @Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * Returned through FragmentC's ViewWithFragmentComponentBuilderEntryPoint.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed on the root, so an ActivityRetainedC always has SingletonC as its parent and sees
   * the app modules.
   */
  @Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * Requested through the retained-component builder entry point that SingletonC implements.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  @Component(
      modules = {
          ApplicationContextModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          LocalModule.class,
          NetworkModule.class,
          RepositoryModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements TestahelApp_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Declares no modules of its own, so a view injected through it sees only what its ActivityC
   * ancestors bind.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Extends Hilt's ViewComponentBuilder so ViewComponentManager can hand in the view instance
     * before building; ViewCBuilderModule binds exactly this type.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Like ViewC but parented by FragmentC, so views hosted in a fragment also see the
   * fragment-level bindings.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Per-activity component. Implementing the two activity injector interfaces gives it inject
   * methods for MainActivity and AuthActivity; any further injected activity needs its injector
   * interface added to this list. The entry points let Hilt obtain the default view model factory
   * and the fragment and view builders from here.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class
      }
  )
  public abstract static class ActivityC implements MainActivity_GeneratedInjector,
      AuthActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Built by ActivityComponentManager, which supplies the activity instance before calling
    // build.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Component kept across configuration changes of one activity. It installs the KeyModule of each
   * view model while ViewModelC installs the BindsModule of the same view models; the two lists
   * name the same screens, so a view model added to one should be added to the other. The
   * lifecycle and SavedStateHandle modules make the retained lifecycle and saved state available
   * to its children.
   */
  @Subcomponent(
      modules = {
          AboutViewModel_HiltModules.KeyModule.class,
          AccountDetailsViewModel_HiltModules.KeyModule.class,
          AddReviewViewModel_HiltModules.KeyModule.class,
          AuthViewModel_HiltModules.KeyModule.class,
          BrandCouponCodeViewModel_HiltModules.KeyModule.class,
          CategoriesViewModel_HiltModules.KeyModule.class,
          ChangePasswordViewModel_HiltModules.KeyModule.class,
          ComplaintsSuggestionsViewModel_HiltModules.KeyModule.class,
          ContactUsViewModel_HiltModules.KeyModule.class,
          CouponDetailsViewModel_HiltModules.KeyModule.class,
          EditProfileViewModel_HiltModules.KeyModule.class,
          FavouritesViewModel_HiltModules.KeyModule.class,
          FilterSheetViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_SavedStateHandleModule.class,
          HomeViewModel_HiltModules.KeyModule.class,
          HotelsRulesViewModel_HiltModules.KeyModule.class,
          ItemDetailsViewModel_HiltModules.KeyModule.class,
          NotificationViewModel_HiltModules.KeyModule.class,
          ParentCategoryViewModel_HiltModules.KeyModule.class,
          PrivacyPolicyViewModel_HiltModules.KeyModule.class,
          ProfileDetailsViewModel_HiltModules.KeyModule.class,
          ReviewsViewModel_HiltModules.KeyModule.class,
          RulesOfUseViewModel_HiltModules.KeyModule.class,
          SearchViewModel_HiltModules.KeyModule.class,
          TechnicalSupportViewModel_HiltModules.KeyModule.class,
          TermsOfUseViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Declares no modules and no injector interfaces; it is here because the root's
   * ServiceComponentBuilderEntryPoint needs a builder to return.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Per-fragment component parented by ActivityC. Each listed injector interface gives one
   * fragment or bottom sheet its inject method, so a fragment missing from this list can not be
   * injected. DefaultViewModelFactories.FragmentEntryPoint lets a fragment get the Hilt view model
   * factory from here.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements PopUpFragment_GeneratedInjector,
      AboutFragment_GeneratedInjector,
      AccountDetailsFragment_GeneratedInjector,
      AddReviewFragment_GeneratedInjector,
      ChooseVerificationMethodFragment_GeneratedInjector,
      ForgetPasswordFragment_GeneratedInjector,
      LoginFragment_GeneratedInjector,
      OtpFragment_GeneratedInjector,
      RegisterFragment_GeneratedInjector,
      RegisteredSuccessfullyFragment_GeneratedInjector,
      ResetPasswordFragment_GeneratedInjector,
      SplashFragment_GeneratedInjector,
      CouponBottomSheet_GeneratedInjector,
      CategoriesFragment_GeneratedInjector,
      ChangePasswordFragment_GeneratedInjector,
      ComplaintsSuggestionsFragment_GeneratedInjector,
      ContactUsFragment_GeneratedInjector,
      CouponDetailsFragment_GeneratedInjector,
      DetailsFragment_GeneratedInjector,
      EditProfileFragment_GeneratedInjector,
      FavouritesFragment_GeneratedInjector,
      FilterSheetFragment_GeneratedInjector,
      HomeFragment_GeneratedInjector,
      ItemDetailsFragment_GeneratedInjector,
      NotificationFragment_GeneratedInjector,
      ParentCategoryFragment_GeneratedInjector,
      PolicyPrivacyFragment_GeneratedInjector,
      ProfileDetailsFragment_GeneratedInjector,
      ReviewsFragment_GeneratedInjector,
      HotelsRulesFragment_GeneratedInjector,
      RulesOfUseFragment_GeneratedInjector,
      SearchFragment_GeneratedInjector,
      SortByFragment_GeneratedInjector,
      TechnicalSupportFragment_GeneratedInjector,
      TermsOfUseFragment_GeneratedInjector,
      VideoFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // FragmentComponentManager supplies the fragment instance before building.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Created for a view model request as a sibling of ActivityC under ActivityRetainedC. Through
   * ViewModelFactoriesEntryPoint, HiltViewModelFactory reads the view model bindings contributed
   * by the BindsModules and picks the one matching the requested class.
   */
  @Subcomponent(
      modules = {
          AboutViewModel_HiltModules.BindsModule.class,
          AccountDetailsViewModel_HiltModules.BindsModule.class,
          AddReviewViewModel_HiltModules.BindsModule.class,
          AuthViewModel_HiltModules.BindsModule.class,
          BrandCouponCodeViewModel_HiltModules.BindsModule.class,
          CategoriesViewModel_HiltModules.BindsModule.class,
          ChangePasswordViewModel_HiltModules.BindsModule.class,
          ComplaintsSuggestionsViewModel_HiltModules.BindsModule.class,
          ContactUsViewModel_HiltModules.BindsModule.class,
          CouponDetailsViewModel_HiltModules.BindsModule.class,
          EditProfileViewModel_HiltModules.BindsModule.class,
          FavouritesViewModel_HiltModules.BindsModule.class,
          FilterSheetViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HomeViewModel_HiltModules.BindsModule.class,
          HotelsRulesViewModel_HiltModules.BindsModule.class,
          ItemDetailsViewModel_HiltModules.BindsModule.class,
          NotificationViewModel_HiltModules.BindsModule.class,
          ParentCategoryViewModel_HiltModules.BindsModule.class,
          PrivacyPolicyViewModel_HiltModules.BindsModule.class,
          ProfileDetailsViewModel_HiltModules.BindsModule.class,
          ReviewsViewModel_HiltModules.BindsModule.class,
          RulesOfUseViewModel_HiltModules.BindsModule.class,
          SearchViewModel_HiltModules.BindsModule.class,
          TechnicalSupportViewModel_HiltModules.BindsModule.class,
          TermsOfUseViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // Given the SavedStateHandle and lifecycle of the view model being created before build is
    // called.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }
}
