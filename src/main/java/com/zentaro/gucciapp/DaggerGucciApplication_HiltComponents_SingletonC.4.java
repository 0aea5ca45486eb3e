/*
 * Assembles the app-wide object graph with Dagger: the component keeps the modules it is given and
 * one Provider field for each shared binding, and has small private methods that build objects
 * which are not kept. The constructor stores the four modules and then hands them to initialize.
 * Every helper below calls get() on a provider field that the constructor body never assigns, so a
 * helper may only run after initialize has set the field it reads. Helpers that use `new` build a
 * fresh object on every call. They share only what their providers return.
 */
package com.zentaro.gucciapp;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.zentaro.account.logout.domain.LogoutUseCase;
import com.zentaro.account.salesforce.domain.SalesforceUseCase;
import com.zentaro.account.signin.domain.SignInUseCase;
import com.zentaro.appointments.domain.MyAppointmentsUseCase;
import com.zentaro.auth.TokenManager;
import com.zentaro.core_common.cipher.GucciCipher;
import com.zentaro.core_common.interfaces.SharedModuleMediator;
import com.zentaro.core_common.utm.UtmManager;
import com.zentaro.core_remoteconfig.authenticity.DisclaimerVisibility;
import com.zentaro.core_remoteconfig.g9.G9EnquiresEnabled;
import com.zentaro.core_remoteconfig.pdp.PDPAvailable;
import com.zentaro.core_remoteconfig.pdp.PDPG9Enabled;
import com.zentaro.core_remoteconfig.pdp.PDPSizeEnabled;
import com.zentaro.core_remoteconfig.pdp.PDPVariationsEnable;
import com.zentaro.core_remoteconfig.search.SearchProductsAvailable;
import com.zentaro.core_remoteconfig.search.SearchProductsFilterAvailable;
import com.zentaro.feature_nfc.analytics.GucciTagAnalyticsTracker;
import com.zentaro.g9.domain.G9GetDataUseCase;
import com.zentaro.g9.domain.G9SendEmailUsecase;
import com.zentaro.geoPush.domain.usecase.RetrieveStoreDataUseCase;
import com.zentaro.gucciapp.core_language.TranslationsManager;
import com.zentaro.gucciapp.core_language.di.LanguageModule;
import com.zentaro.gucciapp.core_language.domain.TranslationsApi;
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
import com.zentaro.gucciapp.data.repo.runway.RunwayRepository;
import com.zentaro.gucciapp.data.repo.tryon.TryOnLocalRepository;
import com.zentaro.gucciapp.data.repo.tryon.TryOnRemoteRepository;
import com.zentaro.gucciapp.data.repo.tryon.TryOnRepository;
import com.zentaro.gucciapp.di.MediatorModule_ProvideOnProductCellClickedFactory;
import com.zentaro.gucciapp.di.PreferencesModule;
import com.zentaro.gucciapp.di.PushNotificationModule;
import com.zentaro.gucciapp.feature_geopush.analytics.GeoPushAnalyticsTracker;
import com.zentaro.gucciapp.feature_myappointments.analytics.MyAppointmentsAnalyticsTracker;
import com.zentaro.gucciapp.feature_myappointments.di.MyAppointmentsModule;
import com.zentaro.gucciapp.feature_myorders.data.localstorage.MyOrderLocalStorage;
import com.zentaro.gucciapp.feature_pdp.analytics.PDPAnalyticsTracker;
import com.zentaro.gucciapp.feature_search.analytics.search.SearchAndFacetsAnalyticsTracker;
import com.zentaro.gucciapp.legacy.data.core.MyAccountUtils;
import com.zentaro.gucciapp.legacy.data.core.RemoteConfig;
import com.zentaro.gucciapp.legacy.data.core.remoteConfig.myappointments.MyAppointmentsAvailability;
import com.zentaro.gucciapp.legacy.data.core.remoteConfig.myorders.MyOrdersAvailable;
import com.zentaro.gucciapp.legacy.data.repo.billing.IabEntitlementLocalRepository;
import com.zentaro.gucciapp.legacy.data.repo.billing.PurchaseLocalRepository;
import com.zentaro.gucciapp.legacy.data.repo.billing.PurchaseRemoteRepository;
import com.zentaro.gucciapp.legacy.ws.RetrofitHelper;
import com.zentaro.gucciapp.ui.PreferencesManager;
import com.zentaro.gucciapp.ui.myaccount.login.SessionHolder;
import com.zentaro.gucciapp.utils.AnalyticsUtils;
import com.zentaro.newArrivals.domain.GetNewArrivalsUseCase;
import com.zentaro.nfccore.domain.AuthenticityCheckUseCase;
import com.zentaro.nfccore.domain.GetProductDetailsUseCase;
import com.zentaro.orders.domain.orders.OrdersUseCase;
import com.zentaro.orders.domain.recommendations.GetRecommendationsUsecase;
import com.zentaro.pdp.domain.GetProductDetailUseCase;
import com.zentaro.push_notifications.PushNotificationInitializer;
import com.zentaro.push_notifications.analytics.GeoPushSMFCAnalyticsTracker;
import com.zentaro.push_notifications.remote.SalesforceMarketingCloudIntegration;
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Provider;

