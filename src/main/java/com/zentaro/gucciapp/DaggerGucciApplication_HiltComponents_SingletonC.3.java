/*
 * Wires the app's dependency graph as a chain of nested components. A singleton-level component
 * holds providers for repositories, managers, storage and a tag scanner. View-model and view
 * components keep references back to it and to the activity-level components. Each child component
 * is made by a builder that copies those parent references in at construction, collects its own
 * required inputs, checks them, and passes everything unchanged into the component it builds, so
 * every child reaches the same singleton providers. View-model classes are also named twice: once
 * as plain fully qualified class-name strings, and once as typed fields.
 */
package com.zentaro.gucciapp;

import android.view.View;
import androidx.lifecycle.SavedStateHandle;
import com.zentaro.feature_nfc.GucciTagScanner;
import com.zentaro.feature_nfc.ui.models.G9ByMailViewModel;
import com.zentaro.feature_nfc.ui.models.NfcAuthenticityViewModel;
import com.zentaro.feature_nfc.ui.models.NfcOnBoardingViewModel;
import com.zentaro.feature_nfc.ui.models.NfcReaderViewModel;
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
import com.zentaro.gucciapp.feature_geopush.ui.GeoPushViewModel;
import com.zentaro.gucciapp.feature_myappointments.ui.models.MyAppointmentsViewModel;
import com.zentaro.gucciapp.feature_myappointments.ui.models.NoAppointmentsViewModel;
import com.zentaro.gucciapp.feature_myorders.MyOrdersViewModel;
import com.zentaro.gucciapp.feature_myorders.analytics.MyOrdersAnalyticsManager;
import com.zentaro.gucciapp.feature_myorders.notifications.DeliveryNotificationsManager;
import com.zentaro.gucciapp.feature_pdp.ui.ProductDetailViewModel;
import com.zentaro.gucciapp.feature_pdp.ui.screen.ProductDetailPageViewModel;
import com.zentaro.gucciapp.feature_search.ui.results.SearchResultsViewModel;
import com.zentaro.gucciapp.feature_search.ui.search.SearchViewModel;
import com.zentaro.gucciapp.legacy.data.repo.billing.BillingRepository;
import com.zentaro.gucciapp.legacy.data.repo.myaccount.MyAccountRemoteRepository;
import com.zentaro.gucciapp.legacy.data.repo.myaccount.MyAccountRepository;
import com.zentaro.gucciapp.legacy.utils.InAppBillingManager;
import com.zentaro.gucciapp.ui.ace.AceViewModel;
import com.zentaro.gucciapp.ui.alchemist.AlchemistViewModel;
import com.zentaro.gucciapp.ui.arcade.ArcadeViewModel;
import com.zentaro.gucciapp.ui.beauty.BeautyViewModel;
import com.zentaro.gucciapp.ui.chatBot.ChatViewModel;
import com.zentaro.gucciapp.ui.dialog.viewmodel.AlertDialogViewModel;
import com.zentaro.gucciapp.ui.generic_ar.shoes.GenericArShoesViewModel;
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
import com.zentaro.gucciapp.utils.AuthManagerImpl;
import com.zentaro.gucciapp.utils.ContentManager;
import com.zentaro.gucciapp.utils.NotificationManager;
import com.zentaro.storage.LocalStorage;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Acts only as a namespace: every member is a private static nested class, so none holds a hidden
 * reference to an outer instance, and each is created only through the constructors and builders
 * inside this class.
 */
public final class DaggerGucciApplication_HiltComponents_SingletonC {

  /**
   * View-model-scoped component. One new instance is created per ViewModelCBuilder.build call,
   * given the singleton and activity-retained parents plus that view model's saved-state handle
   * and lifecycle.
   */
  private static final class ViewModelCImpl extends GucciApplication_HiltComponents.ViewModelC {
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
   * Singleton-level component, the root that the builders above receive as singletonCImpl. Its
   * providers are therefore the ones every view model and view ultimately draws on.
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

    private Provider<AceRepository> aceRepositoryProvider;

    private Provider<ContentsLocalRepository> contentsLocalRepositoryProvider;

    private Provider<ContentsRemoteRepository> contentsRemoteRepositoryProvider;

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
  }
}
