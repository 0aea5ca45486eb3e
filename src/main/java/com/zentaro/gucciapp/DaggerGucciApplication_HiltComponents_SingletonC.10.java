/*
 * Builds and wires the per-activity layer of the application's Hilt dependency graph. An
 * ActivityCBuilder is created with the singleton and activity-retained components, takes an
 * Activity, and builds an ActivityCImpl that keeps both parents. That activity component hands its
 * parents, plus itself, to the builders for ViewModel, fragment and view components. It also fills
 * the injected members of MainActivity and its InnerReceiver from singleton providers, while every
 * other activity gets an empty inject method. A nested holder pairs the fully qualified name of
 * each ViewModel class with a field typed by that class. The parents must exist before this
 * builder is made, since every value injected here is drawn from them.
 */
package com.zentaro.gucciapp;

import android.app.Activity;
import com.zentaro.feature_nfc.NfcReaderActivity;
import com.zentaro.feature_nfc.ui.models.G9ByMailViewModel;
import com.zentaro.feature_nfc.ui.models.NfcAuthenticityViewModel;
import com.zentaro.feature_nfc.ui.models.NfcOnBoardingViewModel;
import com.zentaro.feature_nfc.ui.models.NfcReaderViewModel;
import com.zentaro.gucciapp.feature_geopush.ui.GeoPushViewModel;
import com.zentaro.gucciapp.feature_myappointments.MyAppointmentsActivity;
import com.zentaro.gucciapp.feature_myappointments.ui.models.MyAppointmentsViewModel;
import com.zentaro.gucciapp.feature_myappointments.ui.models.NoAppointmentsViewModel;
import com.zentaro.gucciapp.feature_myorders.MyOrdersActivity;
import com.zentaro.gucciapp.feature_myorders.MyOrdersViewModel;
import com.zentaro.gucciapp.feature_pdp.ProductDetailActivity;
import com.zentaro.gucciapp.feature_pdp.ui.ProductDetailViewModel;
import com.zentaro.gucciapp.feature_pdp.ui.screen.ProductDetailPageViewModel;
import com.zentaro.gucciapp.feature_search.SearchActivity;
import com.zentaro.gucciapp.feature_search.ui.results.SearchResultsViewModel;
import com.zentaro.gucciapp.feature_search.ui.search.SearchViewModel;
import com.zentaro.gucciapp.ui.ace.AceViewModel;
import com.zentaro.gucciapp.ui.alchemist.AlchemistViewModel;
import com.zentaro.gucciapp.ui.arcade.ArcadeGameActivity;
import com.zentaro.gucciapp.ui.arcade.ArcadeViewModel;
import com.zentaro.gucciapp.ui.beauty.BeautyViewModel;
import com.zentaro.gucciapp.ui.chatBot.ChatViewModel;
import com.zentaro.gucciapp.ui.dialog.viewmodel.AlertDialogViewModel;
import com.zentaro.gucciapp.ui.generic_ar.shoes.GenericArShoesViewModel;
import com.zentaro.gucciapp.ui.geo_push.GeoPushActivity;
import com.zentaro.gucciapp.ui.home.content.HomeContentViewModel;
import com.zentaro.gucciapp.ui.home.list.HomeListViewModel;
import com.zentaro.gucciapp.ui.home.productgrid.ProductGridViewModel;
import com.zentaro.gucciapp.ui.imagetracking.ArImageTrackingViewModel;
import com.zentaro.gucciapp.ui.myaccount.MyAccountMainViewModel;
import com.zentaro.gucciapp.ui.myaccount.forgotpassword.MyAccountResetPasswordViewModel;
import com.zentaro.gucciapp.ui.myaccount.login.MyAccountLoginViewModel;
import com.zentaro.gucciapp.ui.myaccount.menu.MyAccountMenuViewModel;
import com.zentaro.gucciapp.ui.myaccount.saveditems.MyAccountSavedItemsViewModel;
import com.zentaro.gucciapp.ui.new_arrivals.NewArrivalsViewModel;
import com.zentaro.gucciapp.ui.onboarding.screen.OnboardingViewModel;
import com.zentaro.gucciapp.ui.photobooth.PhotoboothViewModel;
import com.zentaro.gucciapp.ui.places.PlacesViewModel;
import com.zentaro.gucciapp.ui.podcast.content.PodcastContentViewModel;
import com.zentaro.gucciapp.ui.podcast.list.PodcastListViewModel;
import com.zentaro.gucciapp.ui.runway.RunwayViewModel;
import com.zentaro.gucciapp.ui.runway.coordinator.RunwayCoordinatorViewModel;
import com.zentaro.gucciapp.ui.sneakerscorner.SneakersCornerViewModel;
import com.zentaro.gucciapp.ui.tryon.TryOnViewModel;
import com.zentaro.gucciapp.ui.wallpapers.WallpapersViewModel;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.internal.Preconditions;

