/*
 * Wires dependencies into fragments and services through Dagger Hilt. A builder collects the
 * Android instance, then builds a component that keeps references to its parent components, and
 * that component's inject methods set the instance's fields. Almost every dependency comes from
 * the singleton component, through its provider fields or helper methods. Two exceptions: the
 * notifications repository comes from the activity component, and this fragment component
 * assembles a fresh shoppable-items repository itself. The fragment or service must be given to
 * the builder before build is called, and the built component is then used to inject it.
 */
package com.zentaro.gucciapp;

import android.app.Service;

import androidx.fragment.app.Fragment;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.zentaro.gucciapp.data.repo.products.ShoppableItemsRepository;
import com.zentaro.gucciapp.feature_search.SearchFragment;
import com.zentaro.gucciapp.feature_search.SearchFragment_MembersInjector;
import com.zentaro.gucciapp.service.MessagingService;
import com.zentaro.gucciapp.service.MessagingService_MembersInjector;
import com.zentaro.gucciapp.ui.ace.AceShootFragment;
import com.zentaro.gucciapp.ui.ace.AceShootFragment_MembersInjector;
import com.zentaro.gucciapp.ui.alchemist.AlchemistCombineFragmentV2;
import com.zentaro.gucciapp.ui.alchemist.AlchemistCombineFragmentV3;
import com.zentaro.gucciapp.ui.arcade.ArcadeBadgesPortfolioFragment;
import com.zentaro.gucciapp.ui.arcade.ArcadeBadgesPortfolioFragment_MembersInjector;
import com.zentaro.gucciapp.ui.arcade.ArcadeGameFragment;
import com.zentaro.gucciapp.ui.arcade.ArcadeMapFragment;
import com.zentaro.gucciapp.ui.chatBot.ChatFragment;
import com.zentaro.gucciapp.ui.dialog.NotificationDialogFragment;
import com.zentaro.gucciapp.ui.dialog.NotificationDialogFragment_MembersInjector;
import com.zentaro.gucciapp.ui.generic_ar.shoes.GenericArShoesShootFragment;
import com.zentaro.gucciapp.ui.generic_ar.shoes.GenericArShoesShootFragment_MembersInjector;
import com.zentaro.gucciapp.ui.geo_push.GeoPushFragment;
import com.zentaro.gucciapp.ui.geo_push.GeoPushFragment_MembersInjector;
import com.zentaro.gucciapp.ui.home.content.HomeContentFragment;
import com.zentaro.gucciapp.ui.home.content.HomeContentFragment_MembersInjector;
import com.zentaro.gucciapp.ui.home.list.HomeListFragment;
import com.zentaro.gucciapp.ui.home.list.HomeListFragment_MembersInjector;
import com.zentaro.gucciapp.ui.home.productgrid.ProductGridFragment;
import com.zentaro.gucciapp.ui.home.productgrid.ProductGridFragment_MembersInjector;
import com.zentaro.gucciapp.ui.imagetracking.ArImageTrackingFragment;
import com.zentaro.gucciapp.ui.imagetracking.ArImageTrackingFragment_MembersInjector;
import com.zentaro.gucciapp.ui.memoire.MemoireShootFragment;
import com.zentaro.gucciapp.ui.myaccount.MyAccountMainFragment;
import com.zentaro.gucciapp.ui.myaccount.MyAccountMainFragment_MembersInjector;
import com.zentaro.gucciapp.ui.myaccount.deleteAccount.MyAccountDeleteFragment;
import com.zentaro.gucciapp.ui.myaccount.deleteAccount.MyAccountDeleteFragment_MembersInjector;
import com.zentaro.gucciapp.ui.myaccount.forgotpassword.MyAccountResetPasswordConfirmFragment;
import com.zentaro.gucciapp.ui.myaccount.forgotpassword.MyAccountResetPasswordFragment;
import com.zentaro.gucciapp.ui.myaccount.languageselection.MyAccountLanguageSelectionFragment;
import com.zentaro.gucciapp.ui.myaccount.menu.MyAccountMenuFragment;
import com.zentaro.gucciapp.ui.myaccount.promo.MyAccountPromoFragment;
import com.zentaro.gucciapp.ui.myaccount.saveditems.MyAccountSavedItemsFragment;
import com.zentaro.gucciapp.ui.myaccount.saveditems.MyAccountSavedItemsFragment_MembersInjector;
import com.zentaro.gucciapp.ui.myaccount.settings.MyAccountSettingsFragment;
import com.zentaro.gucciapp.ui.photobooth.PhotoboothCameraFragment;
import com.zentaro.gucciapp.ui.photobooth.PhotoboothCameraFragmentV2;
import com.zentaro.gucciapp.ui.photobooth.PhotoboothDDFragment;
import com.zentaro.gucciapp.ui.photobooth.PhotoboothFragment;
import com.zentaro.gucciapp.ui.places.badges.PlacesBadgesFragment;
import com.zentaro.gucciapp.ui.places.detail.PlaceDetailFragment;
import com.zentaro.gucciapp.ui.places.list.PlacesListFragment;
import com.zentaro.gucciapp.ui.podcast.content.PodcastContentFragment;
import com.zentaro.gucciapp.ui.podcast.list.PodcastListFragment;
import com.zentaro.gucciapp.ui.runway.content.RunwayContentFragment;
import com.zentaro.gucciapp.ui.runway.content.RunwayContentFragment_MembersInjector;
import com.zentaro.gucciapp.ui.runway.coordinator.RunwayCoordinatorFragment;
import com.zentaro.gucciapp.ui.runway.list.RunwayListFragment;
import com.zentaro.gucciapp.ui.runway.list.RunwayListFragment_MembersInjector;
import com.zentaro.gucciapp.ui.runway.live.RunwayLiveFragment;
import com.zentaro.gucciapp.ui.sneakerscorner.SneakersCornerMainFragment;
import com.zentaro.gucciapp.ui.sneakerscorner.SneakersCornerTeaserFragment;
import com.zentaro.gucciapp.ui.tryon.content.TryOnContentFragment;
import com.zentaro.gucciapp.ui.tryon.content.TryOnContentFragment_MembersInjector;
import com.zentaro.gucciapp.ui.tryon.list.TryOnListFragment;
import com.zentaro.gucciapp.ui.tryon.list.TryOnListFragment_MembersInjector;
import com.zentaro.gucciapp.ui.wallpapers.WallpapersFragmentCompose;
import com.zentaro.gucciapp.ui.web.WebViewFragment;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.internal.Preconditions;

/**
 * Each component and builder is a private static nested class, created only through the builders
 * below, and reaches its parents only through the references passed to its constructor.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerGucciApplication_HiltComponents_SingletonC {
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

}