import io.realm.kotlin.Realm;

import kotlinx.coroutines.CoroutineDispatcher;

import retrofit2.Retrofit;

import search.domain.SearchUseCase;

/**
 * Outer holder whose only shown member is the private nested implementation, so code outside this
 * class cannot build that implementation directly.
 */
public final class DaggerGucciApplication_HiltComponents_SingletonC {
  /**
   * Concrete singleton component; it extends GucciApplication_HiltComponents.SingletonC, so it can
   * be used anywhere that type is expected. All state lives in the module references and the
   * Provider fields below.
   */
  private static final class SingletonCImpl extends GucciApplication_HiltComponents.SingletonC {
    /**
     * Source of the application Context: androidLocaleRepository and sharedModuleMediator both
     * pass it to ApplicationContextModule_ProvideContextFactory.provideContext.
     */
    private final ApplicationContextModule applicationContextModule;

    private final MyAppointmentsModule myAppointmentsModule;

    private final PushNotificationModule pushNotificationModule;

    private final PreferencesModule preferencesModule;

    /**
     * Alias for this same instance, set when the field is initialised, so code can refer to the
     * component through a named field instead of `this`.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * Shared by purchaseRemoteRepository, which reads it on each call. A second call therefore
     * gets whatever this provider returns again and does not build its own helper.
     */
    private Provider<RetrofitHelper> retrofitHelperProvider;

    /**
     * One Realm provider serves both purchaseLocalRepository and iabEntitlementLocalRepository.
     * Each of those repositories gets its Realm through this field.
     */
    private Provider<Realm> providesRealmKotlinProvider;

    private Provider<TryOnLocalRepository> tryOnLocalRepositoryProvider;

    private Provider<TryOnRemoteRepository> tryOnRemoteRepositoryProvider;

    private Provider<RunwayLocalRepository> runwayLocalRepositoryProvider;

    private Provider<RunwayRemoteRepository> runwayRemoteRepositoryProvider;

    /**
     * The application is reached through a provider typed as GucciApplication rather than Context.
     * Bindings that need the concrete application class read this field, and the context-based
     * helpers use applicationContextModule.
     */
    private Provider<GucciApplication> providesApplicationProvider;

    private Provider<PodcastLocalRepository> podcastLocalRepositoryProvider;

    private Provider<PodcastRemoteRepository> podcastRemoteRepositoryProvider;

    private Provider<PodcastRepository> podcastRepositoryProvider;

    private Provider<MyAccountUtils> provideMyAccountUtilsProvider;

    private Provider<AnalyticsUtils> provideAnalyticsUtilsProvider;

    private Provider<TokenManager> providesTokenManagerProvider;

    private Provider<PreferencesManager> providePreferencesViewModelProvider;

    private Provider<TranslationsApi> providesTranslationApiProvider;

    private Provider<Retrofit> providesRetrofitProvider;

    private Provider<SearchProductsAvailable> providesSearchProductAvailableProvider;

    private Provider<SearchProductsFilterAvailable> providesSearchProductFilterAvailableProvider;

    private Provider<OTPublishersHeadlessSDK> provideOneTrustProvider;

    private Provider<PlacesLocalRepository> placesLocalRepositoryProvider;

