/*
 * Builds a dependency graph as a chain of nested component objects, each holding references to its
 * parent components so deeper scopes can reach shared objects higher up. The outer class is never
 * instantiated, and callers start from the static builder(). A view-level component is created
 * through its own builder, which demands a non-null View before build() will succeed. The
 * view-model component wires one provider per view model during construction. It also exposes
 * private factory methods that assemble repositories and paginators from providers held by the
 * singleton component, reading country and language from it where a paginator needs them.
 */
package com.zentaro.gucciapp;

import android.view.View;
import androidx.lifecycle.SavedStateHandle;
import com.zentaro.feature_nfc.ui.models.G9ByMailViewModel;
import com.zentaro.feature_nfc.ui.models.NfcAuthenticityViewModel;
import com.zentaro.feature_nfc.ui.models.NfcOnBoardingViewModel;
import com.zentaro.feature_nfc.ui.models.NfcReaderViewModel;
import com.zentaro.gucciapp.data.repo.notifications.NotificationsRepository;
import com.zentaro.gucciapp.data.repo.personalize.PersonalizeRemoteRepository;
import com.zentaro.gucciapp.data.repo.personalize.PersonalizeRepository;
import com.zentaro.gucciapp.data.repo.photobooth.PhotoboothRepository;
import com.zentaro.gucciapp.data.repo.places.PlacesRepository;
import com.zentaro.gucciapp.data.repo.products.ShoppableItemsRepository;
import com.zentaro.gucciapp.data.repo.wallpapers.WallpapersLocalRepository;
import com.zentaro.gucciapp.data.repo.wallpapers.WallpapersRemoteRepository;
import com.zentaro.gucciapp.data.repo.wallpapers.WallpapersRepository;
import com.zentaro.gucciapp.feature_geopush.ui.GeoPushViewModel;
import com.zentaro.gucciapp.feature_myappointments.ui.models.MyAppointmentsViewModel;
import com.zentaro.gucciapp.feature_myappointments.ui.models.NoAppointmentsViewModel;
import com.zentaro.gucciapp.feature_myorders.InStoreOrdersPaginator;
import com.zentaro.gucciapp.feature_myorders.MyOrdersViewModel;
import com.zentaro.gucciapp.feature_myorders.OnlineOrdersPaginator;
import com.zentaro.gucciapp.feature_pdp.ui.ProductDetailViewModel;
import com.zentaro.gucciapp.feature_pdp.ui.screen.ProductDetailPageViewModel;
import com.zentaro.gucciapp.feature_search.SearchPaginator;
import com.zentaro.gucciapp.feature_search.domain.RecentSearchesRepository;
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
import com.zentaro.gucciapp.ui.new_arrivals.NewArrivalsPagination;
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
import dagger.hilt.android.ViewModelLifecycle;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Acts only as a namespace for the nested component classes and the entry point builder(); it
 * carries no state of its own.
 */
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
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Assigned before the constructor body runs, so initialize() can hand this instance to each
     * SwitchingProvider.
     */
    private final ViewModelCImpl viewModelCImpl = this;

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

  }
}
