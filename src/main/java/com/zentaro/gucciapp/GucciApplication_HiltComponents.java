/*
 * Wires the application's dependency-injection graph for Hilt as a tree of Dagger components, one
 * for each Android lifetime. SingletonC is the root. Through the builder modules it declares
 * ActivityRetainedC and ServiceC as children; ActivityRetainedC declares ActivityC and ViewModelC,
 * ActivityC declares FragmentC and ViewC, and FragmentC declares ViewWithFragmentC. A child sees
 * every binding of its ancestors but none of its siblings', so a view model can use singleton and
 * retained bindings but never activity ones. The runtime managers create a child by asking its
 * parent for the bound Builder, so a parent must exist before any of its children.
 */
package com.zentaro.gucciapp;

import com.zentaro.core_common.di.CommonModule;
import com.zentaro.feature_nfc.NfcReaderActivity_GeneratedInjector;
import com.zentaro.feature_nfc.di.GucciTagScannerEntryPoint;
import com.zentaro.feature_nfc.di.NfcModule;
import com.zentaro.feature_nfc.ui.models.G9ByMailViewModel_HiltModules;
import com.zentaro.feature_nfc.ui.models.NfcAuthenticityViewModel_HiltModules;
import com.zentaro.feature_nfc.ui.models.NfcOnBoardingViewModel_HiltModules;
import com.zentaro.feature_nfc.ui.models.NfcReaderViewModel_HiltModules;
import com.zentaro.gucciapp.core_language.di.AppCountryEntryPoint;
import com.zentaro.gucciapp.core_language.di.AppLanguageEntryPoint;
import com.zentaro.gucciapp.core_language.di.LanguageModule;
import com.zentaro.gucciapp.core_language.di.TranslationManagerEntryPoint;
import com.zentaro.gucciapp.di.AppModule;
import com.zentaro.gucciapp.di.GeoPushModule;
import com.zentaro.gucciapp.di.LanguageCountryEntryPoint;
import com.zentaro.gucciapp.di.LogoutModule;
import com.zentaro.gucciapp.di.MediatorModule;
import com.zentaro.gucciapp.di.NewArrivalsModule;
import com.zentaro.gucciapp.di.OneTrustEntryPoint;
import com.zentaro.gucciapp.di.OneTrustModule;
import com.zentaro.gucciapp.di.PreferencesModule;
import com.zentaro.gucciapp.di.PushNotificationModule;
import com.zentaro.gucciapp.di.RemoteConfigModule;
import com.zentaro.gucciapp.di.SearchProductsAvailableEntryPoint;
import com.zentaro.gucciapp.di.SignInModule;
import com.zentaro.gucciapp.feature_geopush.ui.GeoPushViewModel_HiltModules;
import com.zentaro.gucciapp.feature_myappointments.MyAppointmentsActivity_GeneratedInjector;
import com.zentaro.gucciapp.feature_myappointments.di.MyAppointmentsModule;
import com.zentaro.gucciapp.feature_myappointments.ui.models.MyAppointmentsViewModel_HiltModules;
import com.zentaro.gucciapp.feature_myappointments.ui.models.NoAppointmentsViewModel_HiltModules;
import com.zentaro.gucciapp.feature_myorders.MyOrdersActivity_GeneratedInjector;
import com.zentaro.gucciapp.feature_myorders.MyOrdersViewModel_HiltModules;
import com.zentaro.gucciapp.feature_myorders.di.MyAccountRepositoryEntryPoint;
import com.zentaro.gucciapp.feature_myorders.di.OrdersModule;
import com.zentaro.gucciapp.feature_pdp.ProductDetailActivity_GeneratedInjector;
import com.zentaro.gucciapp.feature_pdp.di.PDPModule;
import com.zentaro.gucciapp.feature_pdp.ui.ProductDetailViewModel_HiltModules;
import com.zentaro.gucciapp.feature_pdp.ui.screen.ProductDetailPageViewModel_HiltModules;
import com.zentaro.gucciapp.feature_search.SearchActivity_GeneratedInjector;
import com.zentaro.gucciapp.feature_search.SearchFragment_GeneratedInjector;
import com.zentaro.gucciapp.feature_search.di.SearchModule;
import com.zentaro.gucciapp.feature_search.ui.results.SearchResultsViewModel_HiltModules;
import com.zentaro.gucciapp.feature_search.ui.search.SearchViewModel_HiltModules;
import com.zentaro.gucciapp.legacy.di.LegacyModule;
import com.zentaro.gucciapp.legacy.di.UtmManagerEntryPoint;
import com.zentaro.gucciapp.service.MessagingService_GeneratedInjector;
import com.zentaro.gucciapp.ui.ace.AceShootFragment_GeneratedInjector;
import com.zentaro.gucciapp.ui.ace.AceViewModel_HiltModules;
import com.zentaro.gucciapp.ui.alchemist.AlchemistCombineFragmentV2_GeneratedInjector;
import com.zentaro.gucciapp.ui.alchemist.AlchemistCombineFragmentV3_GeneratedInjector;
import com.zentaro.gucciapp.ui.alchemist.AlchemistViewModel_HiltModules;
import com.zentaro.gucciapp.ui.arcade.ArcadeBadgesPortfolioFragment_GeneratedInjector;
import com.zentaro.gucciapp.ui.arcade.ArcadeGameActivity_GeneratedInjector;
import com.zentaro.gucciapp.ui.arcade.ArcadeGameFragment_GeneratedInjector;
import com.zentaro.gucciapp.ui.arcade.ArcadeMapFragment_GeneratedInjector;
import com.zentaro.gucciapp.ui.arcade.ArcadeViewModel_HiltModules;
import com.zentaro.gucciapp.ui.beauty.BeautyViewModel_HiltModules;
import com.zentaro.gucciapp.ui.chatBot.ChatFragment_GeneratedInjector;
import com.zentaro.gucciapp.ui.chatBot.ChatViewModel_HiltModules;
import com.zentaro.gucciapp.ui.dialog.NotificationDialogFragment_GeneratedInjector;
import com.zentaro.gucciapp.ui.dialog.viewmodel.AlertDialogViewModel_HiltModules;
import com.zentaro.gucciapp.ui.generic_ar.shoes.GenericArShoesShootFragment_GeneratedInjector;
import com.zentaro.gucciapp.ui.generic_ar.shoes.GenericArShoesViewModel_HiltModules;
import com.zentaro.gucciapp.ui.geo_push.GeoPushActivity_GeneratedInjector;
import com.zentaro.gucciapp.ui.geo_push.GeoPushFragment_GeneratedInjector;
import com.zentaro.gucciapp.ui.home.content.HomeContentFragment_GeneratedInjector;
import com.zentaro.gucciapp.ui.home.content.HomeContentViewModel_HiltModules;
import com.zentaro.gucciapp.ui.home.list.HomeListFragment_GeneratedInjector;
import com.zentaro.gucciapp.ui.home.list.HomeListViewModel_HiltModules;
import com.zentaro.gucciapp.ui.home.productgrid.ProductGridFragment_GeneratedInjector;
import com.zentaro.gucciapp.ui.home.productgrid.ProductGridViewModel_HiltModules;
import com.zentaro.gucciapp.ui.imagetracking.ArImageTrackingFragment_GeneratedInjector;
import com.zentaro.gucciapp.ui.imagetracking.ArImageTrackingViewModel_HiltModules;
import com.zentaro.gucciapp.ui.memoire.MemoireShootFragment_GeneratedInjector;
import com.zentaro.gucciapp.ui.myaccount.MyAccountMainFragment_GeneratedInjector;
import com.zentaro.gucciapp.ui.myaccount.MyAccountMainViewModel_HiltModules;
import com.zentaro.gucciapp.ui.myaccount.deleteAccount.MyAccountDeleteFragment_GeneratedInjector;
import com.zentaro.gucciapp.ui.myaccount.forgotpassword.MyAccountResetPasswordConfirmFragment_GeneratedInjector;
import com.zentaro.gucciapp.ui.myaccount.forgotpassword.MyAccountResetPasswordFragment_GeneratedInjector;
import com.zentaro.gucciapp.ui.myaccount.forgotpassword.MyAccountResetPasswordViewModel_HiltModules;
import com.zentaro.gucciapp.ui.myaccount.languageselection.MyAccountLanguageSelectionFragment_GeneratedInjector;
import com.zentaro.gucciapp.ui.myaccount.login.MyAccountLoginViewModel_HiltModules;
import com.zentaro.gucciapp.ui.myaccount.menu.MyAccountMenuFragment_GeneratedInjector;
import com.zentaro.gucciapp.ui.myaccount.menu.MyAccountMenuViewModel_HiltModules;
import com.zentaro.gucciapp.ui.myaccount.promo.MyAccountPromoFragment_GeneratedInjector;
import com.zentaro.gucciapp.ui.myaccount.saveditems.MyAccountSavedItemsFragment_GeneratedInjector;
import com.zentaro.gucciapp.ui.myaccount.saveditems.MyAccountSavedItemsViewModel_HiltModules;
import com.zentaro.gucciapp.ui.myaccount.settings.MyAccountSettingsFragment_GeneratedInjector;
import com.zentaro.gucciapp.ui.new_arrivals.NewArrivalsViewModel_HiltModules;
import com.zentaro.gucciapp.ui.onboarding.screen.OnboardingViewModel_HiltModules;
import com.zentaro.gucciapp.ui.photobooth.PhotoboothCameraFragmentV2_GeneratedInjector;
import com.zentaro.gucciapp.ui.photobooth.PhotoboothCameraFragment_GeneratedInjector;
import com.zentaro.gucciapp.ui.photobooth.PhotoboothDDFragment_GeneratedInjector;
import com.zentaro.gucciapp.ui.photobooth.PhotoboothFragment_GeneratedInjector;
import com.zentaro.gucciapp.ui.photobooth.PhotoboothViewModel_HiltModules;
import com.zentaro.gucciapp.ui.places.PlacesViewModel_HiltModules;
import com.zentaro.gucciapp.ui.places.badges.PlacesBadgesFragment_GeneratedInjector;
import com.zentaro.gucciapp.ui.places.detail.PlaceDetailFragment_GeneratedInjector;
import com.zentaro.gucciapp.ui.places.list.PlacesListFragment_GeneratedInjector;
import com.zentaro.gucciapp.ui.podcast.content.PodcastContentFragment_GeneratedInjector;
import com.zentaro.gucciapp.ui.podcast.content.PodcastContentViewModel_HiltModules;
import com.zentaro.gucciapp.ui.podcast.list.PodcastListFragment_GeneratedInjector;
import com.zentaro.gucciapp.ui.podcast.list.PodcastListViewModel_HiltModules;
import com.zentaro.gucciapp.ui.runway.RunwayViewModel_HiltModules;
import com.zentaro.gucciapp.ui.runway.content.RunwayContentFragment_GeneratedInjector;
import com.zentaro.gucciapp.ui.runway.coordinator.RunwayCoordinatorFragment_GeneratedInjector;
import com.zentaro.gucciapp.ui.runway.coordinator.RunwayCoordinatorViewModel_HiltModules;
import com.zentaro.gucciapp.ui.runway.list.RunwayListFragment_GeneratedInjector;
import com.zentaro.gucciapp.ui.runway.live.RunwayLiveFragment_GeneratedInjector;
import com.zentaro.gucciapp.ui.sneakerscorner.SneakersCornerMainFragment_GeneratedInjector;
import com.zentaro.gucciapp.ui.sneakerscorner.SneakersCornerTeaserFragment_GeneratedInjector;
import com.zentaro.gucciapp.ui.sneakerscorner.SneakersCornerViewModel_HiltModules;
import com.zentaro.gucciapp.ui.tryon.TryOnViewModel_HiltModules;
import com.zentaro.gucciapp.ui.tryon.content.TryOnContentFragment_GeneratedInjector;
import com.zentaro.gucciapp.ui.tryon.list.TryOnListFragment_GeneratedInjector;
import com.zentaro.gucciapp.ui.wallpapers.WallpapersFragmentCompose_GeneratedInjector;
import com.zentaro.gucciapp.ui.wallpapers.WallpapersViewModel_HiltModules;
import com.zentaro.gucciapp.ui.web.WebViewFragment_GeneratedInjector;

