/*
 * Assembles the app's application-wide Dagger Hilt graph and the scoped child components derived
 * from it. The Builder gathers module instances, requires the application-context module, defaults
 * the other three, and passes all four to a new SingletonCImpl. From that singleton, an
 * ActivityRetainedCImpl is built for each retained activity scope; it lazily creates and caches
 * one ActivityRetainedLifecycle. Each ActivityCImpl keeps references to both parents so it can
 * inject MainActivity and feed Hilt's default view-model factory a fixed key map plus a
 * ViewModelCBuilder that shares the same singleton and retained components.
 */
package com.zentaro.gucciapp;

import android.app.Activity;

import com.google.common.collect.ImmutableMap;
import com.zentaro.feature_nfc.ui.models.NfcAuthenticityViewModel_HiltModules;
import com.zentaro.feature_nfc.ui.models.NfcOnBoardingViewModel_HiltModules;
import com.zentaro.feature_nfc.ui.models.NfcReaderViewModel_HiltModules;
import com.zentaro.gucciapp.data.repo.notifications.NotificationsRepository;
import com.zentaro.gucciapp.di.PreferencesModule;
import com.zentaro.gucciapp.di.PushNotificationModule;
import com.zentaro.gucciapp.feature_geopush.ui.GeoPushViewModel_HiltModules;
import com.zentaro.gucciapp.feature_myappointments.di.MyAppointmentsModule;
import com.zentaro.gucciapp.feature_myappointments.ui.models.MyAppointmentsViewModel_HiltModules;
import com.zentaro.gucciapp.feature_myappointments.ui.models.NoAppointmentsViewModel_HiltModules;
import com.zentaro.gucciapp.feature_myorders.MyOrdersViewModel_HiltModules;
import com.zentaro.gucciapp.feature_myorders.ui.screens.g9mail.G9ByMailViewModel_HiltModules;
import com.zentaro.gucciapp.feature_pdp.ui.ProductDetailViewModel_HiltModules;
import com.zentaro.gucciapp.feature_pdp.ui.screen.ProductDetailPageViewModel_HiltModules;
import com.zentaro.gucciapp.feature_search.ui.results.SearchResultsViewModel_HiltModules;
import com.zentaro.gucciapp.feature_search.ui.search.SearchViewModel_HiltModules;
import com.zentaro.gucciapp.ui.ace.AceViewModel_HiltModules;
import com.zentaro.gucciapp.ui.alchemist.AlchemistViewModel_HiltModules;
import com.zentaro.gucciapp.ui.arcade.ArcadeViewModel_HiltModules;
import com.zentaro.gucciapp.ui.beauty.BeautyViewModel_HiltModules;
import com.zentaro.gucciapp.ui.chatBot.ChatViewModel_HiltModules;
import com.zentaro.gucciapp.ui.dialog.viewmodel.AlertDialogViewModel_HiltModules;
import com.zentaro.gucciapp.ui.generic_ar.shoes.GenericArShoesViewModel_HiltModules;
import com.zentaro.gucciapp.ui.home.content.HomeContentViewModel_HiltModules;
import com.zentaro.gucciapp.ui.home.list.HomeListViewModel_HiltModules;
import com.zentaro.gucciapp.ui.home.productgrid.ProductGridViewModel_HiltModules;
import com.zentaro.gucciapp.ui.imagetracking.ArImageTrackingViewModel_HiltModules;
import com.zentaro.gucciapp.ui.myaccount.MyAccountMainViewModel_HiltModules;
import com.zentaro.gucciapp.ui.myaccount.forgotpassword.MyAccountResetPasswordViewModel_HiltModules;
import com.zentaro.gucciapp.ui.myaccount.login.MyAccountLoginViewModel_HiltModules;
import com.zentaro.gucciapp.ui.myaccount.menu.MyAccountMenuViewModel_HiltModules;
import com.zentaro.gucciapp.ui.myaccount.saveditems.MyAccountSavedItemsViewModel_HiltModules;
import com.zentaro.gucciapp.ui.new_arrivals.NewArrivalsViewModel_HiltModules;
import com.zentaro.gucciapp.ui.onboarding.screen.OnboardingViewModel_HiltModules;
import com.zentaro.gucciapp.ui.photobooth.PhotoboothViewModel_HiltModules;
import com.zentaro.gucciapp.ui.places.PlacesViewModel_HiltModules;
import com.zentaro.gucciapp.ui.podcast.content.PodcastContentViewModel_HiltModules;
import com.zentaro.gucciapp.ui.podcast.list.PodcastListViewModel_HiltModules;
import com.zentaro.gucciapp.ui.runway.RunwayViewModel_HiltModules;
import com.zentaro.gucciapp.ui.runway.coordinator.RunwayCoordinatorViewModel_HiltModules;
import com.zentaro.gucciapp.ui.sneakerscorner.SneakersCornerViewModel_HiltModules;
import com.zentaro.gucciapp.ui.tryon.TryOnViewModel_HiltModules;
import com.zentaro.gucciapp.ui.wallpapers.WallpapersViewModel_HiltModules;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;