/**
 * Serves only as a container for nested component and builder classes; the two shown are private
 * and are reached only through the ActivityC interface and its Builder.
 */
public final class DaggerGucciApplication_HiltComponents_SingletonC {

  /**
   * One instance exists per ActivityCBuilder.build() call, so each activity gets its own
   * component, while the parents it points to are shared.
   */
  private static final class ActivityCImpl extends GucciApplication_HiltComponents.ActivityC {
    /**
     * Every value injected by the methods below comes from this singleton parent, through its
     * provider fields or helper methods.
     */
    private final SingletonCImpl singletonCImpl;

    /**
     * Not read directly here; it is only forwarded to the child builders so that their components
     * can reach retained-scope bindings.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Holds the component itself under a named field so the fragment and view builders can receive
     * the activity component as their parent.
     */
    private final ActivityCImpl activityCImpl = this;

    /**
     * Called only from ActivityCBuilder.build(), which has already checked that an activity was
     * supplied.
     */
    private ActivityCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // Passes no activity component, because ViewModel components sit under the activity-retained
      // component in Hilt; ViewModels therefore cannot see activity-level bindings and are not
      // tied to a single activity instance.
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Each call returns a fresh builder with all three ancestors, so a fragment component can
      // resolve bindings at activity, retained and singleton level.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      // Works the same way as the fragment builder: it makes a new builder per call and passes all
      // three ancestors, so view components can resolve bindings from any of them.
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Sets the receiver's two injected members and returns the same instance, so a caller can
     * create, inject and use the receiver in one expression.
     */
    private MainActivity.InnerReceiver injectInnerReceiver(MainActivity.InnerReceiver instance) {
      MainActivity_InnerReceiver_MembersInjector.injectIabManager(instance, singletonCImpl.inAppBillingManagerProvider.get());
      // The same providesMainDispatcherProvider and inAppBillingManagerProvider fields also feed
      // MainActivity below, so the receiver and the activity obtain these values from one source.
      MainActivity_InnerReceiver_MembersInjector.injectMainDispatcher(instance, singletonCImpl.providesMainDispatcherProvider.get());
      return instance;
    }

    /**
     * Sets MainActivity's nine injected members one by one and returns the same instance. Most
     * values come from singleton providers. notificationsRepository() and innerReceiver() are
     * helpers of this activity component, and runwayRepository() and sharedModuleMediator() are
     * called as methods on the singleton component instead of being read from a provider field.
     */
    private MainActivity injectMainActivity2(MainActivity instance) {
      MainActivity_MembersInjector.injectContentManager(instance, singletonCImpl.contentManagerProvider.get());
      MainActivity_MembersInjector.injectNotificationManager(instance, singletonCImpl.notificationManagerProvider.get());
      // Unlike the surrounding lines, this value is obtained by calling a singleton method, not by
      // calling get() on a stored provider.
      MainActivity_MembersInjector.injectRunwayRepository(instance, singletonCImpl.runwayRepository());
      MainActivity_MembersInjector.injectMyAccountRepository(instance, singletonCImpl.myAccountRepositoryProvider.get());
      // Comes from this component's own helper, not from the singleton, so it is resolved at
      // activity level.
      MainActivity_MembersInjector.injectNotificationsRepository(instance, notificationsRepository());
      // The receiver is obtained through this component's innerReceiver() helper instead of being
      // built by the activity, so the activity receives it ready to use.
      MainActivity_MembersInjector.injectInnerReceiver(instance, innerReceiver());
      MainActivity_MembersInjector.injectAppMediator(instance, singletonCImpl.sharedModuleMediator());
      // Same provider as the receiver's dispatcher on the line that injects it; both reads go
      // through providesMainDispatcherProvider.get().
      MainActivity_MembersInjector.injectMainDispatcher(instance, singletonCImpl.providesMainDispatcherProvider.get());
      MainActivity_MembersInjector.injectInAppBillingManager(instance, singletonCImpl.inAppBillingManagerProvider.get());
      return instance;
    }