import dagger.Binds;
import dagger.Component;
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

/**
 * Holder for the nested component types and builder modules. It has no state, and every member is
 * a static nested type or interface that Dagger reads only through its annotations.
 */
public final class GucciApplication_HiltComponents {
  /**
   * Private and empty so the holder is never instantiated; every use goes through the nested types
   * instead.
   */
  private GucciApplication_HiltComponents() {
  }

  /**
   * Component for views created with a fragment context. As a child of FragmentC, such a view can
   * receive fragment, activity, retained and singleton bindings. No modules are listed, so it adds
   * nothing beyond the view instance passed to its builder.
   */
  @Subcomponent
  public static abstract class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    /**
     * FragmentC exposes this builder through ViewWithFragmentCBuilderModule. ViewComponentManager
     * gets it through the entry point FragmentC implements, passes in the view and builds a
     * separate component for each view.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Per-activity component, a child of ActivityRetainedC. It installs the builders for its own
   * children, FragmentC and ViewC, along with the activity module and the default view-model
   * factory module that serves an activity asking for a ViewModelProvider.Factory. Each injector
   * interface it implements adds an inject method for one activity class, so only the activities
   * listed here can be field-injected through it. The entry-point interfaces let the activity and
   * its managers pull the factory and the child builders out of the component.
   */
  @Subcomponent(
      modules = {
        FragmentCBuilderModule.class,
        ViewCBuilderModule.class,
        HiltWrapper_ActivityModule.class,
        HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  public static abstract class ActivityC implements NfcReaderActivity_GeneratedInjector, MainActivity_GeneratedInjector, OnboardingActivity_GeneratedInjector, SettingsActivity_GeneratedInjector, MyAppointmentsActivity_GeneratedInjector, MyOrdersActivity_GeneratedInjector, ProductDetailActivity_GeneratedInjector, SearchActivity_GeneratedInjector, ArcadeGameActivity_GeneratedInjector, GeoPushActivity_GeneratedInjector, ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
    // ActivityComponentManager builds this from the builder it obtains through ActivityRetainedC.
    // The activity instance is bound into the new component, and each activity instance gets a new
    // one, unlike the retained parent.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Component that outlives configuration changes of one activity; it is a child of SingletonC. It
   * installs the builder modules for ActivityC and ViewModelC, so both share whatever is scoped
   * here, including the lifecycle and SavedStateHandle modules. Each KeyModule contributes one
   * view model's key, which the factory checks to decide whether a requested view model class is
   * created through Hilt. Every view model appears once in this list and once in the BindsModule
   * list of ViewModelC. The second G9ByMailViewModel entry is fully qualified because two classes
   * share that simple name.
   */
  @Subcomponent(
      modules = {
        ActivityCBuilderModule.class,
        ViewModelCBuilderModule.class,
        HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
        HiltWrapper_SavedStateHandleModule.class,
        AceViewModel_HiltModules.KeyModule.class,
        AlchemistViewModel_HiltModules.KeyModule.class,
        AlertDialogViewModel_HiltModules.KeyModule.class,
        ArImageTrackingViewModel_HiltModules.KeyModule.class,
        ArcadeViewModel_HiltModules.KeyModule.class,
        BeautyViewModel_HiltModules.KeyModule.class,
        ChatViewModel_HiltModules.KeyModule.class,
        G9ByMailViewModel_HiltModules.KeyModule.class,
        com.zentaro.gucciapp.feature_myorders.ui.screens.g9mail.G9ByMailViewModel_HiltModules.KeyModule.class,
        GenericArShoesViewModel_HiltModules.KeyModule.class,
        GeoPushViewModel_HiltModules.KeyModule.class,
        HomeContentViewModel_HiltModules.KeyModule.class,
        HomeListViewModel_HiltModules.KeyModule.class,
        MainViewModel_HiltModules.KeyModule.class,
        MyAccountLoginViewModel_HiltModules.KeyModule.class,
        MyAccountMainViewModel_HiltModules.KeyModule.class,
        MyAccountMenuViewModel_HiltModules.KeyModule.class,
        MyAccountResetPasswordViewModel_HiltModules.KeyModule.class,
        MyAccountSavedItemsViewModel_HiltModules.KeyModule.class,
        MyAppointmentsViewModel_HiltModules.KeyModule.class,
        MyOrdersViewModel_HiltModules.KeyModule.class,
        NewArrivalsViewModel_HiltModules.KeyModule.class,
        NfcAuthenticityViewModel_HiltModules.KeyModule.class,
        NfcOnBoardingViewModel_HiltModules.KeyModule.class,
        NfcReaderViewModel_HiltModules.KeyModule.class,
        NoAppointmentsViewModel_HiltModules.KeyModule.class,
        OnboardingViewModel_HiltModules.KeyModule.class,
        PhotoboothViewModel_HiltModules.KeyModule.class,
        PlacesViewModel_HiltModules.KeyModule.class,
        PodcastContentViewModel_HiltModules.KeyModule.class,
        PodcastListViewModel_HiltModules.KeyModule.class,
        ProductDetailPageViewModel_HiltModules.KeyModule.class,
        ProductDetailViewModel_HiltModules.KeyModule.class,
        ProductGridViewModel_HiltModules.KeyModule.class,
        RunwayCoordinatorViewModel_HiltModules.KeyModule.class,
        RunwayViewModel_HiltModules.KeyModule.class,
        SearchResultsViewModel_HiltModules.KeyModule.class,
        SearchViewModel_HiltModules.KeyModule.class,
        SneakersCornerViewModel_HiltModules.KeyModule.class,
        TryOnViewModel_HiltModules.KeyModule.class,
        WallpapersViewModel_HiltModules.KeyModule.class
      }
  )
  public static abstract class ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    // ActivityComponentManager obtains this builder through the builder entry point on SingletonC.
    // The component it builds survives recreation of the activity and is the parent from which
    // every ActivityC for that activity is built.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Component created for each Hilt view model, a child of ActivityRetainedC. A view model
   * therefore gets retained and singleton bindings plus whatever its builder receives, but no
   * activity, fragment or view binding. Each BindsModule places one view model's provider into the
   * class-keyed map that HiltViewModelFactory reads through ViewModelFactoriesEntryPoint, which is
   * how the factory builds the requested view model from this component.
   */
  @Subcomponent(
      modules = {
        AceViewModel_HiltModules.BindsModule.class,
        AlchemistViewModel_HiltModules.BindsModule.class,
        AlertDialogViewModel_HiltModules.BindsModule.class,
        ArImageTrackingViewModel_HiltModules.BindsModule.class,
        ArcadeViewModel_HiltModules.BindsModule.class,
        BeautyViewModel_HiltModules.BindsModule.class,
        ChatViewModel_HiltModules.BindsModule.class,
        G9ByMailViewModel_HiltModules.BindsModule.class,
        com.zentaro.gucciapp.feature_myorders.ui.screens.g9mail.G9ByMailViewModel_HiltModules.BindsModule.class,
        GenericArShoesViewModel_HiltModules.BindsModule.class,
        GeoPushViewModel_HiltModules.BindsModule.class,
        HomeContentViewModel_HiltModules.BindsModule.class,
        HomeListViewModel_HiltModules.BindsModule.class,
        MainViewModel_HiltModules.BindsModule.class,
        MyAccountLoginViewModel_HiltModules.BindsModule.class,
        MyAccountMainViewModel_HiltModules.BindsModule.class,
        MyAccountMenuViewModel_HiltModules.BindsModule.class,
        MyAccountResetPasswordViewModel_HiltModules.BindsModule.class,
        MyAccountSavedItemsViewModel_HiltModules.BindsModule.class,
        MyAppointmentsViewModel_HiltModules.BindsModule.class,
        MyOrdersViewModel_HiltModules.BindsModule.class,
        NewArrivalsViewModel_HiltModules.BindsModule.class,
        NfcAuthenticityViewModel_HiltModules.BindsModule.class,
        NfcOnBoardingViewModel_HiltModules.BindsModule.class,
        NfcReaderViewModel_HiltModules.BindsModule.class,
        NoAppointmentsViewModel_HiltModules.BindsModule.class,
        OnboardingViewModel_HiltModules.BindsModule.class,
        PhotoboothViewModel_HiltModules.BindsModule.class,
        PlacesViewModel_HiltModules.BindsModule.class,
        PodcastContentViewModel_HiltModules.BindsModule.class,
        PodcastListViewModel_HiltModules.BindsModule.class,
        ProductDetailPageViewModel_HiltModules.BindsModule.class,
        ProductDetailViewModel_HiltModules.BindsModule.class,
        ProductGridViewModel_HiltModules.BindsModule.class,
        RunwayCoordinatorViewModel_HiltModules.BindsModule.class,
        RunwayViewModel_HiltModules.BindsModule.class,
        SearchResultsViewModel_HiltModules.BindsModule.class,
        SearchViewModel_HiltModules.BindsModule.class,
        SneakersCornerViewModel_HiltModules.BindsModule.class,
        TryOnViewModel_HiltModules.BindsModule.class,
        WallpapersViewModel_HiltModules.BindsModule.class,
        HiltWrapper_HiltViewModelFactory_ViewModelModule.class
      }
  )
  public static abstract class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    // HiltViewModelFactory takes this builder from the retained component and creates one
    // component per view model instance, passing in that instance's SavedStateHandle. It then asks
    // the new component for the map of view model providers.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Per-fragment component, a child of ActivityC, so fragments share their activity's scoped
   * bindings. Its only module installs the builder for ViewWithFragmentC, which makes views
   * inflated with a fragment context children of the fragment rather than of the activity. The
   * implemented injector interfaces decide which fragments can be field-injected, and
   * FragmentEntryPoint supplies the default view-model factory that a fragment uses.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public static abstract class FragmentC implements SearchFragment_GeneratedInjector, AceShootFragment_GeneratedInjector, AlchemistCombineFragmentV2_GeneratedInjector, AlchemistCombineFragmentV3_GeneratedInjector, ArcadeBadgesPortfolioFragment_GeneratedInjector, ArcadeGameFragment_GeneratedInjector, ArcadeMapFragment_GeneratedInjector, ChatFragment_GeneratedInjector, NotificationDialogFragment_GeneratedInjector, GenericArShoesShootFragment_GeneratedInjector, GeoPushFragment_GeneratedInjector, HomeContentFragment_GeneratedInjector, HomeListFragment_GeneratedInjector, ProductGridFragment_GeneratedInjector, ArImageTrackingFragment_GeneratedInjector, MemoireShootFragment_GeneratedInjector, MyAccountMainFragment_GeneratedInjector, MyAccountDeleteFragment_GeneratedInjector, MyAccountResetPasswordConfirmFragment_GeneratedInjector, MyAccountResetPasswordFragment_GeneratedInjector, MyAccountLanguageSelectionFragment_GeneratedInjector, MyAccountMenuFragment_GeneratedInjector, MyAccountPromoFragment_GeneratedInjector, MyAccountSavedItemsFragment_GeneratedInjector, MyAccountSettingsFragment_GeneratedInjector, PhotoboothCameraFragmentV2_GeneratedInjector, PhotoboothCameraFragment_GeneratedInjector, PhotoboothDDFragment_GeneratedInjector, PhotoboothFragment_GeneratedInjector, PlacesBadgesFragment_GeneratedInjector, PlaceDetailFragment_GeneratedInjector, PlacesListFragment_GeneratedInjector, PodcastContentFragment_GeneratedInjector, PodcastListFragment_GeneratedInjector, RunwayContentFragment_GeneratedInjector, RunwayCoordinatorFragment_GeneratedInjector, RunwayListFragment_GeneratedInjector, RunwayLiveFragment_GeneratedInjector, SneakersCornerMainFragment_GeneratedInjector, SneakersCornerTeaserFragment_GeneratedInjector, TryOnContentFragment_GeneratedInjector, TryOnListFragment_GeneratedInjector, WallpapersFragmentCompose_GeneratedInjector, WebViewFragment_GeneratedInjector, FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
    // FragmentComponentManager gets this builder from the host activity's component through
    // FragmentComponentBuilderEntryPoint, binds the fragment, and builds one component per
    // fragment instance. The host activity's component must therefore already exist when the
    // fragment attaches.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Component for views whose context is an activity. It is a child of ActivityC and sees activity
   * bindings but none from any fragment. No modules are listed.
   */
  @Subcomponent
  public static abstract class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * ViewComponentManager obtains this builder through ViewComponentBuilderEntryPoint on
     * ActivityC and binds the view before building.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Service component and a direct child of SingletonC, so a service sees only app-wide bindings.
   * Implementing MessagingService_GeneratedInjector is what lets that service be field-injected;
   * any other service would need its own injector interface here.
   */
  @Subcomponent
  public static abstract class ServiceC implements MessagingService_GeneratedInjector, ServiceComponent, GeneratedComponent {
    /**
     * ServiceComponentManager reaches this builder through ServiceComponentBuilderEntryPoint on
     * SingletonC, binds the service instance, and builds one component per service.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @Component(
      modules = {
        AppModule.class,
        ApplicationContextModule.class,
        CommonModule.class,
        GeoPushModule.class,
        com.zentaro.gucciapp.feature_geopush.di.GeoPushModule.class,
        ActivityRetainedCBuilderModule.class,
        ServiceCBuilderModule.class,
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
        LanguageModule.class,
        LegacyModule.class,
        LogoutModule.class,
        MediatorModule.class,
        MyAppointmentsModule.class,
        NewArrivalsModule.class,
        NfcModule.class,
        OneTrustModule.class,
        OrdersModule.class,
        PDPModule.class,
        PreferencesModule.class,
        PushNotificationModule.class,
        RemoteConfigModule.class,
        SearchModule.class,
        SignInModule.class
      }
  )
  @Singleton
  public static abstract class SingletonC implements GucciTagScannerEntryPoint, GucciApplication_GeneratedInjector, MainActivity_InnerReceiver_GeneratedInjector, AppCountryEntryPoint, AppLanguageEntryPoint, TranslationManagerEntryPoint, LanguageCountryEntryPoint, OneTrustEntryPoint, SearchProductsAvailableEntryPoint, MyAccountRepositoryEntryPoint, UtmManagerEntryPoint, FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent {
  }

  /**
   * Declares ViewWithFragmentC as a child of whichever component installs this module, which is
   * FragmentC here, and exposes its builder under the library's builder type.
   */
  @dagger.Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * Binds the concrete builder to ViewWithFragmentComponentBuilder, so ViewComponentManager can
     * request the library type.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Makes FragmentC a child of ActivityC, the component that lists this module.
   */
  @dagger.Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * Lets FragmentComponentManager request a FragmentComponentBuilder and receive FragmentC's
     * builder.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Makes ViewC a child of ActivityC, so views attached to an activity context sit beside
   * fragments rather than under them.
   */
  @dagger.Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * Binds the builder that ViewComponentManager retrieves for activity-context views.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Makes ViewModelC a child of ActivityRetainedC. View model components are therefore built from
   * the retained component rather than from an activity, which keeps activity bindings out of view
   * models.
   */
  @dagger.Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * Binds the builder that HiltViewModelFactory uses to create a component for each view model.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Makes ActivityC a child of ActivityRetainedC, so every activity component for one activity
   * shares the retained component's scoped instances across recreations.
   */
  @dagger.Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * Binds the builder that ActivityComponentManager reaches through
     * ActivityComponentBuilderEntryPoint on ActivityRetainedC.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Makes ActivityRetainedC a direct child of SingletonC.
   */
  @dagger.Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * Binds the builder fetched through the retained-component builder entry point on SingletonC
     * when an activity first needs its retained component.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Makes ServiceC a direct child of SingletonC, bypassing the activity branch entirely.
   */
  @dagger.Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Binds the builder that ServiceComponentManager fetches through
     * ServiceComponentBuilderEntryPoint when a service is created.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
