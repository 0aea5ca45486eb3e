/*
 * Wires the application-wide object graph: every singleton-scoped dependency, from repositories
 * and use cases to analytics trackers and platform SDK handles, is reached through a Provider
 * field on SingletonCImpl. initialize fills each field once with a DoubleCheck wrapping a
 * SwitchingProvider tagged by a numeric id. Nothing is built until a provider's get is first
 * called, and from then on the same instance comes back on every call. These fields are state
 * shared by the whole component, so initialize must run before any of them is read; a field read
 * earlier is still null.
 */
package com.zentaro.gucciapp;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.zentaro.core_common.cipher.GucciCipher;
import com.zentaro.core_remoteconfig.authenticity.DisclaimerVisibility;
import com.zentaro.core_remoteconfig.g9.G9EnquiresEnabled;
import com.zentaro.feature_nfc.GucciTagScanner;
import com.zentaro.feature_nfc.analytics.GucciTagAnalyticsTracker;
import com.zentaro.g9.domain.G9GetDataUseCase;
import com.zentaro.g9.domain.G9SendEmailUsecase;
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
import com.zentaro.gucciapp.di.PreferencesModule;
import com.zentaro.gucciapp.di.PushNotificationModule;
import com.zentaro.gucciapp.feature_geopush.analytics.GeoPushAnalyticsTracker;
import com.zentaro.gucciapp.feature_myappointments.di.MyAppointmentsModule;
import com.zentaro.gucciapp.feature_myorders.analytics.MyOrdersAnalyticsManager;
import com.zentaro.gucciapp.feature_myorders.notifications.DeliveryNotificationsManager;
import com.zentaro.gucciapp.legacy.data.core.MyAccountUtils;
import com.zentaro.gucciapp.legacy.data.repo.billing.BillingRepository;
import com.zentaro.gucciapp.legacy.data.repo.myaccount.MyAccountRemoteRepository;
import com.zentaro.gucciapp.legacy.data.repo.myaccount.MyAccountRepository;
import com.zentaro.gucciapp.legacy.utils.InAppBillingManager;
import com.zentaro.gucciapp.ui.PreferencesManager;
import com.zentaro.gucciapp.utils.AnalyticsUtils;
import com.zentaro.gucciapp.utils.AuthManagerImpl;
import com.zentaro.gucciapp.utils.ContentManager;
import com.zentaro.gucciapp.utils.NotificationManager;
import com.zentaro.newArrivals.domain.GetNewArrivalsUseCase;
import com.zentaro.nfccore.domain.GetProductDetailsUseCase;
import com.zentaro.orders.domain.recommendations.GetRecommendationsUsecase;
import com.zentaro.pdp.domain.GetProductDetailUseCase;
import com.zentaro.push_notifications.PushNotificationInitializer;
import com.zentaro.push_notifications.analytics.GeoPushSMFCAnalyticsTracker;
import com.zentaro.push_notifications.remote.SalesforceMarketingCloudIntegration;
import com.zentaro.storage.LocalStorage;
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

/**
 * Serves only as the enclosing scope for SingletonCImpl, which is private and static, so the
 * nested class keeps no reference to an outer instance.
 */
public final class DaggerGucciApplication_HiltComponents_SingletonC {
  /**
   * Extends the SingletonC type, so code written against that component type can be handed this
   * implementation. Every Provider field below lives as long as the instance, so one
   * SingletonCImpl means exactly one set of cached singletons.
   */
  private static final class SingletonCImpl extends GucciApplication_HiltComponents.SingletonC {
    /**
     * Bound to id 44 in initialize and assigned before aceRepositoryProvider, which uses id 43.
     */
    private Provider<AceLocalRepository> aceLocalRepositoryProvider;

    private Provider<AceRemoteRepository> aceRemoteRepositoryProvider;

    /**
     * Bound to id 43, but assigned only after the ace local (44) and remote (45) providers, so
     * both sibling fields are already non-null when this one is set.
     */
    private Provider<AceRepository> aceRepositoryProvider;

    private Provider<ArImageLocalRepository> arImageLocalRepositoryProvider;

    private Provider<ArImageRemoteRepository> arImageRemoteRepositoryProvider;

    private Provider<ArImageRepository> arImageRepositoryProvider;

    private Provider<ArcadeLocalRepository> arcadeLocalRepositoryProvider;

    private Provider<ArcadeRemoteRepository> arcadeRemoteRepositoryProvider;

    private Provider<ArcadeRepository> arcadeRepositoryProvider;

