/*
 * Builds the application-wide objects. One provider class maps a numeric id to the code that
 * constructs one binding, and takes each constructor argument from other provider fields or helper
 * methods of the enclosing component. Asking for one object can set off a chain of nested get()
 * calls: for example, the account repository needs the remote account repository, which in turn
 * needs the HTTP helper. Local repositories all read providesRealmKotlinProvider and remote ones
 * all read retrofitHelperProvider, so they share whatever those fields hand back. Every case that
 * needs the Android application context fetches it straight from the context module rather than
 * through a provider field.
 */
package com.zentaro.gucciapp;

import com.zentaro.core_common.di.CommonModule_ProvidesIoDispatcherFactory;
import com.zentaro.core_common.di.CommonModule_ProvidesMainDispatcherFactory;
import com.zentaro.core_common.utm.UtmManager;
import com.zentaro.feature_nfc.GucciTagScanner;
import com.zentaro.feature_nfc.di.NfcModule_ProvidesGetProductDetailsUseCaseFactory;
import com.zentaro.feature_nfc.di.NfcModule_ProvidesGucciTagAnalyticsTrackerFactory;
import com.zentaro.feature_nfc.di.NfcModule_ProvidesLocalStorageFactory;
import com.zentaro.feature_nfc.di.NfcModule_ProvidesMutualAuthenticationUseCaseFactory;
import com.zentaro.feature_nfc.di.NfcModule_ProvidesRemoteConfigFactory;
import com.zentaro.gucciapp.core_language.TranslationsManager;
import com.zentaro.gucciapp.core_language.di.LanguageModule_ProvidesRetrofitFactory;
import com.zentaro.gucciapp.core_language.di.LanguageModule_ProvidesTranslationApiFactory;
import com.zentaro.gucciapp.data.repo.ace.AceLocalRepository;
import com.zentaro.gucciapp.data.repo.ace.AceRemoteRepository;
import com.zentaro.gucciapp.data.repo.ace.AceRepository;
import com.zentaro.gucciapp.data.repo.arcade.ArcadeLocalRepository;
import com.zentaro.gucciapp.data.repo.arcade.ArcadeRemoteRepository;
import com.zentaro.gucciapp.data.repo.arcade.ArcadeRepository;
import com.zentaro.gucciapp.data.repo.chatBot.ChatRepository;
import com.zentaro.gucciapp.data.repo.generic_ar.face.GenericArFaceLocalRepository;
import com.zentaro.gucciapp.data.repo.generic_ar.face.GenericArFaceRemoteRepository;
import com.zentaro.gucciapp.data.repo.generic_ar.face.GenericArFaceRepository;
import com.zentaro.gucciapp.data.repo.generic_ar.shoes.GenericArShoesLocalRepository;
import com.zentaro.gucciapp.data.repo.generic_ar.shoes.GenericArShoesRemoteRepository;
import com.zentaro.gucciapp.data.repo.generic_ar.shoes.GenericArShoesRepository;
import com.zentaro.gucciapp.data.repo.home.ContentsLocalRepository;
import com.zentaro.gucciapp.data.repo.home.ContentsRemoteRepository;
import com.zentaro.gucciapp.data.repo.home.ContentsRepository;
import com.zentaro.gucciapp.data.repo.imagetracking.ArImageLocalRepository;
import com.zentaro.gucciapp.data.repo.imagetracking.ArImageRemoteRepository;
import com.zentaro.gucciapp.data.repo.imagetracking.ArImageRepository;
import com.zentaro.gucciapp.data.repo.notifications.NotificationsLocalRepository;
import com.zentaro.gucciapp.data.repo.notifications.NotificationsRemoteRepository;
import com.zentaro.gucciapp.data.repo.photobooth.PhotoboothLocaRepository;
import com.zentaro.gucciapp.data.repo.photobooth.PhotoboothRemoteRepository;
import com.zentaro.gucciapp.data.repo.places.PlacesLocalRepository;
import com.zentaro.gucciapp.data.repo.places.PlacesRemoteRepository;
import com.zentaro.gucciapp.data.repo.podcast.PodcastLocalRepository;
import com.zentaro.gucciapp.data.repo.podcast.PodcastRemoteRepository;
import com.zentaro.gucciapp.data.repo.podcast.PodcastRepository;
import com.zentaro.gucciapp.data.repo.products.ShoppableItemsLocalRepository;
import com.zentaro.gucciapp.data.repo.products.ShoppableItemsRemoteRepository;
import com.zentaro.gucciapp.data.repo.runway.RunwayLocalRepository;
import com.zentaro.gucciapp.data.repo.runway.RunwayRemoteRepository;
import com.zentaro.gucciapp.data.repo.tryon.TryOnLocalRepository;
import com.zentaro.gucciapp.data.repo.tryon.TryOnRemoteRepository;
import com.zentaro.gucciapp.di.AppModule_LocalStorageFactory;
import com.zentaro.gucciapp.di.AppModule_ProvideAnalyticsUtilsFactory;
import com.zentaro.gucciapp.di.AppModule_ProvideMyAccountUtilsFactory;
import com.zentaro.gucciapp.di.AppModule_ProvidesApplicationFactory;
import com.zentaro.gucciapp.di.AppModule_ProvidesGucciCipherFactory;
import com.zentaro.gucciapp.di.AppModule_ProvidesRealmKotlinFactory;
import com.zentaro.gucciapp.di.AppModule_ProvidesTokenManagerFactory;
import com.zentaro.gucciapp.di.GeoPushModule_ProvidesRetrieveStoreDataUseCaseFactory;
import com.zentaro.gucciapp.di.LogoutModule_ProvidesLogoutUseCaseFactory;
import com.zentaro.gucciapp.di.NewArrivalsModule_ProvidesGetNewArrivalsUseCaseFactory;
import com.zentaro.gucciapp.di.OneTrustModule_ProvideOneTrustFactory;
import com.zentaro.gucciapp.di.PreferencesModule_ProvidePreferencesViewModelFactory;
import com.zentaro.gucciapp.di.PushNotificationModule_ProvideGeoPushSMFCAnalyticsTrackerFactory;
import com.zentaro.gucciapp.di.PushNotificationModule_ProvideMarketingCloudIntegrationFactory;
import com.zentaro.gucciapp.di.PushNotificationModule_ProvidePushNotificationFactory;
import com.zentaro.gucciapp.di.RemoteConfigModule_ProvidesDisclaimerVisibilityFactory;
import com.zentaro.gucciapp.di.RemoteConfigModule_ProvidesFirebaseConfigFactory;
import com.zentaro.gucciapp.di.RemoteConfigModule_ProvidesG9EnquiresEnabledFactory;
import com.zentaro.gucciapp.di.RemoteConfigModule_ProvidesMyAppointmentsAvailableFactory;
import com.zentaro.gucciapp.di.RemoteConfigModule_ProvidesMyOrdersAvailableFactory;
import com.zentaro.gucciapp.di.RemoteConfigModule_ProvidesPDPAvailableFactory;
import com.zentaro.gucciapp.di.RemoteConfigModule_ProvidesPDPG9EnabledFactory;
import com.zentaro.gucciapp.di.RemoteConfigModule_ProvidesPDPSizeEnabledFactory;
import com.zentaro.gucciapp.di.RemoteConfigModule_ProvidesPDPVariationsEnabledFactory;
import com.zentaro.gucciapp.di.RemoteConfigModule_ProvidesSearchProductAvailableFactory;
import com.zentaro.gucciapp.di.RemoteConfigModule_ProvidesSearchProductFilterAvailableFactory;
import com.zentaro.gucciapp.di.SignInModule_ProvidesSalesforceUseCaseFactory;
import com.zentaro.gucciapp.di.SignInModule_ProvidesSignInUseCaseFactory;
import com.zentaro.gucciapp.feature_geopush.di.GeoPushModule_ProvidesGeoPushAnalyticsTrackerFactory;
import com.zentaro.gucciapp.feature_myappointments.di.MyAppointmentsModule_ProvidesMyAppointmentsAnalyticsTrackerFactory;
import com.zentaro.gucciapp.feature_myappointments.di.MyAppointmentsModule_ProvidesMyAppointmentsUseCaseFactory;
import com.zentaro.gucciapp.feature_myorders.analytics.MyOrdersAnalyticsManager;
import com.zentaro.gucciapp.feature_myorders.di.OrdersModule_ProvidesG9SendEmailUseCaseFactory;
import com.zentaro.gucciapp.feature_myorders.di.OrdersModule_ProvidesGetRecommendationsUseCaseFactory;
import com.zentaro.gucciapp.feature_myorders.di.OrdersModule_ProvidesMyOrderLocalStorageFactory;
import com.zentaro.gucciapp.feature_myorders.di.OrdersModule_ProvidesOrdersUseCaseFactory;
import com.zentaro.gucciapp.feature_myorders.notifications.DeliveryNotificationsManager;
import com.zentaro.gucciapp.feature_pdp.di.PDPModule_ProvidesGetDataUseCaseFactory;
import com.zentaro.gucciapp.feature_pdp.di.PDPModule_ProvidesGetProductDetailUseCaseFactory;
import com.zentaro.gucciapp.feature_pdp.di.PDPModule_ProvidesPDPAnalyticsTrackerFactory;
import com.zentaro.gucciapp.feature_search.di.SearchModule_ProvidesSearchAnalyticsTrackerFactory;
import com.zentaro.gucciapp.feature_search.di.SearchModule_ProvidesSearchUseCaseFactory;
import com.zentaro.gucciapp.legacy.data.repo.billing.BillingRepository_Factory;
import com.zentaro.gucciapp.legacy.data.repo.myaccount.MyAccountRemoteRepository;
import com.zentaro.gucciapp.legacy.data.repo.myaccount.MyAccountRepository;
import com.zentaro.gucciapp.legacy.utils.InAppBillingManager;
import com.zentaro.gucciapp.legacy.ws.RetrofitHelper;
import com.zentaro.gucciapp.ui.myaccount.login.SessionHolder;
import com.zentaro.gucciapp.utils.AuthManagerImpl;
import com.zentaro.gucciapp.utils.ContentManager;
import com.zentaro.gucciapp.utils.NotificationManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Provider;