    // The following activities have no members to inject.
    @Override
    public void injectArcadeGameActivity(ArcadeGameActivity arcadeGameActivity) {
    }

    @Override
    public void injectGeoPushActivity(GeoPushActivity geoPushActivity) {
    }

    @Override
    public void injectMyAppointmentsActivity(MyAppointmentsActivity myAppointmentsActivity) {
    }

    @Override
    public void injectMyOrdersActivity(MyOrdersActivity myOrdersActivity) {
    }

    @Override
    public void injectNfcReaderActivity(NfcReaderActivity nfcReaderActivity) {
    }

    @Override
    public void injectOnboardingActivity(OnboardingActivity onboardingActivity) {
    }

    @Override
    public void injectProductDetailActivity(ProductDetailActivity productDetailActivity) {
    }

    @Override
    public void injectSearchActivity(SearchActivity searchActivity) {
    }

    /**
     * If any of these activities gains an injected member, its method needs a body like
     * injectMainActivity2 instead of staying empty.
     */
    @Override
    public void injectSettingsActivity(SettingsActivity settingsActivity) {
    }

    /**
     * Keys ViewModel classes by their fully qualified name as a String, so a lookup can match a
     * class by name without holding a Class object for it.
     */
    private static final class LazyClassKeyProvider {
      /**
       * Each constant's value is exactly the fully qualified class name spelled by its field name,
       * with dots in place of underscores; for example this field maps to the TryOnViewModel class
       * in the ui.tryon package.
       */
      static String com_zentaro_gucciapp_ui_tryon_TryOnViewModel = "com.zentaro.gucciapp.ui.tryon.TryOnViewModel";

      static String com_zentaro_gucciapp_ui_alchemist_AlchemistViewModel = "com.zentaro.gucciapp.ui.alchemist.AlchemistViewModel";

      static String com_zentaro_feature_nfc_ui_models_NfcAuthenticityViewModel = "com.zentaro.feature_nfc.ui.models.NfcAuthenticityViewModel";

      static String com_zentaro_gucciapp_MainViewModel = "com.zentaro.gucciapp.MainViewModel";

      static String com_zentaro_gucciapp_ui_podcast_list_PodcastListViewModel = "com.zentaro.gucciapp.ui.podcast.list.PodcastListViewModel";

      static String com_zentaro_gucciapp_ui_beauty_BeautyViewModel = "com.zentaro.gucciapp.ui.beauty.BeautyViewModel";

      static String com_zentaro_gucciapp_ui_wallpapers_WallpapersViewModel = "com.zentaro.gucciapp.ui.wallpapers.WallpapersViewModel";

      static String com_zentaro_gucciapp_ui_sneakerscorner_SneakersCornerViewModel = "com.zentaro.gucciapp.ui.sneakerscorner.SneakersCornerViewModel";

      static String com_zentaro_gucciapp_ui_myaccount_forgotpassword_MyAccountResetPasswordViewModel = "com.zentaro.gucciapp.ui.myaccount.forgotpassword.MyAccountResetPasswordViewModel";

      static String com_zentaro_gucciapp_feature_pdp_ui_screen_ProductDetailPageViewModel = "com.zentaro.gucciapp.feature_pdp.ui.screen.ProductDetailPageViewModel";