    /**
     * Bound to id 65 and assigned after the fields for ids 66, 67 and 68 (session holder, sign-in
     * and Salesforce use cases), following the same pattern of sibling fields first.
     */
    private Provider<AuthManagerImpl> authManagerImplProvider;

    private Provider<BillingRepository> billingRepositoryProvider;

    private Provider<ChatRepository> chatRepositoryProvider;

    private Provider<ContentManager> contentManagerProvider;

    private Provider<ContentsLocalRepository> contentsLocalRepositoryProvider;

    private Provider<ContentsRemoteRepository> contentsRemoteRepositoryProvider;

    /**
     * Bound to id 25 and set after contentsRemoteRepositoryProvider (26) and
     * contentsLocalRepositoryProvider (27).
     */
    private Provider<ContentsRepository> contentsRepositoryProvider;

    private Provider<DeliveryNotificationsManager> deliveryNotificationsManagerProvider;

    private Provider<GenericArFaceLocalRepository> genericArFaceLocalRepositoryProvider;

    private Provider<GenericArFaceRemoteRepository> genericArFaceRemoteRepositoryProvider;

    private Provider<GenericArFaceRepository> genericArFaceRepositoryProvider;

    private Provider<GenericArShoesLocalRepository> genericArShoesLocalRepositoryProvider;

    private Provider<GenericArShoesRemoteRepository> genericArShoesRemoteRepositoryProvider;

    private Provider<GenericArShoesRepository> genericArShoesRepositoryProvider;

    /**
     * Bound to id 0, the lowest id in the component, yet assigned fourth, after ids 1, 2 and 3.
     * This shows that id numbering and statement order are independent.
     */
    private Provider<GucciTagScanner> gucciTagScannerProvider;

    /**
     * Bound to id 11 and set only after billingRepositoryProvider (12), which itself follows the
     * Realm provider (13).
     */
    private Provider<InAppBillingManager> inAppBillingManagerProvider;

    private Provider<LocalStorage> localStorageProvider;

    private Provider<MyAccountRemoteRepository> myAccountRemoteRepositoryProvider;

    private Provider<MyAccountRepository> myAccountRepositoryProvider;

    private Provider<MyOrdersAnalyticsManager> myOrdersAnalyticsManagerProvider;

    /**
     * Bound to id 35; it is the first field set after contentManagerProvider finishes its long run
     * of sibling fields.
     */
    private Provider<NotificationManager> notificationManagerProvider;

    private Provider<NotificationsLocalRepository> notificationsLocalRepositoryProvider;

    private Provider<NotificationsRemoteRepository> notificationsRemoteRepositoryProvider;

    private Provider<PhotoboothLocaRepository> photoboothLocaRepositoryProvider;

    private Provider<PhotoboothRemoteRepository> photoboothRemoteRepositoryProvider;

    private Provider<PlacesLocalRepository> placesLocalRepositoryProvider;

    private Provider<PlacesRemoteRepository> placesRemoteRepositoryProvider;

    private Provider<PodcastLocalRepository> podcastLocalRepositoryProvider;

    private Provider<PodcastRemoteRepository> podcastRemoteRepositoryProvider;

    private Provider<PodcastRepository> podcastRepositoryProvider;

    /**
     * Bound to id 71 and assigned right after provideMyAccountUtilsProvider (70).
     */
    private Provider<AnalyticsUtils> provideAnalyticsUtilsProvider;

    private Provider<GeoPushSMFCAnalyticsTracker> provideGeoPushSMFCAnalyticsTrackerProvider;

    private Provider<SalesforceMarketingCloudIntegration> provideMarketingCloudIntegrationProvider;

    /**
     * Bound to id 70 and assigned just after the logout use case field (69).
     */
    private Provider<MyAccountUtils> provideMyAccountUtilsProvider;

    private Provider<OTPublishersHeadlessSDK> provideOneTrustProvider;

    private Provider<PreferencesManager> providePreferencesViewModelProvider;

    /**
     * Bound to id 7 and assigned after the fields for ids 8, 9 and 10 (UTM manager, marketing
     * cloud integration and its analytics tracker).
     */
    private Provider<PushNotificationInitializer> providePushNotificationProvider;

    /**
     * Bound to id 19. Even the application object goes through a DoubleCheck, so every consumer
     * receives the same cached reference. It is set before provideOneTrustProvider (18).
     */
    private Provider<GucciApplication> providesApplicationProvider;

    private Provider<DisclaimerVisibility> providesDisclaimerVisibilityProvider;

    /**
     * Bound to id 21 and set before the search-availability provider (20), which follows it
     * immediately.
     */
    private Provider<FirebaseRemoteConfig> providesFirebaseConfigProvider;

