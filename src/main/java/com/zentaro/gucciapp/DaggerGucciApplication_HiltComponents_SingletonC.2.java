/*
 * Maps every screen's view-model class to a provider that can build it, so the framework can
 * create a view model when it is given only its class. ViewModelCImpl holds one provider field per
 * view-model type, plus references to itself and to its singleton and activity-retained parent
 * components. getHiltViewModelMap packs those providers into a string-keyed immutable map that can
 * then be looked up by Class, and getHiltViewModelAssistedMap reports that no view model here
 * takes assisted arguments. SwitchingProvider is the one provider type shared by every binding: it
 * carries the three component references and an integer id that tells its instances apart. The map
 * reads the provider fields only when it is built, so they must already be set before
 * getHiltViewModelMap is called.
 */
package com.zentaro.gucciapp;

import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.zentaro.feature_nfc.ui.models.G9ByMailViewModel;
import com.zentaro.feature_nfc.ui.models.NfcAuthenticityViewModel;
import com.zentaro.feature_nfc.ui.models.NfcOnBoardingViewModel;
import com.zentaro.feature_nfc.ui.models.NfcReaderViewModel;
import com.zentaro.gucciapp.feature_geopush.ui.GeoPushViewModel;
import com.zentaro.gucciapp.feature_myappointments.ui.models.MyAppointmentsViewModel;
import com.zentaro.gucciapp.feature_myappointments.ui.models.NoAppointmentsViewModel;
import com.zentaro.gucciapp.feature_myorders.MyOrdersViewModel;
import com.zentaro.gucciapp.feature_pdp.ui.ProductDetailViewModel;
import com.zentaro.gucciapp.feature_pdp.ui.screen.ProductDetailPageViewModel;
import com.zentaro.gucciapp.feature_search.ui.results.SearchResultsViewModel;
import com.zentaro.gucciapp.feature_search.ui.search.SearchViewModel;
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
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Provider;

import java.util.Map;

/**
 * Outermost, singleton-scope component. In the shown code its only role is to enclose the
 * view-model component, which reaches it through its singletonCImpl field.
 */
public final class DaggerGucciApplication_HiltComponents_SingletonC {
  /**
   * Serves the view models of one retained scope. It exposes its providers to the framework only
   * through the two map methods below, and both of them return their result without caching
   * anything in fields.
   */
  private static final class ViewModelCImpl extends GucciApplication_HiltComponents.ViewModelC {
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
     * Has the suffix 2 because its class shares the simple name G9ByMailViewModel with the NFC one
     * above. Both can sit in the map, because its keys are fully qualified class names and those
     * differ.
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
     * Self-reference that can be passed to SwitchingProvider instances so they reach back into
     * this component. It is final and set to this, so it never points anywhere else.
     */
    private final ViewModelCImpl viewModelCImpl = this;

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

    }
  }
}
