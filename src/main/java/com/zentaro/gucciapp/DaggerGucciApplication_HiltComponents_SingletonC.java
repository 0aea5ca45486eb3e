/*
 * Builds a dependency graph as a chain of nested component objects, each holding references to its
 * parent components so deeper scopes can reach shared objects higher up. The outer class is never
 * instantiated, and callers start from the static builder(). A view-level component is created
 * through its own builder, which demands a non-null View before build() will succeed. The
 * view-model component wires one provider per view model during construction. It also exposes
 * private factory methods that assemble repositories and paginators from providers held by the
 * singleton component, reading country and language from it where a paginator needs them.
 *
 * Maps every screen's view-model class to a provider that can build it, so the framework can
 * create a view model when it is given only its class. ViewModelCImpl holds one provider field per
 * view-model type, plus references to itself and to its singleton and activity-retained parent
 * components. getHiltViewModelMap packs those providers into a string-keyed immutable map that can
 * then be looked up by Class, and getHiltViewModelAssistedMap reports that no view model here
 * takes assisted arguments. SwitchingProvider is the one provider type shared by every binding: it
 * carries the three component references and an integer id that tells its instances apart. The map
 * reads the provider fields only when it is built, so they must already be set before
 * getHiltViewModelMap is called.
 *
 * Wires the app's dependency graph as a chain of nested components. A singleton-level component
 * holds providers for repositories, managers, storage and a tag scanner. View-model and view
 * components keep references back to it and to the activity-level components. Each child component
 * is made by a builder that copies those parent references in at construction, collects its own
 * required inputs, checks them, and passes everything unchanged into the component it builds, so
 * every child reaches the same singleton providers. View-model classes are also named twice: once
 * as plain fully qualified class-name strings, and once as typed fields.
 *
 * Assembles the app-wide object graph with Dagger: the component keeps the modules it is given and
 * one Provider field for each shared binding, and has small private methods that build objects
 * which are not kept. The constructor stores the four modules and then hands them to initialize.
 * Every helper below calls get() on a provider field that the constructor body never assigns, so a
 * helper may only run after initialize has set the field it reads. Helpers that use `new` build a
 * fresh object on every call. They share only what their providers return.
 *
 * Wires the application-wide object graph: every singleton-scoped dependency, from repositories
 * and use cases to analytics trackers and platform SDK handles, is reached through a Provider
 * field on SingletonCImpl. initialize fills each field once with a DoubleCheck wrapping a
 * SwitchingProvider tagged by a numeric id. Nothing is built until a provider's get is first
 * called, and from then on the same instance comes back on every call. These fields are state
 * shared by the whole component, so initialize must run before any of them is read; a field read
 * earlier is still null.
 *
 * Supplies app-wide dependencies from one singleton object graph. Shared services are handed out
 * through Provider fields, while language and country are computed from the application context on
 * each request. Public injection entry points delegate to private helpers, which call
 * MembersInjector setters with values taken from providers or helper methods. Builders for the
 * activity-retained and service scopes receive this same instance, so nested scopes resolve
 * through the shared providers.
 *
 * Builds the application-wide objects. One provider class maps a numeric id to the code that
 * constructs one binding, and takes each constructor argument from other provider fields or helper
 * methods of the enclosing component. Asking for one object can set off a chain of nested get()
 * calls: for example, the account repository needs the remote account repository, which in turn
 * needs the HTTP helper. Local repositories all read providesRealmKotlinProvider and remote ones
 * all read retrofitHelperProvider, so they share whatever those fields hand back. Every case that
 * needs the Android application context fetches it straight from the context module rather than
 * through a provider field.
 *
 * Wires dependencies into fragments and services through Dagger Hilt. A builder collects the
 * Android instance, then builds a component that keeps references to its parent components, and
 * that component's inject methods set the instance's fields. Almost every dependency comes from
 * the singleton component, through its provider fields or helper methods. Two exceptions: the
 * notifications repository comes from the activity component, and this fragment component
 * assembles a fresh shoppable-items repository itself. The fragment or service must be given to
 * the builder before build is called, and the built component is then used to inject it.
 *
 * Assembles the app's application-wide Dagger Hilt graph and the scoped child components derived
 * from it. The Builder gathers module instances, requires the application-context module, defaults
 * the other three, and passes all four to a new SingletonCImpl. From that singleton, an
 * ActivityRetainedCImpl is built for each retained activity scope; it lazily creates and caches
 * one ActivityRetainedLifecycle. Each ActivityCImpl keeps references to both parents so it can
 * inject MainActivity and feed Hilt's default view-model factory a fixed key map plus a
 * ViewModelCBuilder that shares the same singleton and retained components.
 *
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
import android.app.Service;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK;
import com.zentaro.account.logout.domain.LogoutUseCase;
import com.zentaro.account.salesforce.domain.SalesforceUseCase;
import com.zentaro.account.signin.domain.SignInUseCase;
import com.zentaro.appointments.domain.MyAppointmentsUseCase;
import com.zentaro.auth.TokenManager;
import com.zentaro.core_common.cipher.GucciCipher;
import com.zentaro.core_common.di.CommonModule_ProvidesIoDispatcherFactory;
import com.zentaro.core_common.di.CommonModule_ProvidesMainDispatcherFactory;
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
import com.zentaro.feature_nfc.GucciTagScanner;
import com.zentaro.feature_nfc.NfcReaderActivity;
import com.zentaro.feature_nfc.analytics.GucciTagAnalyticsTracker;
import com.zentaro.feature_nfc.di.NfcModule_ProvidesGetProductDetailsUseCaseFactory;
import com.zentaro.feature_nfc.di.NfcModule_ProvidesGucciTagAnalyticsTrackerFactory;
import com.zentaro.feature_nfc.di.NfcModule_ProvidesLocalStorageFactory;
import com.zentaro.feature_nfc.di.NfcModule_ProvidesMutualAuthenticationUseCaseFactory;
import com.zentaro.feature_nfc.di.NfcModule_ProvidesRemoteConfigFactory;
import com.zentaro.feature_nfc.ui.models.G9ByMailViewModel;
import com.zentaro.feature_nfc.ui.models.NfcAuthenticityViewModel;
import com.zentaro.feature_nfc.ui.models.NfcAuthenticityViewModel_HiltModules;
import com.zentaro.feature_nfc.ui.models.NfcOnBoardingViewModel;
import com.zentaro.feature_nfc.ui.models.NfcOnBoardingViewModel_HiltModules;
import com.zentaro.feature_nfc.ui.models.NfcReaderViewModel;
import com.zentaro.feature_nfc.ui.models.NfcReaderViewModel_HiltModules;
import com.zentaro.g9.domain.G9GetDataUseCase;
import com.zentaro.g9.domain.G9SendEmailUsecase;
import com.zentaro.geoPush.domain.usecase.RetrieveStoreDataUseCase;
import com.zentaro.gucciapp.core_language.TranslationsManager;
import com.zentaro.gucciapp.core_language.di.LanguageModule;
import com.zentaro.gucciapp.core_language.di.LanguageModule_ProvidesCountryFactory;
import com.zentaro.gucciapp.core_language.di.LanguageModule_ProvidesLanguageFactory;
import com.zentaro.gucciapp.core_language.di.LanguageModule_ProvidesRetrofitFactory;
import com.zentaro.gucciapp.core_language.di.LanguageModule_ProvidesTranslationApiFactory;
import com.zentaro.gucciapp.core_language.domain.TranslationsApi;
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
import com.zentaro.gucciapp.data.repo.notifications.NotificationsRepository;
import com.zentaro.gucciapp.data.repo.personalize.PersonalizeRemoteRepository;
import com.zentaro.gucciapp.data.repo.personalize.PersonalizeRepository;
import com.zentaro.gucciapp.data.repo.photobooth.PhotoboothLocaRepository;
import com.zentaro.gucciapp.data.repo.photobooth.PhotoboothRemoteRepository;
import com.zentaro.gucciapp.data.repo.photobooth.PhotoboothRepository;
import com.zentaro.gucciapp.data.repo.places.PlacesLocalRepository;
import com.zentaro.gucciapp.data.repo.places.PlacesRemoteRepository;
import com.zentaro.gucciapp.data.repo.places.PlacesRepository;
import com.zentaro.gucciapp.data.repo.podcast.PodcastLocalRepository;
import com.zentaro.gucciapp.data.repo.podcast.PodcastRemoteRepository;
import com.zentaro.gucciapp.data.repo.podcast.PodcastRepository;
import com.zentaro.gucciapp.data.repo.products.ShoppableItemsLocalRepository;
import com.zentaro.gucciapp.data.repo.products.ShoppableItemsRemoteRepository;
import com.zentaro.gucciapp.data.repo.products.ShoppableItemsRepository;
import com.zentaro.gucciapp.data.repo.runway.RunwayLocalRepository;
import com.zentaro.gucciapp.data.repo.runway.RunwayRemoteRepository;
import com.zentaro.gucciapp.data.repo.runway.RunwayRepository;
import com.zentaro.gucciapp.data.repo.tryon.TryOnLocalRepository;
import com.zentaro.gucciapp.data.repo.tryon.TryOnRemoteRepository;
import com.zentaro.gucciapp.data.repo.tryon.TryOnRepository;
import com.zentaro.gucciapp.data.repo.wallpapers.WallpapersLocalRepository;
import com.zentaro.gucciapp.data.repo.wallpapers.WallpapersRemoteRepository;
import com.zentaro.gucciapp.data.repo.wallpapers.WallpapersRepository;
import com.zentaro.gucciapp.di.AppModule_LocalStorageFactory;
import com.zentaro.gucciapp.di.AppModule_ProvideAnalyticsUtilsFactory;
import com.zentaro.gucciapp.di.AppModule_ProvideMyAccountUtilsFactory;
import com.zentaro.gucciapp.di.AppModule_ProvidesApplicationFactory;
import com.zentaro.gucciapp.di.AppModule_ProvidesGucciCipherFactory;
import com.zentaro.gucciapp.di.AppModule_ProvidesRealmKotlinFactory;
import com.zentaro.gucciapp.di.AppModule_ProvidesTokenManagerFactory;
import com.zentaro.gucciapp.di.GeoPushModule_ProvidesRetrieveStoreDataUseCaseFactory;
import com.zentaro.gucciapp.di.LogoutModule_ProvidesLogoutUseCaseFactory;
import com.zentaro.gucciapp.di.MediatorModule_ProvideOnProductCellClickedFactory;
import com.zentaro.gucciapp.di.NewArrivalsModule_ProvidesGetNewArrivalsUseCaseFactory;
import com.zentaro.gucciapp.di.OneTrustModule_ProvideOneTrustFactory;
import com.zentaro.gucciapp.di.PreferencesModule;
import com.zentaro.gucciapp.di.PreferencesModule_ProvidePreferencesViewModelFactory;
import com.zentaro.gucciapp.di.PushNotificationModule;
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
import com.zentaro.gucciapp.di.SignInModule_ProvidesDeleteAccountUseCaseFactory;
import com.zentaro.gucciapp.di.SignInModule_ProvidesSalesforceUseCaseFactory;
import com.zentaro.gucciapp.di.SignInModule_ProvidesSignInUseCaseFactory;
import com.zentaro.gucciapp.feature_geopush.analytics.GeoPushAnalyticsTracker;
import com.zentaro.gucciapp.feature_geopush.di.GeoPushModule_ProvidesGeoPushAnalyticsTrackerFactory;
import com.zentaro.gucciapp.feature_geopush.ui.GeoPushViewModel;
import com.zentaro.gucciapp.feature_geopush.ui.GeoPushViewModel_HiltModules;
import com.zentaro.gucciapp.feature_myappointments.MyAppointmentsActivity;
import com.zentaro.gucciapp.feature_myappointments.analytics.MyAppointmentsAnalyticsTracker;
import com.zentaro.gucciapp.feature_myappointments.di.MyAppointmentsModule;
import com.zentaro.gucciapp.feature_myappointments.di.MyAppointmentsModule_ProvidesMyAppointmentsAnalyticsTrackerFactory;
import com.zentaro.gucciapp.feature_myappointments.di.MyAppointmentsModule_ProvidesMyAppointmentsUseCaseFactory;
import com.zentaro.gucciapp.feature_myappointments.ui.models.MyAppointmentsViewModel;
import com.zentaro.gucciapp.feature_myappointments.ui.models.MyAppointmentsViewModel_HiltModules;
import com.zentaro.gucciapp.feature_myappointments.ui.models.NoAppointmentsViewModel;
import com.zentaro.gucciapp.feature_myappointments.ui.models.NoAppointmentsViewModel_HiltModules;
import com.zentaro.gucciapp.feature_myorders.InStoreOrdersPaginator;
import com.zentaro.gucciapp.feature_myorders.MyOrdersActivity;
import com.zentaro.gucciapp.feature_myorders.MyOrdersViewModel;
import com.zentaro.gucciapp.feature_myorders.MyOrdersViewModel_HiltModules;
import com.zentaro.gucciapp.feature_myorders.OnlineOrdersPaginator;
import com.zentaro.gucciapp.feature_myorders.analytics.MyOrdersAnalyticsManager;
import com.zentaro.gucciapp.feature_myorders.data.localstorage.MyOrderLocalStorage;
import com.zentaro.gucciapp.feature_myorders.di.OrdersModule_ProvidesG9SendEmailUseCaseFactory;
import com.zentaro.gucciapp.feature_myorders.di.OrdersModule_ProvidesGetRecommendationsUseCaseFactory;
import com.zentaro.gucciapp.feature_myorders.di.OrdersModule_ProvidesMyOrderLocalStorageFactory;
import com.zentaro.gucciapp.feature_myorders.di.OrdersModule_ProvidesOrdersUseCaseFactory;
import com.zentaro.gucciapp.feature_myorders.notifications.DeliveryNotificationsManager;
import com.zentaro.gucciapp.feature_myorders.ui.screens.g9mail.G9ByMailViewModel_HiltModules;
import com.zentaro.gucciapp.feature_pdp.ProductDetailActivity;
import com.zentaro.gucciapp.feature_pdp.analytics.PDPAnalyticsTracker;
import com.zentaro.gucciapp.feature_pdp.di.PDPModule_ProvidesGetDataUseCaseFactory;
import com.zentaro.gucciapp.feature_pdp.di.PDPModule_ProvidesGetProductDetailUseCaseFactory;
import com.zentaro.gucciapp.feature_pdp.di.PDPModule_ProvidesPDPAnalyticsTrackerFactory;
import com.zentaro.gucciapp.feature_pdp.ui.ProductDetailViewModel;
import com.zentaro.gucciapp.feature_pdp.ui.ProductDetailViewModel_HiltModules;
import com.zentaro.gucciapp.feature_pdp.ui.screen.ProductDetailPageViewModel;
import com.zentaro.gucciapp.feature_pdp.ui.screen.ProductDetailPageViewModel_HiltModules;
import com.zentaro.gucciapp.feature_search.SearchActivity;
import com.zentaro.gucciapp.feature_search.SearchFragment;
import com.zentaro.gucciapp.feature_search.SearchFragment_MembersInjector;
import com.zentaro.gucciapp.feature_search.SearchPaginator;
import com.zentaro.gucciapp.feature_search.analytics.search.SearchAndFacetsAnalyticsTracker;
import com.zentaro.gucciapp.feature_search.di.SearchModule_ProvidesSearchAnalyticsTrackerFactory;
import com.zentaro.gucciapp.feature_search.di.SearchModule_ProvidesSearchUseCaseFactory;
import com.zentaro.gucciapp.feature_search.domain.RecentSearchesRepository;
import com.zentaro.gucciapp.feature_search.ui.results.SearchResultsViewModel;
import com.zentaro.gucciapp.feature_search.ui.results.SearchResultsViewModel_HiltModules;
import com.zentaro.gucciapp.feature_search.ui.search.SearchViewModel;
import com.zentaro.gucciapp.feature_search.ui.search.SearchViewModel_HiltModules;
import com.zentaro.gucciapp.legacy.data.core.MyAccountUtils;
import com.zentaro.gucciapp.legacy.data.core.RemoteConfig;
import com.zentaro.gucciapp.legacy.data.core.remoteConfig.myappointments.MyAppointmentsAvailability;
import com.zentaro.gucciapp.legacy.data.core.remoteConfig.myorders.MyOrdersAvailable;
import com.zentaro.gucciapp.legacy.data.repo.billing.BillingRepository;
import com.zentaro.gucciapp.legacy.data.repo.billing.BillingRepository_Factory;
import com.zentaro.gucciapp.legacy.data.repo.billing.BillingRepository_MembersInjector;
import com.zentaro.gucciapp.legacy.data.repo.billing.IabEntitlementLocalRepository;
import com.zentaro.gucciapp.legacy.data.repo.billing.PurchaseLocalRepository;
import com.zentaro.gucciapp.legacy.data.repo.billing.PurchaseRemoteRepository;
import com.zentaro.gucciapp.legacy.data.repo.myaccount.MyAccountRemoteRepository;
import com.zentaro.gucciapp.legacy.data.repo.myaccount.MyAccountRepository;
import com.zentaro.gucciapp.legacy.utils.InAppBillingManager;
import com.zentaro.gucciapp.legacy.ws.RetrofitHelper;
import com.zentaro.gucciapp.service.MessagingService;
import com.zentaro.gucciapp.service.MessagingService_MembersInjector;
import com.zentaro.gucciapp.ui.PreferencesManager;
import com.zentaro.gucciapp.ui.ace.AceShootFragment;
import com.zentaro.gucciapp.ui.ace.AceShootFragment_MembersInjector;
import com.zentaro.gucciapp.ui.ace.AceViewModel;
import com.zentaro.gucciapp.ui.ace.AceViewModel_HiltModules;
import com.zentaro.gucciapp.ui.alchemist.AlchemistCombineFragmentV2;
import com.zentaro.gucciapp.ui.alchemist.AlchemistCombineFragmentV3;
import com.zentaro.gucciapp.ui.alchemist.AlchemistViewModel;
import com.zentaro.gucciapp.ui.alchemist.AlchemistViewModel_HiltModules;
import com.zentaro.gucciapp.ui.arcade.ArcadeBadgesPortfolioFragment;
import com.zentaro.gucciapp.ui.arcade.ArcadeBadgesPortfolioFragment_MembersInjector;
import com.zentaro.gucciapp.ui.arcade.ArcadeGameActivity;
import com.zentaro.gucciapp.ui.arcade.ArcadeGameFragment;
import com.zentaro.gucciapp.ui.arcade.ArcadeMapFragment;
import com.zentaro.gucciapp.ui.arcade.ArcadeViewModel;
import com.zentaro.gucciapp.ui.arcade.ArcadeViewModel_HiltModules;
import com.zentaro.gucciapp.ui.beauty.BeautyViewModel;
import com.zentaro.gucciapp.ui.beauty.BeautyViewModel_HiltModules;
import com.zentaro.gucciapp.ui.chatBot.ChatFragment;
import com.zentaro.gucciapp.ui.chatBot.ChatViewModel;
import com.zentaro.gucciapp.ui.chatBot.ChatViewModel_HiltModules;
import com.zentaro.gucciapp.ui.dialog.NotificationDialogFragment;
import com.zentaro.gucciapp.ui.dialog.NotificationDialogFragment_MembersInjector;
import com.zentaro.gucciapp.ui.dialog.viewmodel.AlertDialogViewModel;
import com.zentaro.gucciapp.ui.dialog.viewmodel.AlertDialogViewModel_HiltModules;
import com.zentaro.gucciapp.ui.generic_ar.shoes.GenericArShoesShootFragment;
import com.zentaro.gucciapp.ui.generic_ar.shoes.GenericArShoesShootFragment_MembersInjector;
import com.zentaro.gucciapp.ui.generic_ar.shoes.GenericArShoesViewModel;
import com.zentaro.gucciapp.ui.generic_ar.shoes.GenericArShoesViewModel_HiltModules;
import com.zentaro.gucciapp.ui.geo_push.GeoPushActivity;
import com.zentaro.gucciapp.ui.geo_push.GeoPushFragment;
import com.zentaro.gucciapp.ui.geo_push.GeoPushFragment_MembersInjector;
import com.zentaro.gucciapp.ui.home.content.HomeContentFragment;
import com.zentaro.gucciapp.ui.home.content.HomeContentFragment_MembersInjector;
import com.zentaro.gucciapp.ui.home.content.HomeContentViewModel;
import com.zentaro.gucciapp.ui.home.content.HomeContentViewModel_HiltModules;
import com.zentaro.gucciapp.ui.home.list.HomeListFragment;
import com.zentaro.gucciapp.ui.home.list.HomeListFragment_MembersInjector;
import com.zentaro.gucciapp.ui.home.list.HomeListViewModel;
import com.zentaro.gucciapp.ui.home.list.HomeListViewModel_HiltModules;
import com.zentaro.gucciapp.ui.home.productgrid.ProductGridFragment;
import com.zentaro.gucciapp.ui.home.productgrid.ProductGridFragment_MembersInjector;
import com.zentaro.gucciapp.ui.home.productgrid.ProductGridViewModel;
import com.zentaro.gucciapp.ui.home.productgrid.ProductGridViewModel_HiltModules;
import com.zentaro.gucciapp.ui.imagetracking.ArImageTrackingFragment;
import com.zentaro.gucciapp.ui.imagetracking.ArImageTrackingFragment_MembersInjector;
import com.zentaro.gucciapp.ui.imagetracking.ArImageTrackingViewModel;
import com.zentaro.gucciapp.ui.imagetracking.ArImageTrackingViewModel_HiltModules;
import com.zentaro.gucciapp.ui.memoire.MemoireShootFragment;
import com.zentaro.gucciapp.ui.myaccount.MyAccountMainFragment;
import com.zentaro.gucciapp.ui.myaccount.MyAccountMainFragment_MembersInjector;
import com.zentaro.gucciapp.ui.myaccount.MyAccountMainViewModel;
import com.zentaro.gucciapp.ui.myaccount.MyAccountMainViewModel_HiltModules;
import com.zentaro.gucciapp.ui.myaccount.deleteAccount.MyAccountDeleteFragment;
import com.zentaro.gucciapp.ui.myaccount.deleteAccount.MyAccountDeleteFragment_MembersInjector;
import com.zentaro.gucciapp.ui.myaccount.forgotpassword.MyAccountResetPasswordConfirmFragment;
import com.zentaro.gucciapp.ui.myaccount.forgotpassword.MyAccountResetPasswordFragment;
import com.zentaro.gucciapp.ui.myaccount.forgotpassword.MyAccountResetPasswordViewModel;
import com.zentaro.gucciapp.ui.myaccount.forgotpassword.MyAccountResetPasswordViewModel_HiltModules;
import com.zentaro.gucciapp.ui.myaccount.languageselection.MyAccountLanguageSelectionFragment;
import com.zentaro.gucciapp.ui.myaccount.login.MyAccountLoginViewModel;
import com.zentaro.gucciapp.ui.myaccount.login.MyAccountLoginViewModel_HiltModules;
import com.zentaro.gucciapp.ui.myaccount.login.SessionHolder;
import com.zentaro.gucciapp.ui.myaccount.menu.MyAccountMenuFragment;
import com.zentaro.gucciapp.ui.myaccount.menu.MyAccountMenuViewModel;
import com.zentaro.gucciapp.ui.myaccount.menu.MyAccountMenuViewModel_HiltModules;
import com.zentaro.gucciapp.ui.myaccount.promo.MyAccountPromoFragment;
import com.zentaro.gucciapp.ui.myaccount.saveditems.MyAccountSavedItemsFragment;
import com.zentaro.gucciapp.ui.myaccount.saveditems.MyAccountSavedItemsFragment_MembersInjector;
import com.zentaro.gucciapp.ui.myaccount.saveditems.MyAccountSavedItemsViewModel;
import com.zentaro.gucciapp.ui.myaccount.saveditems.MyAccountSavedItemsViewModel_HiltModules;
import com.zentaro.gucciapp.ui.myaccount.settings.MyAccountSettingsFragment;
import com.zentaro.gucciapp.ui.new_arrivals.NewArrivalsPagination;
import com.zentaro.gucciapp.ui.new_arrivals.NewArrivalsViewModel;
import com.zentaro.gucciapp.ui.new_arrivals.NewArrivalsViewModel_HiltModules;
import com.zentaro.gucciapp.ui.onboarding.screen.OnboardingViewModel;
import com.zentaro.gucciapp.ui.onboarding.screen.OnboardingViewModel_HiltModules;
import com.zentaro.gucciapp.ui.photobooth.PhotoboothCameraFragment;
import com.zentaro.gucciapp.ui.photobooth.PhotoboothCameraFragmentV2;
import com.zentaro.gucciapp.ui.photobooth.PhotoboothDDFragment;
import com.zentaro.gucciapp.ui.photobooth.PhotoboothFragment;
import com.zentaro.gucciapp.ui.photobooth.PhotoboothViewModel;
import com.zentaro.gucciapp.ui.photobooth.PhotoboothViewModel_HiltModules;
import com.zentaro.gucciapp.ui.places.PlacesViewModel;
import com.zentaro.gucciapp.ui.places.PlacesViewModel_HiltModules;
import com.zentaro.gucciapp.ui.places.badges.PlacesBadgesFragment;
import com.zentaro.gucciapp.ui.places.detail.PlaceDetailFragment;
import com.zentaro.gucciapp.ui.places.list.PlacesListFragment;
import com.zentaro.gucciapp.ui.podcast.content.PodcastContentFragment;
import com.zentaro.gucciapp.ui.podcast.content.PodcastContentViewModel;
import com.zentaro.gucciapp.ui.podcast.content.PodcastContentViewModel_HiltModules;
import com.zentaro.gucciapp.ui.podcast.list.PodcastListFragment;
import com.zentaro.gucciapp.ui.podcast.list.PodcastListViewModel;
import com.zentaro.gucciapp.ui.podcast.list.PodcastListViewModel_HiltModules;
import com.zentaro.gucciapp.ui.runway.RunwayViewModel;
import com.zentaro.gucciapp.ui.runway.RunwayViewModel_HiltModules;
import com.zentaro.gucciapp.ui.runway.content.RunwayContentFragment;
import com.zentaro.gucciapp.ui.runway.content.RunwayContentFragment_MembersInjector;
import com.zentaro.gucciapp.ui.runway.coordinator.RunwayCoordinatorFragment;
import com.zentaro.gucciapp.ui.runway.coordinator.RunwayCoordinatorViewModel;
import com.zentaro.gucciapp.ui.runway.coordinator.RunwayCoordinatorViewModel_HiltModules;
import com.zentaro.gucciapp.ui.runway.list.RunwayListFragment;
import com.zentaro.gucciapp.ui.runway.list.RunwayListFragment_MembersInjector;
import com.zentaro.gucciapp.ui.runway.live.RunwayLiveFragment;
import com.zentaro.gucciapp.ui.sneakerscorner.SneakersCornerMainFragment;
import com.zentaro.gucciapp.ui.sneakerscorner.SneakersCornerTeaserFragment;
import com.zentaro.gucciapp.ui.sneakerscorner.SneakersCornerViewModel;
import com.zentaro.gucciapp.ui.sneakerscorner.SneakersCornerViewModel_HiltModules;
import com.zentaro.gucciapp.ui.tryon.TryOnViewModel;
import com.zentaro.gucciapp.ui.tryon.TryOnViewModel_HiltModules;
import com.zentaro.gucciapp.ui.tryon.content.TryOnContentFragment;
import com.zentaro.gucciapp.ui.tryon.content.TryOnContentFragment_MembersInjector;
import com.zentaro.gucciapp.ui.tryon.list.TryOnListFragment;
import com.zentaro.gucciapp.ui.tryon.list.TryOnListFragment_MembersInjector;
import com.zentaro.gucciapp.ui.wallpapers.WallpapersFragmentCompose;
import com.zentaro.gucciapp.ui.wallpapers.WallpapersViewModel;
import com.zentaro.gucciapp.ui.wallpapers.WallpapersViewModel_HiltModules;
import com.zentaro.gucciapp.ui.web.WebViewFragment;
import com.zentaro.gucciapp.utils.AnalyticsUtils;
import com.zentaro.gucciapp.utils.AuthManagerImpl;
import com.zentaro.gucciapp.utils.ContentManager;
import com.zentaro.gucciapp.utils.NotificationManager;
import com.zentaro.newArrivals.domain.GetNewArrivalsUseCase;
import com.zentaro.nfccore.domain.AuthenticityCheckUseCase;
import com.zentaro.nfccore.domain.GetProductDetailsUseCase;
import com.zentaro.orders.domain.orders.OrdersUseCase;
import com.zentaro.orders.domain.recommendations.GetRecommendationsUsecase;
import com.zentaro.pdp.domain.GetProductDetailUseCase;
import com.zentaro.push_notifications.PushNotificationInitializer;
import com.zentaro.push_notifications.analytics.GeoPushSMFCAnalyticsTracker;
import com.zentaro.push_notifications.remote.SalesforceMarketingCloudIntegration;
import com.zentaro.storage.LocalStorage;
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
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import io.realm.kotlin.Realm;
import java.util.Map;
import java.util.Set;
import kotlinx.coroutines.CoroutineDispatcher;
import retrofit2.Retrofit;
import search.domain.SearchUseCase;

/**
 * Acts only as a namespace for the nested component classes and the entry point builder(); it
 * carries no state of its own.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerGucciApplication_HiltComponents_SingletonC {
  /**
   * Private so the outer class can't be created; all use goes through builder() or the nested
   * types.
   */
  private DaggerGucciApplication_HiltComponents_SingletonC() {
  }

  /**
   * Returns a fresh Builder on every call, so two calls never share builder state.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * View-scoped component that sits below the fragment, activity, activity-retained and singleton
   * components; it keeps a direct reference to each, so lookups need not walk up a chain.
   */
  private static final class ViewWithFragmentCImpl extends GucciApplication_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * Self-reference set by a field initializer, which runs before the constructor body, so it is
     * already non-null by the time anything in the constructor could read it.
     */
    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    /**
     * Only reachable through ViewWithFragmentCBuilder.build(), which has already checked that the
     * view is non-null; the parent components are stored as passed, with no null checks here.
     */
    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }
  }

  /**
   * Collects the View for one view component; the four parent components are fixed at
   * construction, and the view must be set through view() before build().
   */
  private static final class ViewWithFragmentCBuilder implements GucciApplication_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * Stays null until view() is called; build() relies on that null to detect a missing view.
     */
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
      // Dagger's checkNotNull throws NullPointerException on a null argument, so a null view is
      // rejected here rather than at build time; calling view() twice just keeps the last value.
      this.view = Preconditions.checkNotNull(view);
      // Returns the same builder so calls can be chained, e.g. builder.view(v).build().
      return this;
    }

    @Override
    public GucciApplication_HiltComponents.ViewWithFragmentC build() {
      // Throws IllegalStateException if view() was never called, so build() cannot produce a
      // component without its View.
      Preconditions.checkBuilderRequirement(view, View.class);
      // Each build() call constructs a new component; the builder can be reused and will pass the
      // same parents and the current view each time.
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Component for view models, sitting under the activity-retained and singleton components; it
   * owns one Provider field per view model type and a set of helper methods that build the objects
   * those view models depend on.
   */
  private static final class ViewModelCImpl extends GucciApplication_HiltComponents.ViewModelC {

    /**
     * Link to the singleton-scope parent, kept so it can be passed to every SwitchingProvider
     * together with viewModelCImpl.
     */
    private final SingletonCImpl singletonCImpl;

    /**
     * Link to the activity-retained parent, passed to SwitchingProvider in the same way as
     * singletonCImpl.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Self-reference that can be passed to SwitchingProvider instances so they reach back into
     * this component. It is final and set to this, so it never points anywhere else.
     */
    private final ViewModelCImpl viewModelCImpl = this;
    /**
     * Each provider field below is read but never assigned in the shown code. getHiltViewModelMap
     * puts each field's current value into the map, and Guava's ImmutableMap builder rejects null
     * values. So if any field is still null when the map is built, the call throws a
     * NullPointerException.
     */
    private Provider<AceViewModel> aceViewModelProvider;

    private Provider<AlchemistViewModel> alchemistViewModelProvider;

    private Provider<AlertDialogViewModel> alertDialogViewModelProvider;

    private Provider<ArImageTrackingViewModel> arImageTrackingViewModelProvider;

    private Provider<ArcadeViewModel> arcadeViewModelProvider;

    private Provider<BeautyViewModel> beautyViewModelProvider;

    private Provider<ChatViewModel> chatViewModelProvider;

    private Provider<G9ByMailViewModel> g9ByMailViewModelProvider;

    /**
     * Two view model classes share the simple name G9ByMailViewModel, so this one is written with
     * its full package name and the field gets a 2 suffix to keep it apart from
     * g9ByMailViewModelProvider.
     */
    private Provider<com.zentaro.gucciapp.feature_myorders.ui.screens.g9mail.G9ByMailViewModel> g9ByMailViewModelProvider2;

    private Provider<GenericArShoesViewModel> genericArShoesViewModelProvider;

    private Provider<GeoPushViewModel> geoPushViewModelProvider;

    private Provider<HomeContentViewModel> homeContentViewModelProvider;

    private Provider<HomeListViewModel> homeListViewModelProvider;

    /**
     * MainViewModel has no import because it is in this file's own package.
     */
    private Provider<MainViewModel> mainViewModelProvider;

    private Provider<MyAccountLoginViewModel> myAccountLoginViewModelProvider;

    private Provider<MyAccountMainViewModel> myAccountMainViewModelProvider;

    private Provider<MyAccountMenuViewModel> myAccountMenuViewModelProvider;

    private Provider<MyAccountResetPasswordViewModel> myAccountResetPasswordViewModelProvider;

    private Provider<MyAccountSavedItemsViewModel> myAccountSavedItemsViewModelProvider;

    private Provider<MyAppointmentsViewModel> myAppointmentsViewModelProvider;

    private Provider<MyOrdersViewModel> myOrdersViewModelProvider;

    private Provider<NewArrivalsViewModel> newArrivalsViewModelProvider;

    private Provider<NfcAuthenticityViewModel> nfcAuthenticityViewModelProvider;

    private Provider<NfcOnBoardingViewModel> nfcOnBoardingViewModelProvider;

    private Provider<NfcReaderViewModel> nfcReaderViewModelProvider;

    private Provider<NoAppointmentsViewModel> noAppointmentsViewModelProvider;

    private Provider<OnboardingViewModel> onboardingViewModelProvider;

    private Provider<PhotoboothViewModel> photoboothViewModelProvider;

    private Provider<PlacesViewModel> placesViewModelProvider;

    private Provider<PodcastContentViewModel> podcastContentViewModelProvider;

    private Provider<PodcastListViewModel> podcastListViewModelProvider;

    private Provider<ProductDetailPageViewModel> productDetailPageViewModelProvider;

    private Provider<ProductDetailViewModel> productDetailViewModelProvider;

    private Provider<ProductGridViewModel> productGridViewModelProvider;

    private Provider<RunwayCoordinatorViewModel> runwayCoordinatorViewModelProvider;

    private Provider<RunwayViewModel> runwayViewModelProvider;

    private Provider<SearchResultsViewModel> searchResultsViewModelProvider;

    private Provider<SearchViewModel> searchViewModelProvider;

    private Provider<SneakersCornerViewModel> sneakersCornerViewModelProvider;

    private Provider<TryOnViewModel> tryOnViewModelProvider;

    private Provider<WallpapersViewModel> wallpapersViewModelProvider;

    /**
     * Every Provider field starts as null and is only set once initialize() returns, so nothing
     * may read them earlier in construction.
     */
    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      // The two parent fields must be assigned before initialize() runs, because initialize()
      // reads them to build every provider; swapping the order would pass null parents into all 41
      // providers.
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;

      initialize(savedStateHandleParam, viewModelLifecycleParam);
    }

    /**
     * Creates a new ShoppableItemsRepository on every call, combining the remote and local sources
     * obtained from the singleton component; whether those two sources are shared between calls is
     * decided by their providers, not here.
     */
    private ShoppableItemsRepository shoppableItemsRepository() {
      return new ShoppableItemsRepository(singletonCImpl.shoppableItemsRemoteRepositoryProvider.get(), singletonCImpl.shoppableItemsLocalRepositoryProvider.get());
    }

    /**
     * Same pattern as shoppableItemsRepository(), but the argument order differs: local source
     * first, then remote.
     */
    private NotificationsRepository notificationsRepository() {
      return new NotificationsRepository(singletonCImpl.notificationsLocalRepositoryProvider.get(), singletonCImpl.notificationsRemoteRepositoryProvider.get());
    }

    /**
     * Built from the singleton's retrofitHelperProvider, with a new instance on every call.
     */
    private PersonalizeRemoteRepository personalizeRemoteRepository() {
      return new PersonalizeRemoteRepository(singletonCImpl.retrofitHelperProvider.get());
    }

    /**
     * Calls personalizeRemoteRepository() each time, so every PersonalizeRepository gets its own
     * freshly built remote repository.
     */
    private PersonalizeRepository personalizeRepository() {
      return new PersonalizeRepository(personalizeRemoteRepository());
    }

    /**
     * Country and language are read from the singleton component at the moment the paginator is
     * built, so each paginator receives the values current at its creation rather than later ones.
     */
    private OnlineOrdersPaginator onlineOrdersPaginator() {
      return new OnlineOrdersPaginator(singletonCImpl.providesOrdersUseCaseProvider.get(), singletonCImpl.providesGetRecommendationsUseCaseProvider.get(), singletonCImpl.getAppCountry(), singletonCImpl.getAppLanguage());
    }

    /**
     * Takes exactly the same four inputs as onlineOrdersPaginator(); only the paginator type
     * differs.
     */
    private InStoreOrdersPaginator inStoreOrdersPaginator() {
      return new InStoreOrdersPaginator(singletonCImpl.providesOrdersUseCaseProvider.get(), singletonCImpl.providesGetRecommendationsUseCaseProvider.get(), singletonCImpl.getAppCountry(), singletonCImpl.getAppLanguage());
    }

    /**
     * Needs only the new-arrivals use case, with no country or language passed in.
     */
    private NewArrivalsPagination newArrivalsPagination() {
      return new NewArrivalsPagination(singletonCImpl.providesGetNewArrivalsUseCaseProvider.get());
    }

    /**
     * Passes the local source before the remote one, unlike placesRepository(), which passes
     * remote first.
     */
    private PhotoboothRepository photoboothRepository() {
      return new PhotoboothRepository(singletonCImpl.photoboothLocaRepositoryProvider.get(), singletonCImpl.photoboothRemoteRepositoryProvider.get());
    }

    /**
     * Remote first, then local; constructor argument order varies between these repository
     * helpers, so check each constructor before editing one.
     */
    private PlacesRepository placesRepository() {
      return new PlacesRepository(singletonCImpl.placesRemoteRepositoryProvider.get(), singletonCImpl.placesLocalRepositoryProvider.get());
    }

    /**
     * Like the order paginators, it reads country and language when built, but it takes only the
     * search use case and no recommendations use case.
     */
    private SearchPaginator searchPaginator() {
      return new SearchPaginator(singletonCImpl.providesSearchUseCaseProvider.get(), singletonCImpl.getAppCountry(), singletonCImpl.getAppLanguage());
    }

    /**
     * Draws on the same providesRealmKotlinProvider as wallpapersLocalRepository().
     */
    private RecentSearchesRepository recentSearchesRepository() {
      return new RecentSearchesRepository(singletonCImpl.providesRealmKotlinProvider.get());
    }

    private WallpapersLocalRepository wallpapersLocalRepository() {
      return new WallpapersLocalRepository(singletonCImpl.providesRealmKotlinProvider.get());
    }

    /**
     * Uses the same retrofitHelperProvider as personalizeRemoteRepository().
     */
    private WallpapersRemoteRepository wallpapersRemoteRepository() {
      return new WallpapersRemoteRepository(singletonCImpl.retrofitHelperProvider.get());
    }

    /**
     * Builds both a new local and a new remote wallpapers repository on each call, so nothing is
     * shared between two WallpapersRepository instances at this level.
     */
    private WallpapersRepository wallpapersRepository() {
      return new WallpapersRepository(wallpapersLocalRepository(), wallpapersRemoteRepository());
    }

    /**
     * Unchecked warnings are suppressed because each SwitchingProvider is created with a type
     * argument inferred from the field it is assigned to.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // Each provider receives the three component references plus an index; indices run from 0 to
      // 40 in the same order as the fields are declared, and the index is the only argument that
      // differs between these lines, so it alone tells the providers apart.
      this.aceViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.alchemistViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.alertDialogViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.arImageTrackingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.arcadeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.beautyViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.chatViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.g9ByMailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      // Index 8 belongs to the fully qualified G9ByMailViewModel, and index 7 to the one imported
      // at the top.
      this.g9ByMailViewModelProvider2 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.genericArShoesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.geoPushViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.homeContentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.homeListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.mainViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.myAccountLoginViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.myAccountMainViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.myAccountMenuViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.myAccountResetPasswordViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.myAccountSavedItemsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.myAppointmentsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.myOrdersViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.newArrivalsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.nfcAuthenticityViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.nfcOnBoardingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
      this.nfcReaderViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
      this.noAppointmentsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
      this.onboardingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
      this.photoboothViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
      this.placesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);
      this.podcastContentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29);
      this.podcastListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30);
      this.productDetailPageViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 31);
      this.productDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 32);
      this.productGridViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 33);
      this.runwayCoordinatorViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 34);
      this.runwayViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 35);
      this.searchResultsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 36);
      this.searchViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 37);
      this.sneakersCornerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 38);
      this.tryOnViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 39);
      // Index 40 is the highest in use, and no two lines share an index.
      this.wallpapersViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 40);
    }

    /**
     * Builds a new map on every call, with one entry per provider field: 41 in all, the same
     * number given to builderWithExpectedSize. That number is only a capacity hint, so adding an
     * entry without raising it still works. Any view model missing from this chain cannot be found
     * by class.
     */
    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      // Keys are class-name strings from LazyClassKeyProvider, and LazyClassKeyMap lets callers
      // look them up with a Class, matching by name. The raw Provider casts are needed because
      // generics are invariant: a Provider<AceViewModel> is not a
      // javax.inject.Provider<ViewModel>. A duplicate key would make build() throw
      // IllegalArgumentException, so each class may appear only once.
      return LazyClassKeyMap.<javax.inject.Provider<ViewModel>>of(ImmutableMap.<String, javax.inject.Provider<ViewModel>>builderWithExpectedSize(41).put(LazyClassKeyProvider.com_zentaro_gucciapp_ui_ace_AceViewModel, ((Provider) aceViewModelProvider)).put(LazyClassKeyProvider.com_zentaro_gucciapp_ui_alchemist_AlchemistViewModel, ((Provider) alchemistViewModelProvider)).put(LazyClassKeyProvider.com_zentaro_gucciapp_ui_dialog_viewmodel_AlertDialogViewModel, ((Provider) alertDialogViewModelProvider)).put(LazyClassKeyProvider.com_zentaro_gucciapp_ui_imagetracking_ArImageTrackingViewModel, ((Provider) arImageTrackingViewModelProvider)).put(LazyClassKeyProvider.com_zentaro_gucciapp_ui_arcade_ArcadeViewModel, ((Provider) arcadeViewModelProvider)).put(LazyClassKeyProvider.com_zentaro_gucciapp_ui_beauty_BeautyViewModel, ((Provider) beautyViewModelProvider)).put(LazyClassKeyProvider.com_zentaro_gucciapp_ui_chatBot_ChatViewModel, ((Provider) chatViewModelProvider)).put(LazyClassKeyProvider.com_zentaro_feature_nfc_ui_models_G9ByMailViewModel, ((Provider) g9ByMailViewModelProvider)).put(LazyClassKeyProvider.com_zentaro_gucciapp_feature_myorders_ui_screens_g9mail_G9ByMailViewModel, ((Provider) g9ByMailViewModelProvider2)).put(LazyClassKeyProvider.com_zentaro_gucciapp_ui_generic_ar_shoes_GenericArShoesViewModel, ((Provider) genericArShoesViewModelProvider)).put(LazyClassKeyProvider.com_zentaro_gucciapp_feature_geopush_ui_GeoPushViewModel, ((Provider) geoPushViewModelProvider)).put(LazyClassKeyProvider.com_zentaro_gucciapp_ui_home_content_HomeContentViewModel, ((Provider) homeContentViewModelProvider)).put(LazyClassKeyProvider.com_zentaro_gucciapp_ui_home_list_HomeListViewModel, ((Provider) homeListViewModelProvider)).put(LazyClassKeyProvider.com_zentaro_gucciapp_MainViewModel, ((Provider) mainViewModelProvider)).put(LazyClassKeyProvider.com_zentaro_gucciapp_ui_myaccount_login_MyAccountLoginViewModel, ((Provider) myAccountLoginViewModelProvider)).put(LazyClassKeyProvider.com_zentaro_gucciapp_ui_myaccount_MyAccountMainViewModel, ((Provider) myAccountMainViewModelProvider)).put(LazyClassKeyProvider.com_zentaro_gucciapp_ui_myaccount_menu_MyAccountMenuViewModel, ((Provider) myAccountMenuViewModelProvider)).put(LazyClassKeyProvider.com_zentaro_gucciapp_ui_myaccount_forgotpassword_MyAccountResetPasswordViewModel, ((Provider) myAccountResetPasswordViewModelProvider)).put(LazyClassKeyProvider.com_zentaro_gucciapp_ui_myaccount_saveditems_MyAccountSavedItemsViewModel, ((Provider) myAccountSavedItemsViewModelProvider)).put(LazyClassKeyProvider.com_zentaro_gucciapp_feature_myappointments_ui_models_MyAppointmentsViewModel, ((Provider) myAppointmentsViewModelProvider)).put(LazyClassKeyProvider.com_zentaro_gucciapp_feature_myorders_MyOrdersViewModel, ((Provider) myOrdersViewModelProvider)).put(LazyClassKeyProvider.com_zentaro_gucciapp_ui_new_arrivals_NewArrivalsViewModel, ((Provider) newArrivalsViewModelProvider)).put(LazyClassKeyProvider.com_zentaro_feature_nfc_ui_models_NfcAuthenticityViewModel, ((Provider) nfcAuthenticityViewModelProvider)).put(LazyClassKeyProvider.com_zentaro_feature_nfc_ui_models_NfcOnBoardingViewModel, ((Provider) nfcOnBoardingViewModelProvider)).put(LazyClassKeyProvider.com_zentaro_feature_nfc_ui_models_NfcReaderViewModel, ((Provider) nfcReaderViewModelProvider)).put(LazyClassKeyProvider.com_zentaro_gucciapp_feature_myappointments_ui_models_NoAppointmentsViewModel, ((Provider) noAppointmentsViewModelProvider)).put(LazyClassKeyProvider.com_zentaro_gucciapp_ui_onboarding_screen_OnboardingViewModel, ((Provider) onboardingViewModelProvider)).put(LazyClassKeyProvider.com_zentaro_gucciapp_ui_photobooth_PhotoboothViewModel, ((Provider) photoboothViewModelProvider)).put(LazyClassKeyProvider.com_zentaro_gucciapp_ui_places_PlacesViewModel, ((Provider) placesViewModelProvider)).put(LazyClassKeyProvider.com_zentaro_gucciapp_ui_podcast_content_PodcastContentViewModel, ((Provider) podcastContentViewModelProvider)).put(LazyClassKeyProvider.com_zentaro_gucciapp_ui_podcast_list_PodcastListViewModel, ((Provider) podcastListViewModelProvider)).put(LazyClassKeyProvider.com_zentaro_gucciapp_feature_pdp_ui_screen_ProductDetailPageViewModel, ((Provider) productDetailPageViewModelProvider)).put(LazyClassKeyProvider.com_zentaro_gucciapp_feature_pdp_ui_ProductDetailViewModel, ((Provider) productDetailViewModelProvider)).put(LazyClassKeyProvider.com_zentaro_gucciapp_ui_home_productgrid_ProductGridViewModel, ((Provider) productGridViewModelProvider)).put(LazyClassKeyProvider.com_zentaro_gucciapp_ui_runway_coordinator_RunwayCoordinatorViewModel, ((Provider) runwayCoordinatorViewModelProvider)).put(LazyClassKeyProvider.com_zentaro_gucciapp_ui_runway_RunwayViewModel, ((Provider) runwayViewModelProvider)).put(LazyClassKeyProvider.com_zentaro_gucciapp_feature_search_ui_results_SearchResultsViewModel, ((Provider) searchResultsViewModelProvider)).put(LazyClassKeyProvider.com_zentaro_gucciapp_feature_search_ui_search_SearchViewModel, ((Provider) searchViewModelProvider)).put(LazyClassKeyProvider.com_zentaro_gucciapp_ui_sneakerscorner_SneakersCornerViewModel, ((Provider) sneakersCornerViewModelProvider)).put(LazyClassKeyProvider.com_zentaro_gucciapp_ui_tryon_TryOnViewModel, ((Provider) tryOnViewModelProvider)).put(LazyClassKeyProvider.com_zentaro_gucciapp_ui_wallpapers_WallpapersViewModel, ((Provider) wallpapersViewModelProvider)).build());
    }

    /**
     * Always returns the same empty immutable map, so looking up any class in it returns null.
     * None of the view models here is registered as needing caller-supplied creation arguments.
     */
    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      return ImmutableMap.<Class<?>, Object>of();
    }

    /**
     * One generic provider class serves every binding instead of one class per view model.
     * Instances differ only in id, so the id is what separates one binding from another.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      /**
       * The three component references let a provider reach objects at each scope level:
       * singleton, activity-retained and view-model.
       */
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * Binding selector. Two providers built with the same id and the same components cannot be
       * told apart, so each binding needs its own value.
       */
      private final int id;

      /**
       * Only stores its arguments. The instance holds no object it has built, so creating many
       * SwitchingProviders costs little.
       */
      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.zentaro.gucciapp.ui.ace.AceViewModel 
          return (T) new AceViewModel(singletonCImpl.aceRepositoryProvider.get(), singletonCImpl.providesIoDispatcherProvider.get(), singletonCImpl.providesMainDispatcherProvider.get());

          case 1: // com.zentaro.gucciapp.ui.alchemist.AlchemistViewModel 
          return (T) new AlchemistViewModel();

          case 2: // com.zentaro.gucciapp.ui.dialog.viewmodel.AlertDialogViewModel 
          return (T) new AlertDialogViewModel(singletonCImpl.getAppLanguage());

          case 3: // com.zentaro.gucciapp.ui.imagetracking.ArImageTrackingViewModel 
          return (T) new ArImageTrackingViewModel(singletonCImpl.arImageRepositoryProvider.get());

          case 4: // com.zentaro.gucciapp.ui.arcade.ArcadeViewModel 
          return (T) new ArcadeViewModel(singletonCImpl.arcadeRepositoryProvider.get(), singletonCImpl.inAppBillingManagerProvider.get(), singletonCImpl.providesIoDispatcherProvider.get(), singletonCImpl.providesRealmKotlinProvider.get());

          case 5: // com.zentaro.gucciapp.ui.beauty.BeautyViewModel 
          return (T) new BeautyViewModel(singletonCImpl.genericArFaceRepositoryProvider.get(), singletonCImpl.providesIoDispatcherProvider.get(), singletonCImpl.providesMainDispatcherProvider.get());

          case 6: // com.zentaro.gucciapp.ui.chatBot.ChatViewModel 
          return (T) new ChatViewModel(singletonCImpl.chatRepositoryProvider.get());

          case 7: // com.zentaro.feature_nfc.ui.models.G9ByMailViewModel 
          return (T) new G9ByMailViewModel(singletonCImpl.providesG9SendEmailUseCaseProvider.get(), singletonCImpl.providesGetDataUseCaseProvider.get(), singletonCImpl.providesGucciTagAnalyticsTrackerProvider.get(), singletonCImpl.providesIoDispatcherProvider.get(), singletonCImpl.getAppCountry(), singletonCImpl.getAppLanguage());

          case 8: // com.zentaro.gucciapp.feature_myorders.ui.screens.g9mail.G9ByMailViewModel 
          return (T) new com.zentaro.gucciapp.feature_myorders.ui.screens.g9mail.G9ByMailViewModel(singletonCImpl.providesG9SendEmailUseCaseProvider.get(), singletonCImpl.providesGetDataUseCaseProvider.get(), singletonCImpl.myOrdersAnalyticsManagerProvider.get(), singletonCImpl.providesIoDispatcherProvider.get(), singletonCImpl.getAppCountry(), singletonCImpl.getAppLanguage());

          case 9: // com.zentaro.gucciapp.ui.generic_ar.shoes.GenericArShoesViewModel 
          return (T) new GenericArShoesViewModel(singletonCImpl.genericArShoesRepositoryProvider.get(), singletonCImpl.providesIoDispatcherProvider.get(), singletonCImpl.providesMainDispatcherProvider.get());

          case 10: // com.zentaro.gucciapp.feature_geopush.ui.GeoPushViewModel 
          return (T) new GeoPushViewModel(singletonCImpl.providesRetrieveStoreDataUseCaseProvider.get(), singletonCImpl.providesIoDispatcherProvider.get(), singletonCImpl.providesGeoPushAnalyticsTrackerProvider.get(), singletonCImpl.sharedModuleMediator());

          case 11: // com.zentaro.gucciapp.ui.home.content.HomeContentViewModel 
          return (T) new HomeContentViewModel(singletonCImpl.contentsRepositoryProvider.get(), singletonCImpl.getAppCountry(), singletonCImpl.getAppLanguage(), viewModelCImpl.shoppableItemsRepository(), singletonCImpl.providesRemoteConfigProvider.get(), singletonCImpl.providesIoDispatcherProvider.get(), singletonCImpl.providesMainDispatcherProvider.get());

          case 12: // com.zentaro.gucciapp.ui.home.list.HomeListViewModel 
          return (T) new HomeListViewModel(singletonCImpl.contentsRepositoryProvider.get(), viewModelCImpl.notificationsRepository(), viewModelCImpl.personalizeRepository(), singletonCImpl.providesIoDispatcherProvider.get(), singletonCImpl.providesMainDispatcherProvider.get(), singletonCImpl.getAppCountry(), singletonCImpl.getAppLanguage());

          case 13: // com.zentaro.gucciapp.MainViewModel 
          return (T) new MainViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.providesMainDispatcherProvider.get(), singletonCImpl.providesIoDispatcherProvider.get(), singletonCImpl.translationsManagerProvider.get(), singletonCImpl.contentsRepositoryProvider.get(), singletonCImpl.tryOnRepository(), singletonCImpl.runwayRepository());

          case 14: // com.zentaro.gucciapp.ui.myaccount.login.MyAccountLoginViewModel 
          return (T) new MyAccountLoginViewModel(singletonCImpl.authManagerImplProvider.get(), singletonCImpl.providesIoDispatcherProvider.get());

          case 15: // com.zentaro.gucciapp.ui.myaccount.MyAccountMainViewModel 
          return (T) new MyAccountMainViewModel(singletonCImpl.myAccountRepositoryProvider.get(), singletonCImpl.providesLogoutUseCaseProvider.get(), SignInModule_ProvidesDeleteAccountUseCaseFactory.providesDeleteAccountUseCase(), singletonCImpl.provideMyAccountUtilsProvider.get(), singletonCImpl.provideAnalyticsUtilsProvider.get(), singletonCImpl.providesRemoteConfigProvider.get(), singletonCImpl.inAppBillingManagerProvider.get(), singletonCImpl.provideMarketingCloudIntegrationProvider.get(), singletonCImpl.providesIoDispatcherProvider.get(), singletonCImpl.getAppCountry(), singletonCImpl.getAppLanguage());

          case 16: // com.zentaro.gucciapp.ui.myaccount.menu.MyAccountMenuViewModel 
          return (T) new MyAccountMenuViewModel(singletonCImpl.providesMyOrdersAvailableProvider.get(), singletonCImpl.providesMyAppointmentsAvailableProvider.get(), singletonCImpl.providesSearchProductAvailableProvider.get(), singletonCImpl.getAppLanguage());

          case 17: // com.zentaro.gucciapp.ui.myaccount.forgotpassword.MyAccountResetPasswordViewModel 
          return (T) new MyAccountResetPasswordViewModel(singletonCImpl.myAccountRepositoryProvider.get());

          case 18: // com.zentaro.gucciapp.ui.myaccount.saveditems.MyAccountSavedItemsViewModel 
          return (T) new MyAccountSavedItemsViewModel();

          case 19: // com.zentaro.gucciapp.feature_myappointments.ui.models.MyAppointmentsViewModel 
          return (T) new MyAppointmentsViewModel(singletonCImpl.getAppCountry(), singletonCImpl.getAppLanguage(), singletonCImpl.providesIoDispatcherProvider.get(), singletonCImpl.providesMyAppointmentsUseCaseProvider.get(), singletonCImpl.providesMyAppointmentsAnalyticsTrackerProvider.get());

          case 20: // com.zentaro.gucciapp.feature_myorders.MyOrdersViewModel 
          return (T) new MyOrdersViewModel(viewModelCImpl.onlineOrdersPaginator(), viewModelCImpl.inStoreOrdersPaginator(), singletonCImpl.providesGetDataUseCaseProvider.get(), singletonCImpl.myOrdersAnalyticsManagerProvider.get(), singletonCImpl.providesSignInUseCaseProvider.get(), singletonCImpl.deliveryNotificationsManagerProvider.get(), singletonCImpl.providesG9EnquiresEnabledProvider.get(), singletonCImpl.sharedModuleMediator(), singletonCImpl.providesMyOrderLocalStorageProvider.get(), singletonCImpl.providesIoDispatcherProvider.get(), singletonCImpl.providesMainDispatcherProvider.get(), singletonCImpl.getAppCountry(), singletonCImpl.getAppLanguage());

          case 21: // com.zentaro.gucciapp.ui.new_arrivals.NewArrivalsViewModel 
          return (T) new NewArrivalsViewModel(viewModelCImpl.newArrivalsPagination(), singletonCImpl.sharedModuleMediator(), singletonCImpl.getAppLanguage(), singletonCImpl.getAppCountry(), singletonCImpl.providesIoDispatcherProvider.get());

          case 22: // com.zentaro.feature_nfc.ui.models.NfcAuthenticityViewModel 
          return (T) new NfcAuthenticityViewModel(singletonCImpl.getAppLanguage(), singletonCImpl.getAppCountry(), singletonCImpl.providesGetProductDetailsUseCaseProvider.get(), singletonCImpl.providesIoDispatcherProvider.get(), singletonCImpl.providesGucciTagAnalyticsTrackerProvider.get(), singletonCImpl.providesDisclaimerVisibilityProvider.get());

          case 23: // com.zentaro.feature_nfc.ui.models.NfcOnBoardingViewModel 
          return (T) new NfcOnBoardingViewModel(singletonCImpl.providesGucciTagAnalyticsTrackerProvider.get());

          case 24: // com.zentaro.feature_nfc.ui.models.NfcReaderViewModel 
          return (T) new NfcReaderViewModel(singletonCImpl.providesGetDataUseCaseProvider.get(), singletonCImpl.provideMyAccountUtilsProvider.get(), singletonCImpl.providesLocalStorageProvider.get(), singletonCImpl.getAppCountry(), singletonCImpl.getAppLanguage(), singletonCImpl.providesIoDispatcherProvider.get(), singletonCImpl.providesG9EnquiresEnabledProvider.get(), singletonCImpl.providesRemoteConfigProvider.get(), singletonCImpl.providesGucciTagAnalyticsTrackerProvider.get());

          case 25: // com.zentaro.gucciapp.feature_myappointments.ui.models.NoAppointmentsViewModel 
          return (T) new NoAppointmentsViewModel(singletonCImpl.sharedModuleMediator(), singletonCImpl.providesMyAppointmentsAnalyticsTrackerProvider.get());

          case 26: // com.zentaro.gucciapp.ui.onboarding.screen.OnboardingViewModel 
          return (T) new OnboardingViewModel(singletonCImpl.providePreferencesViewModelProvider.get(), singletonCImpl.getAppLanguage());

          case 27: // com.zentaro.gucciapp.ui.photobooth.PhotoboothViewModel 
          return (T) new PhotoboothViewModel(viewModelCImpl.photoboothRepository(), singletonCImpl.providesIoDispatcherProvider.get(), singletonCImpl.providesMainDispatcherProvider.get());

          case 28: // com.zentaro.gucciapp.ui.places.PlacesViewModel 
          return (T) new PlacesViewModel(viewModelCImpl.placesRepository(), singletonCImpl.providesIoDispatcherProvider.get(), singletonCImpl.providesMainDispatcherProvider.get());

          case 29: // com.zentaro.gucciapp.ui.podcast.content.PodcastContentViewModel 
          return (T) new PodcastContentViewModel(singletonCImpl.podcastRepositoryProvider.get(), singletonCImpl.providesIoDispatcherProvider.get());

          case 30: // com.zentaro.gucciapp.ui.podcast.list.PodcastListViewModel 
          return (T) new PodcastListViewModel(singletonCImpl.podcastRepositoryProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.providesIoDispatcherProvider.get());

          case 31: // com.zentaro.gucciapp.feature_pdp.ui.screen.ProductDetailPageViewModel 
          return (T) new ProductDetailPageViewModel(singletonCImpl.providesGetProductDetailUseCaseProvider.get(), singletonCImpl.providesGetDataUseCaseProvider.get(), singletonCImpl.getAppLanguage(), singletonCImpl.getAppCountry(), singletonCImpl.sharedModuleMediator(), singletonCImpl.providesIoDispatcherProvider.get(), singletonCImpl.providesPDPSizeEnabledProvider.get(), singletonCImpl.providesG9EnquiresEnabledProvider.get(), singletonCImpl.providesPDPAnalyticsTrackerProvider.get(), singletonCImpl.providesPDPVariationsEnabledProvider.get(), singletonCImpl.providesPDPG9EnabledProvider.get());

          case 32: // com.zentaro.gucciapp.feature_pdp.ui.ProductDetailViewModel 
          return (T) new ProductDetailViewModel(singletonCImpl.getAppLanguage());

          case 33: // com.zentaro.gucciapp.ui.home.productgrid.ProductGridViewModel 
          return (T) new ProductGridViewModel(viewModelCImpl.shoppableItemsRepository(), singletonCImpl.providesRemoteConfigProvider.get());

          case 34: // com.zentaro.gucciapp.ui.runway.coordinator.RunwayCoordinatorViewModel 
          return (T) new RunwayCoordinatorViewModel(singletonCImpl.runwayRepository());

          case 35: // com.zentaro.gucciapp.ui.runway.RunwayViewModel 
          return (T) new RunwayViewModel(singletonCImpl.runwayRepository(), singletonCImpl.getAppCountry(), singletonCImpl.getAppLanguage(), viewModelCImpl.shoppableItemsRepository(), singletonCImpl.providesRemoteConfigProvider.get(), singletonCImpl.providesIoDispatcherProvider.get(), singletonCImpl.providesMainDispatcherProvider.get());

          case 36: // com.zentaro.gucciapp.feature_search.ui.results.SearchResultsViewModel 
          return (T) new SearchResultsViewModel(singletonCImpl.getAppLanguage(), singletonCImpl.providesIoDispatcherProvider.get(), singletonCImpl.sharedModuleMediator(), singletonCImpl.providesSearchAnalyticsTrackerProvider.get(), viewModelCImpl.searchPaginator(), viewModelCImpl.searchPaginator(), singletonCImpl.providesSearchProductFilterAvailableProvider.get());

          case 37: // com.zentaro.gucciapp.feature_search.ui.search.SearchViewModel 
          return (T) new SearchViewModel(viewModelCImpl.recentSearchesRepository(), singletonCImpl.providesIoDispatcherProvider.get(), singletonCImpl.providesSearchAnalyticsTrackerProvider.get());

          case 38: // com.zentaro.gucciapp.ui.sneakerscorner.SneakersCornerViewModel 
          return (T) new SneakersCornerViewModel(singletonCImpl.inAppBillingManagerProvider.get());

          case 39: // com.zentaro.gucciapp.ui.tryon.TryOnViewModel 
          return (T) new TryOnViewModel(singletonCImpl.tryOnRepository(), singletonCImpl.getAppCountry(), singletonCImpl.getAppLanguage(), viewModelCImpl.shoppableItemsRepository(), singletonCImpl.providesRemoteConfigProvider.get(), singletonCImpl.providesIoDispatcherProvider.get(), singletonCImpl.providesMainDispatcherProvider.get());

          case 40: // com.zentaro.gucciapp.ui.wallpapers.WallpapersViewModel 
          return (T) new WallpapersViewModel(viewModelCImpl.wallpapersRepository(), singletonCImpl.getAppCountry(), singletonCImpl.getAppLanguage(), singletonCImpl.providesIoDispatcherProvider.get(), singletonCImpl.providesMainDispatcherProvider.get());

          default: throw new AssertionError(id);
        }
      }
    }
    // Class-name keys for the view models, plus typed fields naming the view-model classes.
    private static final class LazyClassKeyProvider {
      /**
       * Each string must match the class's fully qualified name exactly, character for character,
       * because the class is matched by name rather than by a Class object. Renaming or moving a
       * view model without editing its string here leaves the key naming a class that no longer
       * exists.
       */
      static String com_zentaro_gucciapp_ui_chatBot_ChatViewModel = "com.zentaro.gucciapp.ui.chatBot.ChatViewModel";

      static String com_zentaro_gucciapp_ui_dialog_viewmodel_AlertDialogViewModel = "com.zentaro.gucciapp.ui.dialog.viewmodel.AlertDialogViewModel";

      static String com_zentaro_gucciapp_ui_generic_ar_shoes_GenericArShoesViewModel = "com.zentaro.gucciapp.ui.generic_ar.shoes.GenericArShoesViewModel";

      static String com_zentaro_gucciapp_ui_home_content_HomeContentViewModel = "com.zentaro.gucciapp.ui.home.content.HomeContentViewModel";

      static String com_zentaro_gucciapp_ui_home_list_HomeListViewModel = "com.zentaro.gucciapp.ui.home.list.HomeListViewModel";

      static String com_zentaro_gucciapp_ui_home_productgrid_ProductGridViewModel = "com.zentaro.gucciapp.ui.home.productgrid.ProductGridViewModel";

      static String com_zentaro_gucciapp_ui_imagetracking_ArImageTrackingViewModel = "com.zentaro.gucciapp.ui.imagetracking.ArImageTrackingViewModel";

      static String com_zentaro_gucciapp_ui_myaccount_MyAccountMainViewModel = "com.zentaro.gucciapp.ui.myaccount.MyAccountMainViewModel";

      static String com_zentaro_gucciapp_ui_myaccount_forgotpassword_MyAccountResetPasswordViewModel = "com.zentaro.gucciapp.ui.myaccount.forgotpassword.MyAccountResetPasswordViewModel";

      static String com_zentaro_gucciapp_ui_myaccount_login_MyAccountLoginViewModel = "com.zentaro.gucciapp.ui.myaccount.login.MyAccountLoginViewModel";

      static String com_zentaro_gucciapp_ui_myaccount_menu_MyAccountMenuViewModel = "com.zentaro.gucciapp.ui.myaccount.menu.MyAccountMenuViewModel";

      static String com_zentaro_gucciapp_ui_myaccount_saveditems_MyAccountSavedItemsViewModel = "com.zentaro.gucciapp.ui.myaccount.saveditems.MyAccountSavedItemsViewModel";

      static String com_zentaro_gucciapp_ui_new_arrivals_NewArrivalsViewModel = "com.zentaro.gucciapp.ui.new_arrivals.NewArrivalsViewModel";

      static String com_zentaro_gucciapp_ui_onboarding_screen_OnboardingViewModel = "com.zentaro.gucciapp.ui.onboarding.screen.OnboardingViewModel";

      static String com_zentaro_gucciapp_ui_photobooth_PhotoboothViewModel = "com.zentaro.gucciapp.ui.photobooth.PhotoboothViewModel";

      static String com_zentaro_gucciapp_ui_places_PlacesViewModel = "com.zentaro.gucciapp.ui.places.PlacesViewModel";

      static String com_zentaro_gucciapp_ui_podcast_content_PodcastContentViewModel = "com.zentaro.gucciapp.ui.podcast.content.PodcastContentViewModel";

      static String com_zentaro_gucciapp_ui_podcast_list_PodcastListViewModel = "com.zentaro.gucciapp.ui.podcast.list.PodcastListViewModel";

      static String com_zentaro_gucciapp_ui_runway_RunwayViewModel = "com.zentaro.gucciapp.ui.runway.RunwayViewModel";

      static String com_zentaro_gucciapp_ui_runway_coordinator_RunwayCoordinatorViewModel = "com.zentaro.gucciapp.ui.runway.coordinator.RunwayCoordinatorViewModel";

      static String com_zentaro_gucciapp_ui_sneakerscorner_SneakersCornerViewModel = "com.zentaro.gucciapp.ui.sneakerscorner.SneakersCornerViewModel";

      static String com_zentaro_gucciapp_ui_tryon_TryOnViewModel = "com.zentaro.gucciapp.ui.tryon.TryOnViewModel";

      static String com_zentaro_gucciapp_ui_wallpapers_WallpapersViewModel = "com.zentaro.gucciapp.ui.wallpapers.WallpapersViewModel";

      static String com_zentaro_feature_nfc_ui_models_G9ByMailViewModel = "com.zentaro.feature_nfc.ui.models.G9ByMailViewModel";

      static String com_zentaro_feature_nfc_ui_models_NfcAuthenticityViewModel = "com.zentaro.feature_nfc.ui.models.NfcAuthenticityViewModel";

      static String com_zentaro_feature_nfc_ui_models_NfcOnBoardingViewModel = "com.zentaro.feature_nfc.ui.models.NfcOnBoardingViewModel";

      static String com_zentaro_feature_nfc_ui_models_NfcReaderViewModel = "com.zentaro.feature_nfc.ui.models.NfcReaderViewModel";

      static String com_zentaro_gucciapp_MainViewModel = "com.zentaro.gucciapp.MainViewModel";

      static String com_zentaro_gucciapp_feature_geopush_ui_GeoPushViewModel = "com.zentaro.gucciapp.feature_geopush.ui.GeoPushViewModel";

      static String com_zentaro_gucciapp_feature_myappointments_ui_models_MyAppointmentsViewModel = "com.zentaro.gucciapp.feature_myappointments.ui.models.MyAppointmentsViewModel";

      static String com_zentaro_gucciapp_feature_myappointments_ui_models_NoAppointmentsViewModel = "com.zentaro.gucciapp.feature_myappointments.ui.models.NoAppointmentsViewModel";

      static String com_zentaro_gucciapp_feature_myorders_MyOrdersViewModel = "com.zentaro.gucciapp.feature_myorders.MyOrdersViewModel";

      static String com_zentaro_gucciapp_feature_myorders_ui_screens_g9mail_G9ByMailViewModel = "com.zentaro.gucciapp.feature_myorders.ui.screens.g9mail.G9ByMailViewModel";

      static String com_zentaro_gucciapp_feature_pdp_ui_ProductDetailViewModel = "com.zentaro.gucciapp.feature_pdp.ui.ProductDetailViewModel";

      static String com_zentaro_gucciapp_feature_pdp_ui_screen_ProductDetailPageViewModel = "com.zentaro.gucciapp.feature_pdp.ui.screen.ProductDetailPageViewModel";

      static String com_zentaro_gucciapp_feature_search_ui_results_SearchResultsViewModel = "com.zentaro.gucciapp.feature_search.ui.results.SearchResultsViewModel";

      static String com_zentaro_gucciapp_feature_search_ui_search_SearchViewModel = "com.zentaro.gucciapp.feature_search.ui.search.SearchViewModel";

      static String com_zentaro_gucciapp_ui_ace_AceViewModel = "com.zentaro.gucciapp.ui.ace.AceViewModel";

      static String com_zentaro_gucciapp_ui_alchemist_AlchemistViewModel = "com.zentaro.gucciapp.ui.alchemist.AlchemistViewModel";

      static String com_zentaro_gucciapp_ui_arcade_ArcadeViewModel = "com.zentaro.gucciapp.ui.arcade.ArcadeViewModel";

      static String com_zentaro_gucciapp_ui_beauty_BeautyViewModel = "com.zentaro.gucciapp.ui.beauty.BeautyViewModel";

      /**
       * From here on, the fields are typed, one per view-model class. The trailing 2 keeps each
       * name apart from the string key of the same class above. These are instance fields, so each
       * starts as null.
       */
      G9ByMailViewModel com_zentaro_feature_nfc_ui_models_G9ByMailViewModel2;

      NfcAuthenticityViewModel com_zentaro_feature_nfc_ui_models_NfcAuthenticityViewModel2;

      NfcOnBoardingViewModel com_zentaro_feature_nfc_ui_models_NfcOnBoardingViewModel2;

      NfcReaderViewModel com_zentaro_feature_nfc_ui_models_NfcReaderViewModel2;

      /**
       * Written fully qualified even though MainViewModel sits in this file's own package; both
       * spellings name the same class.
       */
      com.zentaro.gucciapp.MainViewModel com_zentaro_gucciapp_MainViewModel2;

      GeoPushViewModel com_zentaro_gucciapp_feature_geopush_ui_GeoPushViewModel2;

      MyAppointmentsViewModel com_zentaro_gucciapp_feature_myappointments_ui_models_MyAppointmentsViewModel2;

      NoAppointmentsViewModel com_zentaro_gucciapp_feature_myappointments_ui_models_NoAppointmentsViewModel2;

      MyOrdersViewModel com_zentaro_gucciapp_feature_myorders_MyOrdersViewModel2;

      /**
       * Must stay fully qualified, because the simple name G9ByMailViewModel is already bound by
       * the import at the top to the other class of that name. Shortening it would silently switch
       * this field to the other type.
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

      /**
       * ChatViewModel is named both by a string key above and by this typed field. A move or
       * rename has to update both to keep them naming the same class.
       */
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

      WallpapersViewModel com_zentaro_gucciapp_ui_wallpapers_WallpapersViewModel2;
    }
  }

  /**
   * Collects the two per-view-model inputs, then builds one ViewModelCImpl. The setters can be
   * called in either order, but both must be called before build. Otherwise build throws instead
   * of producing a component with a missing input.
   */
  private static final class ViewModelCBuilder implements GucciApplication_HiltComponents.ViewModelC.Builder {
    /**
     * The parents are fixed when the builder is created and are final. Every component this
     * builder builds therefore shares the same singleton and activity-retained instances.
     */
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Not final, because it is filled in by the setter after construction. It stays null until
     * then, which is what build's requirement check detects.
     */
    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // checkNotNull throws at once on a null handle, so the failure points at the caller that
      // passed null rather than surfacing later in build. Calling the setter again replaces the
      // earlier handle, and it returns this so calls can be chained.
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      // Same null rule as savedStateHandle: a null lifecycle fails here, and a repeated call
      // overwrites the stored one.
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public GucciApplication_HiltComponents.ViewModelC build() {
      // checkBuilderRequirement throws an IllegalStateException naming the missing type when the
      // setter was never called. Because the handle is checked first, a builder missing both
      // inputs reports SavedStateHandle.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      // The builder's fields are not cleared after building. A second build call creates a
      // separate component that shares the same handle and lifecycle as the first.
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * View-scoped component. It keeps references to all three enclosing components (singleton,
   * activity-retained and activity), so anything bound at those levels stays reachable from a
   * view.
   */
  private static final class ViewCImpl extends GucciApplication_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Refers to this very instance. It is assigned by the field initialiser, which runs before the
     * constructor body.
     */
    private final ViewCImpl viewCImpl = this;

    /**
     * Receives its parents only from ViewCBuilder.build, which has already checked that a View was
     * supplied.
     */
    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }
  }

  /**
   * Builder for ViewCImpl. Its three parents are fixed at construction, and the single required
   * input is the View, which must be set before build.
   */
  private static final class ViewCBuilder implements GucciApplication_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      // Rejects a null View immediately. Calling it again replaces the stored View, and it returns
      // this so calls can be chained.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public GucciApplication_HiltComponents.ViewC build() {
      // Throws if view was never set, so a view component is never built without its View.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }
  /**
   * Component implementation that owns the provider fields, the module instances (push
   * notification, preferences, appointments) and the helper methods the cases below call; its type
   * is the singleton component nested in GucciApplication_HiltComponents.
   */
  private static final class SingletonCImpl extends GucciApplication_HiltComponents.SingletonC {
    /**
     * The fields hold Provider objects rather than the instances themselves, so each object is
     * created only when get is called on its provider. The fields are not final, so they are
     * assigned after this component is constructed.
     */
    private Provider<GucciTagScanner> gucciTagScannerProvider;

    /**
     * Ace, contents, image-tracking, shoes, face and arcade data each get three providers: local,
     * remote, and a combined repository type. Keeping all three next to each other makes it clear
     * which local and remote pair belongs to which combined repository.
     */
    private Provider<AceLocalRepository> aceLocalRepositoryProvider;

    private Provider<AceRemoteRepository> aceRemoteRepositoryProvider;

    /**
     * Bound to id 43, but assigned only after the ace local (44) and remote (45) providers, so
     * both sibling fields are already non-null when this one is set.
     */
    private Provider<AceRepository> aceRepositoryProvider;

    private Provider<ContentsLocalRepository> contentsLocalRepositoryProvider;

    private Provider<ContentsRemoteRepository> contentsRemoteRepositoryProvider;

    /**
     * Bound to id 25 and set after contentsRemoteRepositoryProvider (26) and
     * contentsLocalRepositoryProvider (27).
     */
    private Provider<ContentsRepository> contentsRepositoryProvider;

    private Provider<ArImageLocalRepository> arImageLocalRepositoryProvider;

    private Provider<ArImageRemoteRepository> arImageRemoteRepositoryProvider;

    private Provider<ArImageRepository> arImageRepositoryProvider;

    /**
     * Unlike the groups around it, chat has only a single repository provider, with no separate
     * local or remote provider.
     */
    private Provider<ChatRepository> chatRepositoryProvider;

    private Provider<GenericArShoesLocalRepository> genericArShoesLocalRepositoryProvider;

    private Provider<GenericArShoesRemoteRepository> genericArShoesRemoteRepositoryProvider;

    private Provider<GenericArShoesRepository> genericArShoesRepositoryProvider;

    /**
     * Local storage and the auth manager sit between the shoes and face groups and are not part of
     * any local/remote/combined triple.
     */
    private Provider<LocalStorage> localStorageProvider;

    /**
     * Bound to id 65 and assigned after the fields for ids 66, 67 and 68 (session holder, sign-in
     * and Salesforce use cases), following the same pattern of sibling fields first.
     */
    private Provider<AuthManagerImpl> authManagerImplProvider;

    private Provider<GenericArFaceLocalRepository> genericArFaceLocalRepositoryProvider;

    private Provider<GenericArFaceRemoteRepository> genericArFaceRemoteRepositoryProvider;

    private Provider<GenericArFaceRepository> genericArFaceRepositoryProvider;

    /**
     * Billing appears in two separate providers, this manager and BillingRepository further down,
     * so each is obtained on its own.
     */
    private Provider<InAppBillingManager> inAppBillingManagerProvider;

    /**
     * My-account data has a remote provider and a combined one but no local provider, unlike the
     * other repository groups.
     */
    private Provider<MyAccountRemoteRepository> myAccountRemoteRepositoryProvider;

    private Provider<MyAccountRepository> myAccountRepositoryProvider;

    private Provider<ContentManager> contentManagerProvider;

    private Provider<ArcadeLocalRepository> arcadeLocalRepositoryProvider;

    private Provider<ArcadeRemoteRepository> arcadeRemoteRepositoryProvider;

    private Provider<ArcadeRepository> arcadeRepositoryProvider;

    private Provider<BillingRepository> billingRepositoryProvider;

    /**
     * This NotificationManager is the app's own class imported from its utils package, not
     * android.app.NotificationManager.
     */
    private Provider<NotificationManager> notificationManagerProvider;

    /**
     * The last two providers serve the orders feature: delivery notifications, and analytics for
     * that feature.
     */
    private Provider<DeliveryNotificationsManager> deliveryNotificationsManagerProvider;

    private Provider<MyOrdersAnalyticsManager> myOrdersAnalyticsManagerProvider;
    /**
     * Source of the application Context: androidLocaleRepository and sharedModuleMediator both
     * pass it to ApplicationContextModule_ProvideContextFactory.provideContext.
     */
    private final ApplicationContextModule applicationContextModule;

    private final MyAppointmentsModule myAppointmentsModule;

    private final PushNotificationModule pushNotificationModule;

    private final PreferencesModule preferencesModule;
    /**
     * Self reference, so code written against a singletonCImpl field reads the same here as inside
     * the nested provider; it always points at this instance.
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

    /**
     * Bound to id 70 and assigned just after the logout use case field (69).
     */
    private Provider<MyAccountUtils> provideMyAccountUtilsProvider;

    /**
     * Bound to id 71 and assigned right after provideMyAccountUtilsProvider (70).
     */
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

    /**
     * Bound to id 21 and set before the search-availability provider (20), which follows it
     * immediately.
     */
    private Provider<FirebaseRemoteConfig> providesFirebaseConfigProvider;

    private Provider<SearchAndFacetsAnalyticsTracker> providesSearchAnalyticsTrackerProvider;

    private Provider<MyAppointmentsAnalyticsTracker> providesMyAppointmentsAnalyticsTrackerProvider;

    private Provider<PDPAnalyticsTracker> providesPDPAnalyticsTrackerProvider;

    /**
     * Bound to id 7 and assigned after the fields for ids 8, 9 and 10 (UTM manager, marketing
     * cloud integration and its analytics tracker).
     */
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

    /**
     * Bound to id 6 and assigned before localStorageProvider (5), which comes next.
     */
    private Provider<GucciCipher> providesGucciCipherProvider;

    private Provider<PhotoboothLocaRepository> photoboothLocaRepositoryProvider;

    private Provider<PhotoboothRemoteRepository> photoboothRemoteRepositoryProvider;

    private Provider<ShoppableItemsLocalRepository> shoppableItemsLocalRepositoryProvider;

    private Provider<ShoppableItemsRemoteRepository> shoppableItemsRemoteRepositoryProvider;

    /**
     * Bound to id 77 and set between the orders use case (76) and the delivery notifications
     * manager (78).
     */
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

    /**
     * Bound to id 3 and assigned before gucciTagScannerProvider (0), directly after the fields for
     * ids 1 and 2.
     */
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

    /**
     * Delegates to the private helper, which fills the members and returns the same instance.
     */
    @Override
    public void injectGucciApplication(GucciApplication gucciApplication) {
      injectGucciApplication2(gucciApplication);
    }

    @Override
    public void injectMainActivity_InnerReceiver(
        MainActivity.InnerReceiver mainActivity_InnerReceiver) {
      injectInnerReceiver(mainActivity_InnerReceiver);
    }

    @Override
    public GucciTagScanner getGucciTagScanner() {
      return gucciTagScannerProvider.get();
    }

    @Override
    public String getAppCountry() {
      // No provider caches this value: each call passes the application context to the language
      // module's factory again.
      return LanguageModule_ProvidesCountryFactory.providesCountry(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    @Override
    public String getAppLanguage() {
      return LanguageModule_ProvidesLanguageFactory.providesLanguage(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    @Override
    public TranslationsManager getTranslationManager() {
      return translationsManagerProvider.get();
    }

    /**
     * Alias for getAppLanguage, so both accessors always return the same value.
     */
    @Override
    public String getLanguage() {
      return getAppLanguage();
    }

    /**
     * Alias for getAppCountry, recomputed on every call like it.
     */
    @Override
    public String getCountry() {
      return getAppCountry();
    }

    @Override
    public OTPublishersHeadlessSDK getOneTrust() {
      return provideOneTrustProvider.get();
    }

    @Override
    public SearchProductsAvailable searchProductsAvailable() {
      return providesSearchProductAvailableProvider.get();
    }

    /**
     * The method is named get only because the interface requires it; it returns the account
     * repository from its provider.
     */
    @Override
    public MyAccountRepository get() {
      return myAccountRepositoryProvider.get();
    }

    @Override
    public UtmManager getUtmManager() {
      return utmManagerProvider.get();
    }

    /**
     * Always returns an empty Guava immutable set, so any consumer of this set sees no Boolean
     * values in it.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return ImmutableSet.<Boolean>of();
    }

    /**
     * A new builder is created on every call, but each one shares this singleton, so every
     * retained scope built from it uses the same providers.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * Each provider's get() runs at injection time, so the application receives its retrofit
     * helper, storage and push initializer in that order. The locale repository comes from a
     * method call instead of a field provider.
     */
    private GucciApplication injectGucciApplication2(GucciApplication instance) {
      GucciApplication_MembersInjector.injectRetrofitHelper(instance, retrofitHelperProvider.get());
      GucciApplication_MembersInjector.injectLocalStorage(instance, localStorageProvider.get());
      GucciApplication_MembersInjector.injectPushNotificationInitializer(instance, providePushNotificationProvider.get());
      GucciApplication_MembersInjector.injectAndroidLocaleRepository(instance, androidLocaleRepository());
      return instance;
    }

    /**
     * Fills the purchase local, entitlement local and purchase remote repositories, each taken
     * from a helper method rather than a provider field.
     */
    private BillingRepository injectBillingRepository(BillingRepository instance) {
      BillingRepository_MembersInjector.injectPurchaseRepository(instance, purchaseLocalRepository());
      BillingRepository_MembersInjector.injectEntitlementRepository(instance, iabEntitlementLocalRepository());
      BillingRepository_MembersInjector.injectPurchaseRemoteRepository(instance, purchaseRemoteRepository());
      return instance;
    }

    /**
     * The receiver gets the in-app billing manager and the main coroutine dispatcher, both pulled
     * from providers at the moment of injection.
     */
    private MainActivity.InnerReceiver injectInnerReceiver(MainActivity.InnerReceiver instance) {
      MainActivity_InnerReceiver_MembersInjector.injectIabManager(instance, inAppBillingManagerProvider.get());
      MainActivity_InnerReceiver_MembersInjector.injectMainDispatcher(instance, providesMainDispatcherProvider.get());
      return instance;
    }

    /**
     * Provider that pairs the owning component with an integer id passed at construction.
     */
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

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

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
  // Builds the per-service component. Call service with a non-null Service, then build. Every
  // component it builds shares the one singleton component the builder was created with.
  private static final class ServiceCBuilder implements GucciApplication_HiltComponents.ServiceC.Builder {
    /**
     * The parent singleton component, passed unchanged to every service component this builder
     * makes.
     */
    private final SingletonCImpl singletonCImpl;

    /**
     * Stays null until service is called, and build refuses to run while it is still null.
     */
    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      // checkNotNull throws a NullPointerException immediately on a null argument, so a null
      // service fails here rather than later at build.
      this.service = Preconditions.checkNotNull(service);
      // Returns the builder itself so that service and build can be chained in one expression.
      return this;
    }

    @Override
    public GucciApplication_HiltComponents.ServiceC build() {
      // Throws an IllegalStateException naming Service if service was never called, so a component
      // can never be built without its service.
      Preconditions.checkBuilderRequirement(service, Service.class);
      // Every call builds a new service component; the builder caches nothing, so calling build
      // twice yields two separate components over the same singleton.
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  // Per-fragment component. Each inject method either sets no fields or hands the fragment to a
  // private helper, which sets its fields through the matching MembersInjector. The three parent
  // references let bindings be resolved from the singleton component and, for the notifications
  // repository, from the activity component.
  private static final class FragmentCImpl extends GucciApplication_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Self reference passed to the view builder, so views created under this fragment reach the
     * same fragment component.
     */
    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * Builds a new repository on every call rather than caching one, combining the remote and
     * local repositories taken from the singleton's providers. Two fragments injected separately
     * therefore get two distinct repository objects.
     */
    private ShoppableItemsRepository shoppableItemsRepository() {
      return new ShoppableItemsRepository(singletonCImpl.shoppableItemsRemoteRepositoryProvider.get(), singletonCImpl.shoppableItemsLocalRepositoryProvider.get());
    }

    /**
     * No fields are set for this fragment; the override exists only because FragmentC declares the
     * method.
     */
    @Override
    public void injectAlchemistCombineFragmentV2(AlchemistCombineFragmentV2 alchemistCombineFragmentV2) {
    }

    @Override
    public void injectAlchemistCombineFragmentV3(AlchemistCombineFragmentV3 alchemistCombineFragmentV3) {
    }

    /**
     * Hands off to the private helper that sets the Realm field; the helper returns the instance
     * for chaining, and the result is dropped here.
     */
    @Override
    public void injectArcadeBadgesPortfolioFragment(
        ArcadeBadgesPortfolioFragment arcadeBadgesPortfolioFragment) {
      injectArcadeBadgesPortfolioFragment2(arcadeBadgesPortfolioFragment);
    }

    /**
     * Like the other empty overrides in this class, this injects nothing into the fragment.
     */
    @Override
    public void injectArcadeGameFragment(ArcadeGameFragment arcadeGameFragment) {
    }

    @Override
    public void injectArcadeMapFragment(ArcadeMapFragment arcadeMapFragment) {
    }

    @Override
    public void injectChatFragment(ChatFragment chatFragment) {
    }

    @Override
    public void injectGenericArShoesShootFragment(
        GenericArShoesShootFragment genericArShoesShootFragment) {
      injectGenericArShoesShootFragment2(genericArShoesShootFragment);
    }

    /**
     * Hands off to the helper that sets the Chinese-language flag.
     */
    @Override
    public void injectGeoPushFragment(GeoPushFragment geoPushFragment) {
      injectGeoPushFragment2(geoPushFragment);
    }

    @Override
    public void injectHomeContentFragment(HomeContentFragment homeContentFragment) {
      injectHomeContentFragment2(homeContentFragment);
    }

    @Override
    public void injectHomeListFragment(HomeListFragment homeListFragment) {
      injectHomeListFragment2(homeListFragment);
    }

    /**
     * Hands off to the helper that sets two fields, the mediator and the content manager.
     */
    @Override
    public void injectProductGridFragment(ProductGridFragment productGridFragment) {
      injectProductGridFragment2(productGridFragment);
    }

    @Override
    public void injectArImageTrackingFragment(ArImageTrackingFragment arImageTrackingFragment) {
      injectArImageTrackingFragment2(arImageTrackingFragment);
    }

    @Override
    public void injectMemoireShootFragment(MemoireShootFragment memoireShootFragment) {
    }

    @Override
    public void injectMyAccountDeleteFragment(MyAccountDeleteFragment myAccountDeleteFragment) {
      injectMyAccountDeleteFragment2(myAccountDeleteFragment);
    }

    @Override
    public void injectMyAccountLanguageSelectionFragment(
        MyAccountLanguageSelectionFragment myAccountLanguageSelectionFragment) {
    }

    @Override
    public void injectMyAccountSavedItemsFragment(
        MyAccountSavedItemsFragment myAccountSavedItemsFragment) {
      injectMyAccountSavedItemsFragment2(myAccountSavedItemsFragment);
    }

    /**
     * Hands off to the helper with the largest set of fields in this component, seven in all.
     */
    @Override
    public void injectMyAccountMainFragment(MyAccountMainFragment myAccountMainFragment) {
      injectMyAccountMainFragment2(myAccountMainFragment);
    }

    @Override
    public void injectMyAccountMenuFragment(MyAccountMenuFragment myAccountMenuFragment) {
    }

    @Override
    public void injectMyAccountPromoFragment(MyAccountPromoFragment myAccountPromoFragment) {
    }

    @Override
    public void injectMyAccountResetPasswordConfirmFragment(
        MyAccountResetPasswordConfirmFragment myAccountResetPasswordConfirmFragment) {
    }

    @Override
    public void injectMyAccountResetPasswordFragment(
        MyAccountResetPasswordFragment myAccountResetPasswordFragment) {
    }

    @Override
    public void injectMyAccountSettingsFragment(MyAccountSettingsFragment myAccountSettingsFragment) {
    }

    @Override
    public void injectNotificationDialogFragment(
        NotificationDialogFragment notificationDialogFragment) {
      injectNotificationDialogFragment2(notificationDialogFragment);
    }

    @Override
    public void injectPhotoboothFragment(PhotoboothFragment photoboothFragment) {
    }

    @Override
    public void injectPhotoboothCameraFragment(PhotoboothCameraFragment photoboothCameraFragment) {
    }

    @Override
    public void injectPhotoboothCameraFragmentV2(
        PhotoboothCameraFragmentV2 photoboothCameraFragmentV2) {
    }

    @Override
    public void injectPhotoboothDDFragment(PhotoboothDDFragment photoboothDDFragment) {
    }

    @Override
    public void injectPlaceDetailFragment(PlaceDetailFragment placeDetailFragment) {
    }

    @Override
    public void injectPlacesBadgesFragment(PlacesBadgesFragment placesBadgesFragment) {
    }

    @Override
    public void injectPlacesListFragment(PlacesListFragment placesListFragment) {
    }

    @Override
    public void injectPodcastContentFragment(PodcastContentFragment podcastContentFragment) {
    }

    @Override
    public void injectPodcastListFragment(PodcastListFragment podcastListFragment) {
    }

    @Override
    public void injectRunwayContentFragment(RunwayContentFragment runwayContentFragment) {
      injectRunwayContentFragment2(runwayContentFragment);
    }

    @Override
    public void injectRunwayCoordinatorFragment(RunwayCoordinatorFragment runwayCoordinatorFragment) {
    }

    @Override
    public void injectRunwayListFragment(RunwayListFragment runwayListFragment) {
      injectRunwayListFragment2(runwayListFragment);
    }

    @Override
    public void injectRunwayLiveFragment(RunwayLiveFragment runwayLiveFragment) {
    }

    /**
     * Hands off to the helper that sets the same language flag used for GeoPushFragment.
     */
    @Override
    public void injectSearchFragment(SearchFragment searchFragment) {
      injectSearchFragment2(searchFragment);
    }

    @Override
    public void injectSneakersCornerMainFragment(
        SneakersCornerMainFragment sneakersCornerMainFragment) {
    }

    @Override
    public void injectSneakersCornerTeaserFragment(
        SneakersCornerTeaserFragment sneakersCornerTeaserFragment) {
    }

    @Override
    public void injectTryOnContentFragment(TryOnContentFragment tryOnContentFragment) {
      injectTryOnContentFragment2(tryOnContentFragment);
    }

    @Override
    public void injectTryOnListFragment(TryOnListFragment tryOnListFragment) {
      injectTryOnListFragment2(tryOnListFragment);
    }

    @Override
    public void injectWallpapersFragmentCompose(
        WallpapersFragmentCompose wallpapersFragmentCompose) {
    }

    @Override
    public void injectWebViewFragment(WebViewFragment webViewFragment) {
    }

    @Override
    public void injectAceShootFragment(AceShootFragment aceShootFragment) {
      injectAceShootFragment2(aceShootFragment);
    }

    /**
     * Returns whatever the activity component returns, so a fragment's view models are created by
     * the same factory source as those of its activity.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * Creates a new view builder on every call, carrying all four levels of the hierarchy, so
     * views attached to this fragment can resolve bindings from any of them.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * Returns the instance only for chaining. The annotation lets callers ignore the result, as
     * the public inject methods do, without a warning.
     */
    @CanIgnoreReturnValue
    private AceShootFragment injectAceShootFragment2(AceShootFragment instance) {
      // The mediator is obtained by calling a singleton method at the moment of injection, rather
      // than read from a stored field.
      AceShootFragment_MembersInjector.injectAppMediator(instance, singletonCImpl.sharedModuleMediator());
      return instance;
    }

    @CanIgnoreReturnValue
    private ArcadeBadgesPortfolioFragment injectArcadeBadgesPortfolioFragment2(
        ArcadeBadgesPortfolioFragment instance) {
      // The Realm instance is taken from the singleton provider at injection time, so the fragment
      // holds whatever the provider returned then.
      ArcadeBadgesPortfolioFragment_MembersInjector.injectRealm(instance, singletonCImpl.providesRealmKotlinProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private GenericArShoesShootFragment injectGenericArShoesShootFragment2(
        GenericArShoesShootFragment instance) {
      GenericArShoesShootFragment_MembersInjector.injectModuleMediator(instance, singletonCImpl.sharedModuleMediator());
      return instance;
    }

    @CanIgnoreReturnValue
    private GeoPushFragment injectGeoPushFragment2(GeoPushFragment instance) {
      // The fragment receives the flag's value as it is at this call; the field is set once here
      // and is not refreshed by this code afterwards.
      GeoPushFragment_MembersInjector.injectIsChineseLanguage(instance, singletonCImpl.isChineseLanguageBoolean());
      return instance;
    }

    @CanIgnoreReturnValue
    private HomeContentFragment injectHomeContentFragment2(HomeContentFragment instance) {
      HomeContentFragment_MembersInjector.injectAppMediator(instance, singletonCImpl.sharedModuleMediator());
      return instance;
    }

    @CanIgnoreReturnValue
    private HomeListFragment injectHomeListFragment2(HomeListFragment instance) {
      HomeListFragment_MembersInjector.injectModuleMediator(instance, singletonCImpl.sharedModuleMediator());
      return instance;
    }

    @CanIgnoreReturnValue
    private ProductGridFragment injectProductGridFragment2(ProductGridFragment instance) {
      // The fields are set one after the other and neither depends on the other, so their order
      // does not matter to the result.
      ProductGridFragment_MembersInjector.injectModuleMediator(instance, singletonCImpl.sharedModuleMediator());
      ProductGridFragment_MembersInjector.injectContentManager(instance, singletonCImpl.contentManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private ArImageTrackingFragment injectArImageTrackingFragment2(ArImageTrackingFragment instance) {
      ArImageTrackingFragment_MembersInjector.injectModuleMediator(instance, singletonCImpl.sharedModuleMediator());
      return instance;
    }

    @CanIgnoreReturnValue
    private MyAccountDeleteFragment injectMyAccountDeleteFragment2(
        MyAccountDeleteFragment instance) {
      // The billing manager and the token manager both come from singleton providers, so this
      // fragment works with the application-level instances those providers supply.
      MyAccountDeleteFragment_MembersInjector.injectInAppBillingManager(instance, singletonCImpl.inAppBillingManagerProvider.get());
      MyAccountDeleteFragment_MembersInjector.injectTokenManager(instance, singletonCImpl.providesTokenManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private MyAccountSavedItemsFragment injectMyAccountSavedItemsFragment2(
        MyAccountSavedItemsFragment instance) {
      MyAccountSavedItemsFragment_MembersInjector.injectModuleMediator(instance, singletonCImpl.sharedModuleMediator());
      return instance;
    }

    @CanIgnoreReturnValue
    private MyAccountMainFragment injectMyAccountMainFragment2(MyAccountMainFragment instance) {
      // This is the only dependency here that comes from the activity component, which ties the
      // fragment's injection to the activity it is attached to.
      MyAccountMainFragment_MembersInjector.injectNotificationsRepository(instance, activityCImpl.notificationsRepository());
      MyAccountMainFragment_MembersInjector.injectPreferencesManager(instance, singletonCImpl.providePreferencesViewModelProvider.get());
      // Uses the helper above, so each injection of this fragment builds its own repository over
      // the singleton's remote and local parts.
      MyAccountMainFragment_MembersInjector.injectShoppableItemsRepository(instance, shoppableItemsRepository());
      MyAccountMainFragment_MembersInjector.injectModuleMediator(instance, singletonCImpl.sharedModuleMediator());
      MyAccountMainFragment_MembersInjector.injectTokenManager(instance, singletonCImpl.providesTokenManagerProvider.get());
      // Country and language are fetched from singleton methods at injection time and stored as
      // plain values in the fragment.
      MyAccountMainFragment_MembersInjector.injectCountry(instance, singletonCImpl.getAppCountry());
      MyAccountMainFragment_MembersInjector.injectLanguage(instance, singletonCImpl.getAppLanguage());
      return instance;
    }

    @CanIgnoreReturnValue
    private NotificationDialogFragment injectNotificationDialogFragment2(
        NotificationDialogFragment instance) {
      NotificationDialogFragment_MembersInjector.injectModuleMediator(instance, singletonCImpl.sharedModuleMediator());
      return instance;
    }

    @CanIgnoreReturnValue
    private RunwayContentFragment injectRunwayContentFragment2(RunwayContentFragment instance) {
      RunwayContentFragment_MembersInjector.injectModuleMediator(instance, singletonCImpl.sharedModuleMediator());
      return instance;
    }

    @CanIgnoreReturnValue
    private RunwayListFragment injectRunwayListFragment2(RunwayListFragment instance) {
      RunwayListFragment_MembersInjector.injectModuleMediator(instance, singletonCImpl.sharedModuleMediator());
      return instance;
    }

    @CanIgnoreReturnValue
    private SearchFragment injectSearchFragment2(SearchFragment instance) {
      // Same singleton flag that GeoPushFragment receives, read afresh each time a search fragment
      // is injected.
      SearchFragment_MembersInjector.injectIsChineseLanguage(instance, singletonCImpl.isChineseLanguageBoolean());
      return instance;
    }

    @CanIgnoreReturnValue
    private TryOnContentFragment injectTryOnContentFragment2(TryOnContentFragment instance) {
      TryOnContentFragment_MembersInjector.injectModuleMediator(instance, singletonCImpl.sharedModuleMediator());
      return instance;
    }

    @CanIgnoreReturnValue
    private TryOnListFragment injectTryOnListFragment2(TryOnListFragment instance) {
      TryOnListFragment_MembersInjector.injectModuleMediator(instance, singletonCImpl.sharedModuleMediator());
      return instance;
    }
  }

  // Per-service component with only one injection target, the messaging service; it keeps a
  // reference to the singleton component and to no other parent.
  private static final class ServiceCImpl extends GucciApplication_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }

    /**
     * Delegates to the private helper; the instance it returns is ignored.
     */
    @Override
    public void injectMessagingService(MessagingService messagingService) {
      injectMessagingService2(messagingService);
    }

    @CanIgnoreReturnValue
    private MessagingService injectMessagingService2(MessagingService instance) {
      // All three collaborators come from singleton providers: the marketing cloud integration,
      // the UTM manager and the notification manager. They are fetched in that order each time a
      // messaging service is injected.
      MessagingService_MembersInjector.injectSalesforceMarketingCloudIntegration(instance, singletonCImpl.provideMarketingCloudIntegrationProvider.get());
      MessagingService_MembersInjector.injectUtmManager(instance, singletonCImpl.utmManagerProvider.get());
      MessagingService_MembersInjector.injectNotificationManager(instance, singletonCImpl.notificationManagerProvider.get());
      return instance;
    }
  }

  // Builds the per-fragment component. It holds the singleton, activity-retained and activity
  // components it was created with, and passes all three, together with the fragment, to each
  // component it builds.
  private static final class FragmentCBuilder implements GucciApplication_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Null until fragment is called; build checks it before creating the component.
     */
    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      // A null fragment throws a NullPointerException here, before anything is stored.
      this.fragment = Preconditions.checkNotNull(fragment);
      // Returns the builder so that build can follow in the same chain.
      return this;
    }

    @Override
    public GucciApplication_HiltComponents.FragmentC build() {
      // Throws an IllegalStateException naming Fragment if fragment was never supplied, so no
      // fragment component can exist without one.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      // Each build produces a new fragment component that shares the builder's three parent
      // components, so fragments in one activity resolve through the same parents.
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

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