    private Provider<G9EnquiresEnabled> providesG9EnquiresEnabledProvider;

    private Provider<G9SendEmailUsecase> providesG9SendEmailUseCaseProvider;

    private Provider<GeoPushAnalyticsTracker> providesGeoPushAnalyticsTrackerProvider;

    private Provider<G9GetDataUseCase> providesGetDataUseCaseProvider;

    private Provider<GetNewArrivalsUseCase> providesGetNewArrivalsUseCaseProvider;

    private Provider<GetProductDetailUseCase> providesGetProductDetailUseCaseProvider;

    private Provider<GetProductDetailsUseCase> providesGetProductDetailsUseCaseProvider;

    /**
     * Bound to id 77 and set between the orders use case (76) and the delivery notifications
     * manager (78).
     */
    private Provider<GetRecommendationsUsecase> providesGetRecommendationsUseCaseProvider;

    /**
     * Bound to id 6 and assigned before localStorageProvider (5), which comes next.
     */
    private Provider<GucciCipher> providesGucciCipherProvider;

    /**
     * Bound to id 3 and assigned before gucciTagScannerProvider (0), directly after the fields for
     * ids 1 and 2.
     */
    private Provider<GucciTagAnalyticsTracker> providesGucciTagAnalyticsTrackerProvider;