/**
 * Outer holder type; in what is here it only nests the component implementation and has no state
 * of its own.
 */
public final class DaggerGucciApplication_HiltComponents_SingletonC {
  /**
   * Component implementation that owns the provider fields, the module instances (push
   * notification, preferences, appointments) and the helper methods the cases below call; its type
   * is the singleton component nested in GucciApplication_HiltComponents.
   */
  private static final class SingletonCImpl extends GucciApplication_HiltComponents.SingletonC {
    /**
     * Self reference, so code written against a singletonCImpl field reads the same here as inside
     * the nested provider; it always points at this instance.
     */
    private final SingletonCImpl singletonCImpl = this;

    // Creates each singleton binding by its numeric id.
    private static final class SwitchingProvider<T> implements Provider<T> {
      /**
       * Component whose provider fields, modules and helper methods every case reads; no case
       * builds a dependency itself, and all of them come through this reference.
       */
      private final SingletonCImpl singletonCImpl;

      /**
       * Selects which case get() runs and never changes after construction; valid values are 0 to
       * 96, and anything else reaches the default branch.
       */
      private final int id;

      /**
       * Builds the object for id on every call and keeps no cache of its own, so whether a binding
       * becomes one shared instance depends on how the component's provider field wraps this
       * provider. The (T) casts are unchecked because of erasure: an id paired with the wrong type
       * parameter is not caught here and fails with a ClassCastException where the caller uses the
       * result.
       */
      @Override
      public T get() {
        // Each case resolves its dependencies by calling get() on other provider fields, so
        // building one object can first build its whole dependency chain.
        switch (id) {
          case 0: {
          // Java evaluates arguments left to right, so the dispatcher, the mutual authentication
          // use case and the analytics tracker are requested in that order before the constructor
          // runs.
          return (T) new GucciTagScanner(singletonCImpl.providesIoDispatcherProvider.get(), singletonCImpl.providesMutualAuthenticationUseCaseProvider.get(), singletonCImpl.providesGucciTagAnalyticsTrackerProvider.get());
          }

          case 1: {
          // A static module method with no inputs, so no other binding has to exist before this
          // one.
          return (T) CommonModule_ProvidesIoDispatcherFactory.providesIoDispatcher();
          }

          case 2: {
          return (T) NfcModule_ProvidesMutualAuthenticationUseCaseFactory.providesMutualAuthenticationUseCase();
          }

          case 3: {
          // The tracker needs only the application context, which is taken directly from
          // applicationContextModule rather than from a provider field.
          return (T) NfcModule_ProvidesGucciTagAnalyticsTrackerFactory.providesGucciTagAnalyticsTracker(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
          }

          case 4: {
          // Built with no arguments; the remote repositories below receive their helper through
          // retrofitHelperProvider rather than constructing one.
          return (T) new RetrofitHelper();
          }

          case 5: {
          // Storage needs the cipher from providesGucciCipherProvider, so a first request here
          // also builds the cipher; case 80 later wraps the storage from localStorageProvider for
          // orders.
          return (T) AppModule_LocalStorageFactory.localStorage(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.providesGucciCipherProvider.get());
          }

          case 6: {
          return (T) AppModule_ProvidesGucciCipherFactory.providesGucciCipher();
          }

          case 7: {
          // Called on the pushNotificationModule instance, unlike the static factories. The UTM
          // manager is fetched before the integration, and the integration needs its own analytics
          // tracker first.
          return (T) PushNotificationModule_ProvidePushNotificationFactory.providePushNotification(singletonCImpl.pushNotificationModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.utmManagerProvider.get(), singletonCImpl.provideMarketingCloudIntegrationProvider.get());
          }

          case 8: {
          return (T) new UtmManager();
          }

          case 9: {
          // Needs the tracker from provideGeoPushSMFCAnalyticsTrackerProvider. The account
          // repository, preferences view model and auth manager all read this integration back
          // through provideMarketingCloudIntegrationProvider.
          return (T) PushNotificationModule_ProvideMarketingCloudIntegrationFactory.provideMarketingCloudIntegration(singletonCImpl.pushNotificationModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideGeoPushSMFCAnalyticsTrackerProvider.get());
          }

          case 10: {
          // Same module instance and context as the integration above; this tracker has no further
          // provider dependencies.
          return (T) PushNotificationModule_ProvideGeoPushSMFCAnalyticsTrackerFactory.provideGeoPushSMFCAnalyticsTracker(singletonCImpl.pushNotificationModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
          }

          case 11: {
          // Requesting the manager also builds the repository from billingRepositoryProvider,
          // because that get() runs before the constructor.
          return (T) new InAppBillingManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.billingRepositoryProvider.get());
          }

          case 12: {
          // The repository is constructed with no arguments and then passed through the
          // component's injectBillingRepository before it is returned, so callers only receive it
          // after that step has run.
          return (T) singletonCImpl.injectBillingRepository(BillingRepository_Factory.newInstance());
          }

          case 13: {
          // The local repositories in cases 27, 28, 30, 33, 36, 41, 44, 47, 50, 53, 60, 85 and 88,
          // and the translations manager, all take their Realm object from
          // providesRealmKotlinProvider rather than calling this factory.
          return (T) AppModule_ProvidesRealmKotlinFactory.providesRealmKotlin();
          }

          case 14: {
          // The auth manager in case 65 receives the main dispatcher through
          // providesMainDispatcherProvider.
          return (T) CommonModule_ProvidesMainDispatcherFactory.providesMainDispatcher();
          }

          case 15: {
          // Needs the translation API and the Realm object. The API needs the Retrofit instance
          // from providesRetrofitProvider, so a first request here walks three levels deep.
          return (T) new TranslationsManager(singletonCImpl.providesTranslationApiProvider.get(), singletonCImpl.providesRealmKotlinProvider.get());
          }

          case 16: {
          return (T) LanguageModule_ProvidesTranslationApiFactory.providesTranslationApi(singletonCImpl.providesRetrofitProvider.get());
          }

          case 17: {
          // This Retrofit comes from the language module's own factory. It is separate from the
          // helper that the content and feature repositories use.
          return (T) LanguageModule_ProvidesRetrofitFactory.providesRetrofit();
          }

          case 18: {
          // Needs the Application from providesApplicationProvider; case 39 reads the result back
          // through provideOneTrustProvider.
          return (T) OneTrustModule_ProvideOneTrustFactory.provideOneTrust(singletonCImpl.providesApplicationProvider.get());
          }

          case 19: {
          return (T) AppModule_ProvidesApplicationFactory.providesApplication();
          }

          case 20: {
          // Most flags follow this two-argument pattern of config object plus context (cases 38,
          // 73, 79, 83, 90, 93 and 96). Case 92 takes only the config, and case 72 reads
          // providesRemoteConfigProvider instead of providesFirebaseConfigProvider.
          return (T) RemoteConfigModule_ProvidesSearchProductAvailableFactory.providesSearchProductAvailable(singletonCImpl.providesFirebaseConfigProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
          }

          case 21: {
          // The flag cases read this shared config object through providesFirebaseConfigProvider.
          return (T) RemoteConfigModule_ProvidesFirebaseConfigFactory.providesFirebaseConfig();
          }

          case 22: {
          // For a first request the order is: the helper, then the remote account repository, then
          // the integration and its tracker, then this repository.
          return (T) new MyAccountRepository(singletonCImpl.myAccountRemoteRepositoryProvider.get(), singletonCImpl.provideMarketingCloudIntegrationProvider.get());
          }

          case 23: {
          return (T) new MyAccountRemoteRepository(singletonCImpl.retrofitHelperProvider.get());
          }

          case 24: {
          // Mixes provider fields with the component methods tryOnRepository() and
          // runwayRepository(), which are called directly during this case. Argument order is
          // contents, try-on, runway, podcast, context.
          return (T) new ContentManager(singletonCImpl.contentsRepositoryProvider.get(), singletonCImpl.tryOnRepository(), singletonCImpl.runwayRepository(), singletonCImpl.podcastRepositoryProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
          }

          case 25: {
          // Remote part first, local part second. The podcast, Ace, AR image, arcade and generic
          // AR repositories take local first, so argument order differs between these
          // constructors.
          return (T) new ContentsRepository(singletonCImpl.contentsRemoteRepositoryProvider.get(), singletonCImpl.contentsLocalRepositoryProvider.get());
          }

          case 26: {
          return (T) new ContentsRemoteRepository(singletonCImpl.retrofitHelperProvider.get());
          }

          case 27: {
          return (T) new ContentsLocalRepository(singletonCImpl.providesRealmKotlinProvider.get());
          }

          case 28: {
          return (T) new TryOnLocalRepository(singletonCImpl.providesRealmKotlinProvider.get());
          }

          case 29: {
          return (T) new TryOnRemoteRepository(singletonCImpl.retrofitHelperProvider.get());
          }

          case 30: {
          return (T) new RunwayLocalRepository(singletonCImpl.providesRealmKotlinProvider.get());
          }

          case 31: {
          return (T) new RunwayRemoteRepository(singletonCImpl.retrofitHelperProvider.get());
          }

          case 32: {
          // Local then remote, the order also used by cases 43, 46, 49, 52 and 59.
          return (T) new PodcastRepository(singletonCImpl.podcastLocalRepositoryProvider.get(), singletonCImpl.podcastRemoteRepositoryProvider.get());
          }

          case 33: {
          return (T) new PodcastLocalRepository(singletonCImpl.providesRealmKotlinProvider.get());
          }

          case 34: {
          return (T) new PodcastRemoteRepository(singletonCImpl.retrofitHelperProvider.get());
          }

          case 35: {
          // Takes the HTTP helper and context directly. The notification repositories in cases 36
          // and 37 are separate bindings and are not passed in here.
          return (T) new NotificationManager(singletonCImpl.retrofitHelperProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
          }

          case 36: {
          return (T) new NotificationsLocalRepository(singletonCImpl.providesRealmKotlinProvider.get());
          }

          case 37: {
          return (T) new NotificationsRemoteRepository(singletonCImpl.retrofitHelperProvider.get());
          }

          case 38: {
          return (T) RemoteConfigModule_ProvidesPDPAvailableFactory.providesPDPAvailable(singletonCImpl.providesFirebaseConfigProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
          }

          case 39: {
          // Called on the preferencesModule instance. The object from provideOneTrustProvider is
          // fetched before the integration, so on a first request its own dependencies are built
          // first.
          return (T) PreferencesModule_ProvidePreferencesViewModelFactory.providePreferencesViewModel(singletonCImpl.preferencesModule, singletonCImpl.provideOneTrustProvider.get(), singletonCImpl.provideMarketingCloudIntegrationProvider.get());
          }

          case 40: {
          return (T) new ShoppableItemsRemoteRepository(singletonCImpl.retrofitHelperProvider.get());
          }

          case 41: {
          return (T) new ShoppableItemsLocalRepository(singletonCImpl.providesRealmKotlinProvider.get());
          }

          case 42: {
          return (T) AppModule_ProvidesTokenManagerFactory.providesTokenManager();
          }

          case 43: {
          // Same composition pattern as the podcast repository: one Realm-backed local part and
          // one helper-backed remote part.
          return (T) new AceRepository(singletonCImpl.aceLocalRepositoryProvider.get(), singletonCImpl.aceRemoteRepositoryProvider.get());
          }

          case 44: {
          return (T) new AceLocalRepository(singletonCImpl.providesRealmKotlinProvider.get());
          }

          case 45: {
          return (T) new AceRemoteRepository(singletonCImpl.retrofitHelperProvider.get());
          }

          case 46: {
          return (T) new ArImageRepository(singletonCImpl.arImageLocalRepositoryProvider.get(), singletonCImpl.arImageRemoteRepositoryProvider.get());
          }

          case 47: {
          return (T) new ArImageLocalRepository(singletonCImpl.providesRealmKotlinProvider.get());
          }

          case 48: {
          return (T) new ArImageRemoteRepository(singletonCImpl.retrofitHelperProvider.get());
          }

          case 49: {
          return (T) new ArcadeRepository(singletonCImpl.arcadeLocalRepositoryProvider.get(), singletonCImpl.arcadeRemoteRepositoryProvider.get());
          }

          case 50: {
          return (T) new ArcadeLocalRepository(singletonCImpl.providesRealmKotlinProvider.get());
          }

          case 51: {
          return (T) new ArcadeRemoteRepository(singletonCImpl.retrofitHelperProvider.get());
          }

          case 52: {
          return (T) new GenericArFaceRepository(singletonCImpl.genericArFaceLocalRepositoryProvider.get(), singletonCImpl.genericArFaceRemoteRepositoryProvider.get());
          }

          case 53: {
          return (T) new GenericArFaceLocalRepository(singletonCImpl.providesRealmKotlinProvider.get());
          }

          case 54: {
          return (T) new GenericArFaceRemoteRepository(singletonCImpl.retrofitHelperProvider.get());
          }

          case 55: {
          // Built only from the HTTP helper; unlike the feature repositories around it, it has no
          // local part.
          return (T) new ChatRepository(singletonCImpl.retrofitHelperProvider.get());
          }

          case 56: {
          return (T) OrdersModule_ProvidesG9SendEmailUseCaseFactory.providesG9SendEmailUseCase();
          }

          case 57: {
          return (T) PDPModule_ProvidesGetDataUseCaseFactory.providesGetDataUseCase();
          }

          case 58: {
          return (T) new MyOrdersAnalyticsManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
          }

          case 59: {
          return (T) new GenericArShoesRepository(singletonCImpl.genericArShoesLocalRepositoryProvider.get(), singletonCImpl.genericArShoesRemoteRepositoryProvider.get());
          }

          case 60: {
          return (T) new GenericArShoesLocalRepository(singletonCImpl.providesRealmKotlinProvider.get());
          }

          case 61: {
          return (T) new GenericArShoesRemoteRepository(singletonCImpl.retrofitHelperProvider.get());
          }

          case 62: {
          // This use case comes from the app's di GeoPushModule, while case 63's tracker comes
          // from the feature_geopush module of the same simple name. They are different classes in
          // different packages.
          return (T) GeoPushModule_ProvidesRetrieveStoreDataUseCaseFactory.providesRetrieveStoreDataUseCase();
          }

          case 63: {
          return (T) GeoPushModule_ProvidesGeoPushAnalyticsTrackerFactory.providesGeoPushAnalyticsTracker(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
          }

          case 64: {
          // The NFC module supplies its own remote config here. Case 72 reads its flag from
          // providesRemoteConfigProvider, and the other flags read providesFirebaseConfigProvider.
          return (T) NfcModule_ProvidesRemoteConfigFactory.providesRemoteConfig();
          }

          case 65: {
          // Seven arguments, evaluated left to right. getAppCountry() and getAppLanguage() are
          // called once, during this case, and their results are what the constructor receives;
          // the main dispatcher is fetched last.
          return (T) new AuthManagerImpl(singletonCImpl.sessionHolderProvider.get(), singletonCImpl.providesSignInUseCaseProvider.get(), singletonCImpl.providesSalesforceUseCaseProvider.get(), singletonCImpl.provideMarketingCloudIntegrationProvider.get(), singletonCImpl.getAppCountry(), singletonCImpl.getAppLanguage(), singletonCImpl.providesMainDispatcherProvider.get());
          }

          case 66: {
          // No-argument holder; the auth manager reads it through sessionHolderProvider.
          return (T) new SessionHolder();
          }

          case 67: {
          return (T) SignInModule_ProvidesSignInUseCaseFactory.providesSignInUseCase();
          }

          case 68: {
          return (T) SignInModule_ProvidesSalesforceUseCaseFactory.providesSalesforceUseCase();
          }

          case 69: {
          return (T) LogoutModule_ProvidesLogoutUseCaseFactory.providesLogoutUseCase();
          }

          case 70: {
          return (T) AppModule_ProvideMyAccountUtilsFactory.provideMyAccountUtils();
          }

          case 71: {
          return (T) AppModule_ProvideAnalyticsUtilsFactory.provideAnalyticsUtils();
          }

          case 72: {
          // The only flag read from providesRemoteConfigProvider; it still takes the context like
          // most other flags.
          return (T) RemoteConfigModule_ProvidesMyOrdersAvailableFactory.providesMyOrdersAvailable(singletonCImpl.providesRemoteConfigProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
          }

          case 73: {
          return (T) RemoteConfigModule_ProvidesMyAppointmentsAvailableFactory.providesMyAppointmentsAvailable(singletonCImpl.providesFirebaseConfigProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
          }

          case 74: {
          // Called on the myAppointmentsModule instance with no other inputs; case 75 calls the
          // same module instance for its tracker.
          return (T) MyAppointmentsModule_ProvidesMyAppointmentsUseCaseFactory.providesMyAppointmentsUseCase(singletonCImpl.myAppointmentsModule);
          }

          case 75: {
          return (T) MyAppointmentsModule_ProvidesMyAppointmentsAnalyticsTrackerFactory.providesMyAppointmentsAnalyticsTracker(singletonCImpl.myAppointmentsModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
          }

          case 76: {
          return (T) OrdersModule_ProvidesOrdersUseCaseFactory.providesOrdersUseCase();
          }

          case 77: {
          return (T) OrdersModule_ProvidesGetRecommendationsUseCaseFactory.providesGetRecommendationsUseCase();
          }

          case 78: {
          return (T) new DeliveryNotificationsManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
          }

          case 79: {
          return (T) RemoteConfigModule_ProvidesG9EnquiresEnabledFactory.providesG9EnquiresEnabled(singletonCImpl.providesFirebaseConfigProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
          }

          case 80: {
          // Wraps the object from localStorageProvider, the storage built with the cipher, so
          // order data goes through the same storage as every other reader of that field.
          return (T) OrdersModule_ProvidesMyOrderLocalStorageFactory.providesMyOrderLocalStorage(singletonCImpl.localStorageProvider.get());
          }

          case 81: {
          return (T) NewArrivalsModule_ProvidesGetNewArrivalsUseCaseFactory.providesGetNewArrivalsUseCase();
          }

          case 82: {
          return (T) NfcModule_ProvidesGetProductDetailsUseCaseFactory.providesGetProductDetailsUseCase();
          }

          case 83: {
          return (T) RemoteConfigModule_ProvidesDisclaimerVisibilityFactory.providesDisclaimerVisibility(singletonCImpl.providesFirebaseConfigProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
          }

          case 84: {
          // This NFC storage needs only the context and takes no cipher, unlike the storage behind
          // localStorageProvider.
          return (T) NfcModule_ProvidesLocalStorageFactory.providesLocalStorage(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
          }

          case 85: {
          // Photobooth local data uses the same shared Realm object as the other local
          // repositories.
          return (T) new PhotoboothLocaRepository(singletonCImpl.providesRealmKotlinProvider.get());
          }

          case 86: {
          return (T) new PhotoboothRemoteRepository(singletonCImpl.retrofitHelperProvider.get());
          }

          case 87: {
          return (T) new PlacesRemoteRepository(singletonCImpl.retrofitHelperProvider.get());
          }

          case 88: {
          return (T) new PlacesLocalRepository(singletonCImpl.providesRealmKotlinProvider.get());
          }

          case 89: {
          return (T) PDPModule_ProvidesGetProductDetailUseCaseFactory.providesGetProductDetailUseCase();
          }

          case 90: {
          return (T) RemoteConfigModule_ProvidesPDPSizeEnabledFactory.providesPDPSizeEnabled(singletonCImpl.providesFirebaseConfigProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
          }

          case 91: {
          return (T) PDPModule_ProvidesPDPAnalyticsTrackerFactory.providesPDPAnalyticsTracker(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
          }

          case 92: {
          // The only flag built without the application context; it depends on the config object
          // alone.
          return (T) RemoteConfigModule_ProvidesPDPVariationsEnabledFactory.providesPDPVariationsEnabled(singletonCImpl.providesFirebaseConfigProvider.get());
          }

          case 93: {
          return (T) RemoteConfigModule_ProvidesPDPG9EnabledFactory.providesPDPG9Enabled(singletonCImpl.providesFirebaseConfigProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
          }

          case 94: {
          return (T) SearchModule_ProvidesSearchAnalyticsTrackerFactory.providesSearchAnalyticsTracker(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
          }

          case 95: {
          return (T) SearchModule_ProvidesSearchUseCaseFactory.providesSearchUseCase();
          }

          case 96: {
          return (T) RemoteConfigModule_ProvidesSearchProductFilterAvailableFactory.providesSearchProductFilterAvailable(singletonCImpl.providesFirebaseConfigProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
          }

          // An id outside 0 to 96 means this provider was created with a number that no case
          // handles. The AssertionError carries that id so the mismatch can be traced.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