      static String com_zentaro_gucciapp_ui_ace_AceViewModel = "com.zentaro.gucciapp.ui.ace.AceViewModel";

      static String com_zentaro_gucciapp_feature_search_ui_results_SearchResultsViewModel = "com.zentaro.gucciapp.feature_search.ui.results.SearchResultsViewModel";

      /**
       * Two classes share the simple name G9ByMailViewModel, one in feature_nfc.ui.models and one
       * in feature_myorders.ui.screens.g9mail; the full package in each string keeps the two keys
       * distinct.
       */
      static String com_zentaro_feature_nfc_ui_models_G9ByMailViewModel = "com.zentaro.feature_nfc.ui.models.G9ByMailViewModel";

      static String com_zentaro_gucciapp_feature_myappointments_ui_models_MyAppointmentsViewModel = "com.zentaro.gucciapp.feature_myappointments.ui.models.MyAppointmentsViewModel";

      static String com_zentaro_gucciapp_ui_places_PlacesViewModel = "com.zentaro.gucciapp.ui.places.PlacesViewModel";

      static String com_zentaro_gucciapp_feature_pdp_ui_ProductDetailViewModel = "com.zentaro.gucciapp.feature_pdp.ui.ProductDetailViewModel";

      static String com_zentaro_gucciapp_ui_home_productgrid_ProductGridViewModel = "com.zentaro.gucciapp.ui.home.productgrid.ProductGridViewModel";

      static String com_zentaro_gucciapp_ui_myaccount_menu_MyAccountMenuViewModel = "com.zentaro.gucciapp.ui.myaccount.menu.MyAccountMenuViewModel";

      static String com_zentaro_gucciapp_ui_new_arrivals_NewArrivalsViewModel = "com.zentaro.gucciapp.ui.new_arrivals.NewArrivalsViewModel";

      /**
       * This is the second G9ByMailViewModel key, distinguished from the feature_nfc one only by
       * its package path.
       */
      static String com_zentaro_gucciapp_feature_myorders_ui_screens_g9mail_G9ByMailViewModel = "com.zentaro.gucciapp.feature_myorders.ui.screens.g9mail.G9ByMailViewModel";

      static String com_zentaro_gucciapp_ui_home_list_HomeListViewModel = "com.zentaro.gucciapp.ui.home.list.HomeListViewModel";

      static String com_zentaro_gucciapp_ui_runway_coordinator_RunwayCoordinatorViewModel = "com.zentaro.gucciapp.ui.runway.coordinator.RunwayCoordinatorViewModel";

      static String com_zentaro_gucciapp_ui_runway_RunwayViewModel = "com.zentaro.gucciapp.ui.runway.RunwayViewModel";

      static String com_zentaro_feature_nfc_ui_models_NfcOnBoardingViewModel = "com.zentaro.feature_nfc.ui.models.NfcOnBoardingViewModel";

      static String com_zentaro_gucciapp_ui_arcade_ArcadeViewModel = "com.zentaro.gucciapp.ui.arcade.ArcadeViewModel";

      static String com_zentaro_feature_nfc_ui_models_NfcReaderViewModel = "com.zentaro.feature_nfc.ui.models.NfcReaderViewModel";

      static String com_zentaro_gucciapp_ui_onboarding_screen_OnboardingViewModel = "com.zentaro.gucciapp.ui.onboarding.screen.OnboardingViewModel";

      static String com_zentaro_gucciapp_feature_myorders_MyOrdersViewModel = "com.zentaro.gucciapp.feature_myorders.MyOrdersViewModel";

      static String com_zentaro_gucciapp_ui_myaccount_saveditems_MyAccountSavedItemsViewModel = "com.zentaro.gucciapp.ui.myaccount.saveditems.MyAccountSavedItemsViewModel";

      static String com_zentaro_gucciapp_ui_dialog_viewmodel_AlertDialogViewModel = "com.zentaro.gucciapp.ui.dialog.viewmodel.AlertDialogViewModel";

      static String com_zentaro_gucciapp_ui_photobooth_PhotoboothViewModel = "com.zentaro.gucciapp.ui.photobooth.PhotoboothViewModel";