    private Provider<PlacesRemoteRepository> placesRemoteRepositoryProvider;

    private Provider<MyAppointmentsAvailability> providesMyAppointmentsAvailableProvider;

    private Provider<MyAppointmentsUseCase> providesMyAppointmentsUseCaseProvider;

    private Provider<OrdersUseCase> providesOrdersUseCaseProvider;

    /**
     * Two separate remote-config bindings sit side by side. RemoteConfig is the app's own type and
     * FirebaseRemoteConfig is the Firebase library's. Code that asks for one does not receive the
     * other.
     */
    private Provider<RemoteConfig> providesRemoteConfigProvider;

    private Provider<FirebaseRemoteConfig> providesFirebaseConfigProvider;

    private Provider<SearchAndFacetsAnalyticsTracker> providesSearchAnalyticsTrackerProvider;

    private Provider<MyAppointmentsAnalyticsTracker> providesMyAppointmentsAnalyticsTrackerProvider;

    private Provider<PDPAnalyticsTracker> providesPDPAnalyticsTrackerProvider;

    private Provider<PushNotificationInitializer> providePushNotificationProvider;

    private Provider<SalesforceMarketingCloudIntegration> provideMarketingCloudIntegrationProvider;

    private Provider<GeoPushSMFCAnalyticsTracker> provideGeoPushSMFCAnalyticsTrackerProvider;

    private Provider<PDPAvailable> providesPDPAvailableProvider;

    private Provider<RetrieveStoreDataUseCase> providesRetrieveStoreDataUseCaseProvider;

    private Provider<GeoPushAnalyticsTracker> providesGeoPushAnalyticsTrackerProvider;

    private Provider<NotificationsLocalRepository> notificationsLocalRepositoryProvider;

    private Provider<NotificationsRemoteRepository> notificationsRemoteRepositoryProvider;

    private Provider<MyOrdersAvailable> providesMyOrdersAvailableProvider;

    private Provider<MyOrderLocalStorage> providesMyOrderLocalStorageProvider;

    private Provider<SalesforceUseCase> providesSalesforceUseCaseProvider;

    private Provider<SignInUseCase> providesSignInUseCaseProvider;

    private Provider<LogoutUseCase> providesLogoutUseCaseProvider;

    private Provider<GucciCipher> providesGucciCipherProvider;

    private Provider<PhotoboothLocaRepository> photoboothLocaRepositoryProvider;

    private Provider<PhotoboothRemoteRepository> photoboothRemoteRepositoryProvider;

    private Provider<ShoppableItemsLocalRepository> shoppableItemsLocalRepositoryProvider;

    private Provider<ShoppableItemsRemoteRepository> shoppableItemsRemoteRepositoryProvider;

    private Provider<GetRecommendationsUsecase> providesGetRecommendationsUseCaseProvider;

    private Provider<PDPSizeEnabled> providesPDPSizeEnabledProvider;

    private Provider<SessionHolder> sessionHolderProvider;

    private Provider<PDPG9Enabled> providesPDPG9EnabledProvider;

    private Provider<PDPVariationsEnable> providesPDPVariationsEnabledProvider;

    private Provider<G9EnquiresEnabled> providesG9EnquiresEnabledProvider;

    private Provider<G9SendEmailUsecase> providesG9SendEmailUseCaseProvider;

    private Provider<GetNewArrivalsUseCase> providesGetNewArrivalsUseCaseProvider;

    private Provider<G9GetDataUseCase> providesGetDataUseCaseProvider;

    private Provider<SearchUseCase> providesSearchUseCaseProvider;

    private Provider<GetProductDetailUseCase> providesGetProductDetailUseCaseProvider;

    private Provider<GucciTagAnalyticsTracker> providesGucciTagAnalyticsTrackerProvider;

    /**
     * This field and providesMainDispatcherProvider hold the same type, CoroutineDispatcher. Type
     * alone cannot tell them apart, so the dispatcher an object receives depends on which of the
     * two fields is read.
     */
    private Provider<CoroutineDispatcher> providesIoDispatcherProvider;

    private Provider<GetProductDetailsUseCase> providesGetProductDetailsUseCaseProvider;