    // Each binding is a lazily created singleton; the id selects what the SwitchingProvider builds.
    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationContextModuleParam,
        final MyAppointmentsModule myAppointmentsModuleParam,
        final PreferencesModule preferencesModuleParam,
        final PushNotificationModule pushNotificationModuleParam) {
      // The raw, untyped SwitchingProvider used here and in later statements is the reason for the
      // unchecked-warning suppression on this method. Wrapping it in DoubleCheck.provider is what
      // makes the binding a singleton: the wrapper caches the first object returned and hands back
      // that object on later calls, even when several threads call get concurrently.
      this.providesIoDispatcherProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 1));
      this.providesMutualAuthenticationUseCaseProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 2));
      this.providesGucciTagAnalyticsTrackerProvider = DoubleCheck.provider(new SwitchingProvider<GucciTagAnalyticsTracker>(singletonCImpl, 3));
      // Ids are not issued in statement order (0 follows 1, 2 and 3). When adding a binding, pick
      // an unused id and place the assignment after the fields it sits beside, rather than keeping
      // ids sequential.
      this.gucciTagScannerProvider = DoubleCheck.provider(new SwitchingProvider<GucciTagScanner>(singletonCImpl, 0));
      this.retrofitHelperProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 4));
      this.providesGucciCipherProvider = DoubleCheck.provider(new SwitchingProvider<GucciCipher>(singletonCImpl, 6));
      // Bound to id 5. This is a separate field from providesLocalStorageProvider (id 84), and
      // each keeps its own DoubleCheck cache.
      this.localStorageProvider = DoubleCheck.provider(new SwitchingProvider<LocalStorage>(singletonCImpl, 5));
      this.utmManagerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 8));
      this.provideGeoPushSMFCAnalyticsTrackerProvider = DoubleCheck.provider(new SwitchingProvider<GeoPushSMFCAnalyticsTracker>(singletonCImpl, 10));
      this.provideMarketingCloudIntegrationProvider = DoubleCheck.provider(new SwitchingProvider<SalesforceMarketingCloudIntegration>(singletonCImpl, 9));
      // Assigned after ids 8, 10 and 9. Ids 10 and 9 are set in that order, so within a pair the
      // higher id goes first, matching the local, remote and combining groups below.
      this.providePushNotificationProvider = DoubleCheck.provider(new SwitchingProvider<PushNotificationInitializer>(singletonCImpl, 7));
      this.providesRealmKotlinProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 13));
      this.billingRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<BillingRepository>(singletonCImpl, 12));
      // Closes the billing chain 13 → 12 → 11: Realm, then billing repository, then billing
      // manager. Each step is assigned after the one it follows.
      this.inAppBillingManagerProvider = DoubleCheck.provider(new SwitchingProvider<InAppBillingManager>(singletonCImpl, 11));
      this.providesMainDispatcherProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 14));
      this.providesRetrofitProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 17));
      this.providesTranslationApiProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 16));
      // Closes the translation chain 17 → 16 → 15: Retrofit, then translation API, then
      // translations manager, assigned in descending id order.
      this.translationsManagerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 15));
      // Swapping this line with the next does not change when objects are built, because
      // DoubleCheck builds nothing here. The order only decides which fields are non-null at each
      // point of initialize.
      this.providesApplicationProvider = DoubleCheck.provider(new SwitchingProvider<GucciApplication>(singletonCImpl, 19));
      this.provideOneTrustProvider = DoubleCheck.provider(new SwitchingProvider<OTPublishersHeadlessSDK>(singletonCImpl, 18));
      // Id 21 is set before id 20, again putting the higher id first for this pair.
      this.providesFirebaseConfigProvider = DoubleCheck.provider(new SwitchingProvider<FirebaseRemoteConfig>(singletonCImpl, 21));
      this.providesSearchProductAvailableProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 20));
      this.myAccountRemoteRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<MyAccountRemoteRepository>(singletonCImpl, 23));
      // Completes the my-account pair: remote repository 23 first, then the repository bound to
      // 22.
      this.myAccountRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<MyAccountRepository>(singletonCImpl, 22));
      this.contentsRemoteRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ContentsRemoteRepository>(singletonCImpl, 26));
      this.contentsLocalRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ContentsLocalRepository>(singletonCImpl, 27));
      // Id 25 comes after 26 and 27. The same trio shape, with remote and local first and then the
      // combining repository, repeats for ace (44, 45, 43), AR image (47, 48, 46), arcade (50, 51,
      // 49), generic AR face (53, 54, 52) and generic AR shoes (60, 61, 59).
      this.contentsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ContentsRepository>(singletonCImpl, 25));
      this.tryOnLocalRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 28));
      this.tryOnRemoteRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 29));
      this.runwayLocalRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 30));
      this.runwayRemoteRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 31));
      this.podcastLocalRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<PodcastLocalRepository>(singletonCImpl, 33));
      this.podcastRemoteRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<PodcastRemoteRepository>(singletonCImpl, 34));
      this.podcastRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<PodcastRepository>(singletonCImpl, 32));
      // Id 24 is assigned only after every field for ids 25 through 34: contents, try-on, runway
      // and podcast repositories. This is the widest gap between an id and its position in this
      // method.
      this.contentManagerProvider = DoubleCheck.provider(new SwitchingProvider<ContentManager>(singletonCImpl, 24));
      this.notificationManagerProvider = DoubleCheck.provider(new SwitchingProvider<NotificationManager>(singletonCImpl, 35));
      this.notificationsLocalRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<NotificationsLocalRepository>(singletonCImpl, 36));
      this.notificationsRemoteRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<NotificationsRemoteRepository>(singletonCImpl, 37));
      this.providesPDPAvailableProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 38));
      this.providePreferencesViewModelProvider = DoubleCheck.provider(new SwitchingProvider<PreferencesManager>(singletonCImpl, 39));
      this.shoppableItemsRemoteRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 40));
      this.shoppableItemsLocalRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 41));
      this.providesTokenManagerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 42));
      this.aceLocalRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<AceLocalRepository>(singletonCImpl, 44));
      this.aceRemoteRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<AceRemoteRepository>(singletonCImpl, 45));
      // Example of the trio rule: the local (44) and remote (45) fields are set on the two lines
      // above, so this id 43 field is the last of the three.
      this.aceRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<AceRepository>(singletonCImpl, 43));
      this.arImageLocalRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ArImageLocalRepository>(singletonCImpl, 47));
      this.arImageRemoteRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ArImageRemoteRepository>(singletonCImpl, 48));
      this.arImageRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ArImageRepository>(singletonCImpl, 46));
      this.arcadeLocalRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ArcadeLocalRepository>(singletonCImpl, 50));
      this.arcadeRemoteRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ArcadeRemoteRepository>(singletonCImpl, 51));
      this.arcadeRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ArcadeRepository>(singletonCImpl, 49));
      this.genericArFaceLocalRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<GenericArFaceLocalRepository>(singletonCImpl, 53));
      this.genericArFaceRemoteRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<GenericArFaceRemoteRepository>(singletonCImpl, 54));
      this.genericArFaceRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<GenericArFaceRepository>(singletonCImpl, 52));
      // Ids 55, 56 and 57 are assigned in ascending order because none of them is preceded by a
      // sibling group.
      this.chatRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ChatRepository>(singletonCImpl, 55));
      this.providesG9SendEmailUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<G9SendEmailUsecase>(singletonCImpl, 56));
      this.providesGetDataUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<G9GetDataUseCase>(singletonCImpl, 57));
      this.myOrdersAnalyticsManagerProvider = DoubleCheck.provider(new SwitchingProvider<MyOrdersAnalyticsManager>(singletonCImpl, 58));
      this.genericArShoesLocalRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<GenericArShoesLocalRepository>(singletonCImpl, 60));
      this.genericArShoesRemoteRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<GenericArShoesRemoteRepository>(singletonCImpl, 61));
      // Shoes trio: ids 60 and 61 are set first, then 59, the same shape as the face trio at 53,
      // 54 and 52.
      this.genericArShoesRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<GenericArShoesRepository>(singletonCImpl, 59));
      this.providesRetrieveStoreDataUseCaseProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 62));
      this.providesGeoPushAnalyticsTrackerProvider = DoubleCheck.provider(new SwitchingProvider<GeoPushAnalyticsTracker>(singletonCImpl, 63));
      this.providesRemoteConfigProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 64));
      this.sessionHolderProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 66));
      this.providesSignInUseCaseProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 67));
      this.providesSalesforceUseCaseProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 68));
      // Id 65 is set after 66, 67 and 68, so the session holder, sign-in and Salesforce fields are
      // all non-null before this field exists. The logout field (69) follows it.
      this.authManagerImplProvider = DoubleCheck.provider(new SwitchingProvider<AuthManagerImpl>(singletonCImpl, 65));
      this.providesLogoutUseCaseProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 69));
      // From here to the end, ids mostly rise one at a time (70, 71, 72 and on), each assigned in
      // place with no sibling group before it.
      this.provideMyAccountUtilsProvider = DoubleCheck.provider(new SwitchingProvider<MyAccountUtils>(singletonCImpl, 70));
      this.provideAnalyticsUtilsProvider = DoubleCheck.provider(new SwitchingProvider<AnalyticsUtils>(singletonCImpl, 71));
      this.providesMyOrdersAvailableProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 72));
      this.providesMyAppointmentsAvailableProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 73));
      this.providesMyAppointmentsUseCaseProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 74));
      this.providesMyAppointmentsAnalyticsTrackerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 75));
      this.providesOrdersUseCaseProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 76));
      this.providesGetRecommendationsUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<GetRecommendationsUsecase>(singletonCImpl, 77));
      // Id 78 follows the recommendations use case (77) directly.
      this.deliveryNotificationsManagerProvider = DoubleCheck.provider(new SwitchingProvider<DeliveryNotificationsManager>(singletonCImpl, 78));
      this.providesG9EnquiresEnabledProvider = DoubleCheck.provider(new SwitchingProvider<G9EnquiresEnabled>(singletonCImpl, 79));
      this.providesMyOrderLocalStorageProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 80));
      // Ids 81, 82 and 83 are assigned consecutively; 82 and 89 are distinct bindings in separate
      // fields, each with its own cache.
      this.providesGetNewArrivalsUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<GetNewArrivalsUseCase>(singletonCImpl, 81));
      this.providesGetProductDetailsUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<GetProductDetailsUseCase>(singletonCImpl, 82));
      this.providesDisclaimerVisibilityProvider = DoubleCheck.provider(new SwitchingProvider<DisclaimerVisibility>(singletonCImpl, 83));
      // A second local-storage binding with its own id (84) and its own cache, separate from
      // localStorageProvider (5) assigned near the top.
      this.providesLocalStorageProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 84));
      this.photoboothLocaRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<PhotoboothLocaRepository>(singletonCImpl, 85));
      this.photoboothRemoteRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<PhotoboothRemoteRepository>(singletonCImpl, 86));
      // The places pair breaks the higher-id-first habit: remote 87 is assigned before local 88,
      // so no ordering rule between these two can be assumed.
      this.placesRemoteRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<PlacesRemoteRepository>(singletonCImpl, 87));
      this.placesLocalRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<PlacesLocalRepository>(singletonCImpl, 88));
      // Id 89 opens the product-detail block that runs through id 93, with its flags and tracker.
      this.providesGetProductDetailUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<GetProductDetailUseCase>(singletonCImpl, 89));
      this.providesPDPSizeEnabledProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 90));
      this.providesPDPAnalyticsTrackerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 91));
      this.providesPDPVariationsEnabledProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 92));
      this.providesPDPG9EnabledProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 93));
      // The search block ends the method: tracker 94, use case 95 and filter flag 96, in ascending
      // order.
      this.providesSearchAnalyticsTrackerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 94));
      this.providesSearchUseCaseProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 95));
      // Id 96 is the highest id issued here, so a new binding that needs a fresh id would take 97.
      // Every Provider field must be assigned by the time this method returns.
      this.providesSearchProductFilterAvailableProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 96));
    }
  }
}