      static String com_zentaro_gucciapp_ui_home_content_HomeContentViewModel = "com.zentaro.gucciapp.ui.home.content.HomeContentViewModel";

      static String com_zentaro_gucciapp_ui_podcast_content_PodcastContentViewModel = "com.zentaro.gucciapp.ui.podcast.content.PodcastContentViewModel";

      static String com_zentaro_gucciapp_feature_myappointments_ui_models_NoAppointmentsViewModel = "com.zentaro.gucciapp.feature_myappointments.ui.models.NoAppointmentsViewModel";

      static String com_zentaro_gucciapp_ui_myaccount_MyAccountMainViewModel = "com.zentaro.gucciapp.ui.myaccount.MyAccountMainViewModel";

      static String com_zentaro_gucciapp_ui_generic_ar_shoes_GenericArShoesViewModel = "com.zentaro.gucciapp.ui.generic_ar.shoes.GenericArShoesViewModel";

      static String com_zentaro_gucciapp_feature_search_ui_search_SearchViewModel = "com.zentaro.gucciapp.feature_search.ui.search.SearchViewModel";

      static String com_zentaro_gucciapp_ui_imagetracking_ArImageTrackingViewModel = "com.zentaro.gucciapp.ui.imagetracking.ArImageTrackingViewModel";

      static String com_zentaro_gucciapp_feature_geopush_ui_GeoPushViewModel = "com.zentaro.gucciapp.feature_geopush.ui.GeoPushViewModel";

      static String com_zentaro_gucciapp_ui_chatBot_ChatViewModel = "com.zentaro.gucciapp.ui.chatBot.ChatViewModel";

      static String com_zentaro_gucciapp_ui_myaccount_login_MyAccountLoginViewModel = "com.zentaro.gucciapp.ui.myaccount.login.MyAccountLoginViewModel";

      /**
       * From here on, each field's declared type is the class named by one of the strings above,
       * and the field name adds a trailing 2 to that string's field name, linking every key to its
       * class.
       */
      G9ByMailViewModel com_zentaro_feature_nfc_ui_models_G9ByMailViewModel2;

      NfcAuthenticityViewModel com_zentaro_feature_nfc_ui_models_NfcAuthenticityViewModel2;

      NfcOnBoardingViewModel com_zentaro_feature_nfc_ui_models_NfcOnBoardingViewModel2;

      NfcReaderViewModel com_zentaro_feature_nfc_ui_models_NfcReaderViewModel2;

      /**
       * MainViewModel needs no import because it lives in this file's own package.
       */
      MainViewModel com_zentaro_gucciapp_MainViewModel2;

      GeoPushViewModel com_zentaro_gucciapp_feature_geopush_ui_GeoPushViewModel2;

      MyAppointmentsViewModel com_zentaro_gucciapp_feature_myappointments_ui_models_MyAppointmentsViewModel2;

      NoAppointmentsViewModel com_zentaro_gucciapp_feature_myappointments_ui_models_NoAppointmentsViewModel2;

      MyOrdersViewModel com_zentaro_gucciapp_feature_myorders_MyOrdersViewModel2;

      /**
       * Written fully qualified because the import at the top already binds the simple name
       * G9ByMailViewModel to the feature_nfc class.
       */
      com.zentaro.gucciapp.feature_myorders.ui.screens.g9mail.G9ByMailViewModel com_zentaro_gucciapp_feature_myorders_ui_screens_g9mail_G9ByMailViewModel2;

      ProductDetailViewModel com_zentaro_gucciapp_feature_pdp_ui_ProductDetailViewModel2;

      ProductDetailPageViewModel com_zentaro_gucciapp_feature_pdp_ui_screen_ProductDetailPageViewModel2;

      SearchResultsViewModel com_zentaro_gucciapp_feature_search_ui_results_SearchResultsViewModel2;

      SearchViewModel com_zentaro_gucciapp_feature_search_ui_search_SearchViewModel2;

      AceViewModel com_zentaro_gucciapp_ui_ace_AceViewModel2;