    /**
     * Written with its full package name because LocalStorage is not imported at the top. The full
     * name pins it to the feature_nfc storage type.
     */
    private Provider<com.zentaro.feature_nfc.storage.LocalStorage> providesLocalStorageProvider;

    private Provider<DisclaimerVisibility> providesDisclaimerVisibilityProvider;

    private Provider<AuthenticityCheckUseCase> providesMutualAuthenticationUseCaseProvider;

    private Provider<CoroutineDispatcher> providesMainDispatcherProvider;

    private Provider<UtmManager> utmManagerProvider;

    private Provider<TranslationsManager> translationsManagerProvider;

    /**
     * The parameters come in the order context, appointments, preferences, push, which differs
     * from the order the fields are declared in. Arguments are matched by position, so callers
     * must follow this parameter list.
     */
    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam,
        MyAppointmentsModule myAppointmentsModuleParam, PreferencesModule preferencesModuleParam,
        PushNotificationModule pushNotificationModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      this.myAppointmentsModule = myAppointmentsModuleParam;
      this.pushNotificationModule = pushNotificationModuleParam;
      this.preferencesModule = preferencesModuleParam;
      // Runs after all four module fields are assigned, so anything initialize does with the
      // modules can also reach them through the fields. It forwards the parameters in the same
      // order as the constructor receives them.
      initialize(applicationContextModuleParam, myAppointmentsModuleParam, preferencesModuleParam, pushNotificationModuleParam);

    }

    /**
     * Builds a new AndroidLocaleRepository on each call from the Context that
     * applicationContextModule supplies. No provider field is involved, so this helper does not
     * depend on initialize.
     */
    private AndroidLocaleRepository androidLocaleRepository() {
      return new AndroidLocaleRepository(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * Makes a new repository on every call, wrapping the Realm that providesRealmKotlinProvider
     * returns at that moment. It throws NullPointerException if called before initialize has set
     * that field.
     */
    private PurchaseLocalRepository purchaseLocalRepository() {
      return new PurchaseLocalRepository(providesRealmKotlinProvider.get());
    }

    /**
     * Same pattern as purchaseLocalRepository and the same Realm provider. Purchase records and
     * entitlement records therefore come from one shared source unless that provider returns
     * separate instances.
     */
    private IabEntitlementLocalRepository iabEntitlementLocalRepository() {
      return new IabEntitlementLocalRepository(providesRealmKotlinProvider.get());
    }

    /**
     * Wraps the RetrofitHelper from retrofitHelperProvider in a fresh PurchaseRemoteRepository. A
     * remote purchase repository is never cached here.
     */
    private PurchaseRemoteRepository purchaseRemoteRepository() {
      return new PurchaseRemoteRepository(retrofitHelperProvider.get());
    }

    /**
     * Combines the local and remote try-on repositories into one new TryOnRepository, passing
     * local first and remote second. Swapping them would not compile unless both parameters had
     * the same type, but the order is the contract.
     */
    private TryOnRepository tryOnRepository() {
      return new TryOnRepository(tryOnLocalRepositoryProvider.get(), tryOnRemoteRepositoryProvider.get());
    }

    /**
     * Follows the same local-then-remote pairing as tryOnRepository. Each call gets a new
     * RunwayRepository, while both inner repositories come from their providers.
     */
    private RunwayRepository runwayRepository() {
      return new RunwayRepository(runwayLocalRepositoryProvider.get(), runwayRemoteRepositoryProvider.get());
    }

    /**
     * Gets the mediator from MediatorModule_ProvideOnProductCellClickedFactory, passing the
     * application Context and the current PDPAvailable value. That flag is read at the moment of
     * each call, so a mediator built later sees the value the provider returns then.
     */
    private SharedModuleMediator sharedModuleMediator() {
      return MediatorModule_ProvideOnProductCellClickedFactory.provideOnProductCellClicked(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), providesPDPAvailableProvider.get());
    }

    /**
     * Turns the current app language into a yes/no answer. It passes getAppLanguage() to the
     * LanguageModule Kotlin object (reached through INSTANCE), which decides whether that language
     * counts as Chinese, so the answer is worked out again on every call.
     */
    private boolean isChineseLanguageBoolean() {
      return LanguageModule.INSTANCE.isChineseLanguage(getAppLanguage());
    }

  }
}