/**
 * Outer holder for the builder and the nested component implementations; the suppressed warnings
 * cover the unchecked (T) cast in SwitchingProvider.get and the raw generic uses across the nested
 * types.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerGucciApplication_HiltComponents_SingletonC {

  // The constructor is private, so instances come only from within this class; the fields stay
  // null until a setter or build fills them.
  public static final class Builder {
    /**
     * Required: build throws through checkBuilderRequirement if this is still null, because no
     * default instance is created for it.
     */
    private ApplicationContextModule applicationContextModule;

    /**
     * Optional: if this is left null, build replaces it with new MyAppointmentsModule().
     */
    private MyAppointmentsModule myAppointmentsModule;

    /**
     * Optional: if this is left null, build replaces it with new PreferencesModule().
     */
    private PreferencesModule preferencesModule;

    /**
     * Optional: if this is left null, build replaces it with new PushNotificationModule().
     */
    private PushNotificationModule pushNotificationModule;

    private Builder() {
    }

    /**
     * Null is rejected here through checkNotNull rather than later in build, so the failure points
     * at the caller that passed it; a second call replaces the earlier module, and returning this
     * lets calls chain.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Passing an instance overrides the default that build would otherwise create; null is
     * rejected at once.
     */
    public Builder myAppointmentsModule(MyAppointmentsModule myAppointmentsModule) {
      this.myAppointmentsModule = Preconditions.checkNotNull(myAppointmentsModule);
      return this;
    }

    public Builder preferencesModule(PreferencesModule preferencesModule) {
      this.preferencesModule = Preconditions.checkNotNull(preferencesModule);
      return this;
    }

    public Builder pushNotificationModule(PushNotificationModule pushNotificationModule) {
      this.pushNotificationModule = Preconditions.checkNotNull(pushNotificationModule);
      return this;
    }

    /**
     * The required module is checked before any defaults are filled in, so a missing context
     * module fails without side effects. The defaults are written back into the builder's fields,
     * which means a second build call reuses those same module instances but still returns a
     * separate SingletonCImpl, giving two independent graphs.
     */
    public GucciApplication_HiltComponents.SingletonC build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      if (myAppointmentsModule == null) {
        this.myAppointmentsModule = new MyAppointmentsModule();
      }
      if (preferencesModule == null) {
        this.preferencesModule = new PreferencesModule();
      }
      if (pushNotificationModule == null) {
        this.pushNotificationModule = new PushNotificationModule();
      }
      return new SingletonCImpl(applicationContextModule, myAppointmentsModule, preferencesModule, pushNotificationModule);
    }
  }

  // One instance per retained activity scope. It holds the singleton component, which gives
  // activity-level code access to application-wide providers, and it owns its own cached
  // lifecycle.
  private static final class ActivityRetainedCImpl extends GucciApplication_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    /**
     * The self-reference is assigned during field initialisation, before the constructor body
     * runs, so initialize can already pass it to the SwitchingProvider.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Null until initialize runs in the constructor; getActivityRetainedLifecycle depends on the
     * constructor having finished.
     */
    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    /**
     * The singleton reference is stored before initialize is called, because the SwitchingProvider
     * created there captures singletonCImpl.
     */
    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;

      initialize(savedStateHandleHolderParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      // The DoubleCheck wrapper ensures the lifecycle is created only on the first get and the
      // same object is returned afterwards for this component. Id 0 selects the lifecycle case in
      // SwitchingProvider.get.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Each call returns a new ActivityCBuilder, but all of them share this retained component,
      // so every activity component built from it sees the same retained lifecycle.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // The first call runs the factory through the SwitchingProvider; later calls return the
      // cached instance.
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * One provider class covers every binding of this component, and the id chooses which one get
     * produces. A new binding needs both a case here and a matching id where the provider is
     * created.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      /**
       * Fixed at construction; it must match a case label in get, or get throws.
       */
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
        // An unknown id throws AssertionError carrying that id, so a mismatch between ids and
        // cases shows up on the first get instead of producing a wrong object.
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Collects the one required input for an ActivityRetainedCImpl; the singleton reference is fixed
  // when the builder is created.
  private static final class ActivityRetainedCBuilder implements GucciApplication_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      // Null is rejected here at once; calling this again replaces the stored holder.
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public GucciApplication_HiltComponents.ActivityRetainedC build() {
      // build fails if the holder was never set; otherwise every call creates a new
      // ActivityRetainedCImpl, each with its own cached lifecycle.
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  // One instance per activity. It keeps both parent components so its members can reach singleton
  // providers and hand the retained component on to view-model building.
  private static final class ActivityCImpl extends GucciApplication_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * The self-reference is set during field initialisation, like the one in
     * ActivityRetainedCImpl.
     */
    private final ActivityCImpl activityCImpl = this;

    /**
     * Only the two parent references are kept; the constructor body stores nothing else.
     */
    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    /**
     * Each call builds a new NotificationsRepository and fetches the local and remote repositories
     * from the singleton component's providers at the time of the call; whether those two are
     * shared depends on how those providers are scoped.
     */
    private NotificationsRepository notificationsRepository() {
      return new NotificationsRepository(singletonCImpl.notificationsLocalRepositoryProvider.get(), singletonCImpl.notificationsRemoteRepositoryProvider.get());
    }

    /**
     * The receiver is created through its factory and then passed to injectInnerReceiver for
     * member injection, and the result of that call is returned, so every call produces a
     * separately injected receiver.
     */
    private MainActivity.InnerReceiver innerReceiver() {
      return injectInnerReceiver(MainActivity_InnerReceiver_Factory.newInstance());
    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
      injectMainActivity2(mainActivity);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Combines a newly built key map with a new ViewModelCBuilder tied to this activity's
      // singleton and retained components, so view models created through the factory come from
      // the same retained scope as the activity.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      // Builds a new 41-entry map on every call, and the expected size of 41 matches the number of
      // put calls. The keys are class-name constants from LazyClassKeyProvider, and
      // LazyClassKeyMap exposes them as Class keys, so classes are looked up by name. The two
      // G9ByMailViewModel entries come from different packages and have distinct keys; the nfc one
      // is written fully qualified because the import already takes the simple name. Guava's
      // ImmutableMap builder throws on a repeated key, so adding an entry that duplicates an
      // existing key fails when build runs.
      return LazyClassKeyMap.<Boolean>of(ImmutableMap.<String, Boolean>builderWithExpectedSize(41)
          .put(LazyClassKeyProvider.com_zentaro_gucciapp_ui_ace_AceViewModel, AceViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_zentaro_gucciapp_ui_alchemist_AlchemistViewModel, AlchemistViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_zentaro_gucciapp_ui_dialog_viewmodel_AlertDialogViewModel, AlertDialogViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_zentaro_gucciapp_ui_imagetracking_ArImageTrackingViewModel, ArImageTrackingViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_zentaro_gucciapp_ui_arcade_ArcadeViewModel, ArcadeViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_zentaro_gucciapp_ui_beauty_BeautyViewModel, BeautyViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_zentaro_gucciapp_ui_chatBot_ChatViewModel, ChatViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_zentaro_feature_nfc_ui_models_G9ByMailViewModel, com.zentaro.feature_nfc.ui.models.G9ByMailViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_zentaro_gucciapp_feature_myorders_ui_screens_g9mail_G9ByMailViewModel, G9ByMailViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_zentaro_gucciapp_ui_generic_ar_shoes_GenericArShoesViewModel, GenericArShoesViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_zentaro_gucciapp_feature_geopush_ui_GeoPushViewModel, GeoPushViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_zentaro_gucciapp_ui_home_content_HomeContentViewModel, HomeContentViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_zentaro_gucciapp_ui_home_list_HomeListViewModel, HomeListViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_zentaro_gucciapp_MainViewModel, MainViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_zentaro_gucciapp_ui_myaccount_login_MyAccountLoginViewModel, MyAccountLoginViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_zentaro_gucciapp_ui_myaccount_MyAccountMainViewModel, MyAccountMainViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_zentaro_gucciapp_ui_myaccount_menu_MyAccountMenuViewModel, MyAccountMenuViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_zentaro_gucciapp_ui_myaccount_forgotpassword_MyAccountResetPasswordViewModel, MyAccountResetPasswordViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_zentaro_gucciapp_ui_myaccount_saveditems_MyAccountSavedItemsViewModel, MyAccountSavedItemsViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_zentaro_gucciapp_feature_myappointments_ui_models_MyAppointmentsViewModel, MyAppointmentsViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_zentaro_gucciapp_feature_myorders_MyOrdersViewModel, MyOrdersViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_zentaro_gucciapp_ui_new_arrivals_NewArrivalsViewModel, NewArrivalsViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_zentaro_feature_nfc_ui_models_NfcAuthenticityViewModel, NfcAuthenticityViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_zentaro_feature_nfc_ui_models_NfcOnBoardingViewModel, NfcOnBoardingViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_zentaro_feature_nfc_ui_models_NfcReaderViewModel, NfcReaderViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_zentaro_gucciapp_feature_myappointments_ui_models_NoAppointmentsViewModel, NoAppointmentsViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_zentaro_gucciapp_ui_onboarding_screen_OnboardingViewModel, OnboardingViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_zentaro_gucciapp_ui_photobooth_PhotoboothViewModel, PhotoboothViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_zentaro_gucciapp_ui_places_PlacesViewModel, PlacesViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_zentaro_gucciapp_ui_podcast_content_PodcastContentViewModel, PodcastContentViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_zentaro_gucciapp_ui_podcast_list_PodcastListViewModel, PodcastListViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_zentaro_gucciapp_feature_pdp_ui_screen_ProductDetailPageViewModel, ProductDetailPageViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_zentaro_gucciapp_feature_pdp_ui_ProductDetailViewModel, ProductDetailViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_zentaro_gucciapp_ui_home_productgrid_ProductGridViewModel, ProductGridViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_zentaro_gucciapp_ui_runway_coordinator_RunwayCoordinatorViewModel, RunwayCoordinatorViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_zentaro_gucciapp_ui_runway_RunwayViewModel, RunwayViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_zentaro_gucciapp_feature_search_ui_results_SearchResultsViewModel, SearchResultsViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_zentaro_gucciapp_feature_search_ui_search_SearchViewModel, SearchViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_zentaro_gucciapp_ui_sneakerscorner_SneakersCornerViewModel, SneakersCornerViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_zentaro_gucciapp_ui_tryon_TryOnViewModel, TryOnViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_zentaro_gucciapp_ui_wallpapers_WallpapersViewModel, WallpapersViewModel_HiltModules.KeyModule.provide())
          .build());
    }

  }
}