      AlchemistViewModel com_zentaro_gucciapp_ui_alchemist_AlchemistViewModel2;

      ArcadeViewModel com_zentaro_gucciapp_ui_arcade_ArcadeViewModel2;

      BeautyViewModel com_zentaro_gucciapp_ui_beauty_BeautyViewModel2;

      ChatViewModel com_zentaro_gucciapp_ui_chatBot_ChatViewModel2;

      AlertDialogViewModel com_zentaro_gucciapp_ui_dialog_viewmodel_AlertDialogViewModel2;

      GenericArShoesViewModel com_zentaro_gucciapp_ui_generic_ar_shoes_GenericArShoesViewModel2;

      HomeContentViewModel com_zentaro_gucciapp_ui_home_content_HomeContentViewModel2;

      HomeListViewModel com_zentaro_gucciapp_ui_home_list_HomeListViewModel2;

      ProductGridViewModel com_zentaro_gucciapp_ui_home_productgrid_ProductGridViewModel2;

      ArImageTrackingViewModel com_zentaro_gucciapp_ui_imagetracking_ArImageTrackingViewModel2;

      MyAccountMainViewModel com_zentaro_gucciapp_ui_myaccount_MyAccountMainViewModel2;

      MyAccountResetPasswordViewModel com_zentaro_gucciapp_ui_myaccount_forgotpassword_MyAccountResetPasswordViewModel2;

      MyAccountLoginViewModel com_zentaro_gucciapp_ui_myaccount_login_MyAccountLoginViewModel2;

      MyAccountMenuViewModel com_zentaro_gucciapp_ui_myaccount_menu_MyAccountMenuViewModel2;

      MyAccountSavedItemsViewModel com_zentaro_gucciapp_ui_myaccount_saveditems_MyAccountSavedItemsViewModel2;

      NewArrivalsViewModel com_zentaro_gucciapp_ui_new_arrivals_NewArrivalsViewModel2;

      OnboardingViewModel com_zentaro_gucciapp_ui_onboarding_screen_OnboardingViewModel2;

      PhotoboothViewModel com_zentaro_gucciapp_ui_photobooth_PhotoboothViewModel2;

      PlacesViewModel com_zentaro_gucciapp_ui_places_PlacesViewModel2;

      PodcastContentViewModel com_zentaro_gucciapp_ui_podcast_content_PodcastContentViewModel2;

      PodcastListViewModel com_zentaro_gucciapp_ui_podcast_list_PodcastListViewModel2;

      RunwayViewModel com_zentaro_gucciapp_ui_runway_RunwayViewModel2;

      RunwayCoordinatorViewModel com_zentaro_gucciapp_ui_runway_coordinator_RunwayCoordinatorViewModel2;

      SneakersCornerViewModel com_zentaro_gucciapp_ui_sneakerscorner_SneakersCornerViewModel2;

      TryOnViewModel com_zentaro_gucciapp_ui_tryon_TryOnViewModel2;

      /**
       * The last typed field closes the list; each string constant above has a matching typed
       * field in this section.
       */
      WallpapersViewModel com_zentaro_gucciapp_ui_wallpapers_WallpapersViewModel2;
    }
  }

  /**
   * Collects the one required input, the Activity, then creates the activity component; the
   * parents are fixed when the builder is constructed.
   */
  private static final class ActivityCBuilder implements GucciApplication_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Stays null until activity() is called; build() depends on that to detect a missing call.
     */
    private Activity activity;

    /**
     * Receives the same parent instances that the resulting component will hold; the builder
     * itself creates no parent.
     */
    private ActivityCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // Rejects null immediately via checkNotNull, so the failure surfaces at the call that passed
      // null rather than later in build(). Returning this allows chaining such as
      // builder.activity(a).build().
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public GucciApplication_HiltComponents.ActivityC build() {
      // Throws IllegalStateException if activity() was never called, so no component is ever built
      // without an activity.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      // Every call builds a separate ActivityCImpl; calling build() twice on one builder yields
      // two independent components that share the same parents.
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }
}
