/*
 * Creates MyOrdersViewModel instances from thirteen providers, one for each constructor argument,
 * and resolves all of them on every get call. get reads the providers in the constructor's
 * parameter order and forwards the values to newInstance, the only place that calls the view-model
 * constructor. create builds the factory from providers. The factory keeps no other state, so the
 * view models it returns share dependencies only where the providers themselves return shared
 * objects.
 */
package com.zentaro.gucciapp.feature_myorders;

import com.zentaro.account.signin.domain.SignInUseCase;
import com.zentaro.core_common.interfaces.SharedModuleMediator;
import com.zentaro.core_remoteconfig.g9.G9EnquiresEnabled;
import com.zentaro.g9.domain.G9GetDataUseCase;
import com.zentaro.gucciapp.feature_myorders.analytics.MyOrdersAnalyticsManager;
import com.zentaro.gucciapp.feature_myorders.data.localstorage.MyOrderLocalStorage;
import com.zentaro.gucciapp.feature_myorders.notifications.DeliveryNotificationsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class MyOrdersViewModel_Factory implements Factory<MyOrdersViewModel> {
  /**
   * Each get here yields whatever paginator this provider returns, so if the provider builds a new
   * one per call, every view model gets its own paginator instance.
   */
  private final Provider<OnlineOrdersPaginator> onlineOrderPaginatorProvider;

  private final Provider<InStoreOrdersPaginator> inStoreOrdersPaginatorProvider;

  private final Provider<G9GetDataUseCase> getDataUseCaseProvider;

  private final Provider<MyOrdersAnalyticsManager> analyticsManagerProvider;

  private final Provider<SignInUseCase> signInUseCaseProvider;

  private final Provider<DeliveryNotificationsManager> deliveryNotificationsManagerProvider;

  private final Provider<G9EnquiresEnabled> g9EnquiresEnabledProvider;

  private final Provider<SharedModuleMediator> moduleMediatorProvider;

  private final Provider<MyOrderLocalStorage> myOrderLocalStorageProvider;

  /**
   * The io and main dispatchers are both of type CoroutineDispatcher, so only the field name and
   * the argument position keep them apart, and the compiler will not catch a swap.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<CoroutineDispatcher> mainDispatcherProvider;

  /**
   * Country and language are likewise both plain String providers, told apart only by their
   * position.
   */
  private final Provider<String> countryProvider;

  private final Provider<String> languageProvider;

  /**
   * Only stores the providers and resolves nothing until get runs, so constructing the factory
   * never triggers creation of any dependency.
   */
  public MyOrdersViewModel_Factory(Provider<OnlineOrdersPaginator> onlineOrderPaginatorProvider,
      Provider<InStoreOrdersPaginator> inStoreOrdersPaginatorProvider,
      Provider<G9GetDataUseCase> getDataUseCaseProvider,
      Provider<MyOrdersAnalyticsManager> analyticsManagerProvider,
      Provider<SignInUseCase> signInUseCaseProvider,
      Provider<DeliveryNotificationsManager> deliveryNotificationsManagerProvider,
      Provider<G9EnquiresEnabled> g9EnquiresEnabledProvider,
      Provider<SharedModuleMediator> moduleMediatorProvider,
      Provider<MyOrderLocalStorage> myOrderLocalStorageProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider, Provider<String> countryProvider,
      Provider<String> languageProvider) {
    this.onlineOrderPaginatorProvider = onlineOrderPaginatorProvider;
    this.inStoreOrdersPaginatorProvider = inStoreOrdersPaginatorProvider;
    this.getDataUseCaseProvider = getDataUseCaseProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.signInUseCaseProvider = signInUseCaseProvider;
    this.deliveryNotificationsManagerProvider = deliveryNotificationsManagerProvider;
    this.g9EnquiresEnabledProvider = g9EnquiresEnabledProvider;
    this.moduleMediatorProvider = moduleMediatorProvider;
    this.myOrderLocalStorageProvider = myOrderLocalStorageProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.mainDispatcherProvider = mainDispatcherProvider;
    this.countryProvider = countryProvider;
    this.languageProvider = languageProvider;
  }

  @Override
  public MyOrdersViewModel get() {
    // Every provider is queried inside one argument list, so a provider that throws stops
    // construction before the view model exists, and no half-built object escapes.
    return newInstance(onlineOrderPaginatorProvider.get(), inStoreOrdersPaginatorProvider.get(), getDataUseCaseProvider.get(), analyticsManagerProvider.get(), signInUseCaseProvider.get(), deliveryNotificationsManagerProvider.get(), g9EnquiresEnabledProvider.get(), moduleMediatorProvider.get(), myOrderLocalStorageProvider.get(), ioDispatcherProvider.get(), mainDispatcherProvider.get(), countryProvider.get(), languageProvider.get());
  }

  /**
   * Returns a new factory on each call, because the factory carries the supplied providers as
   * state rather than being stateless.
   */
  public static MyOrdersViewModel_Factory create(
      Provider<OnlineOrdersPaginator> onlineOrderPaginatorProvider,
      Provider<InStoreOrdersPaginator> inStoreOrdersPaginatorProvider,
      Provider<G9GetDataUseCase> getDataUseCaseProvider,
      Provider<MyOrdersAnalyticsManager> analyticsManagerProvider,
      Provider<SignInUseCase> signInUseCaseProvider,
      Provider<DeliveryNotificationsManager> deliveryNotificationsManagerProvider,
      Provider<G9EnquiresEnabled> g9EnquiresEnabledProvider,
      Provider<SharedModuleMediator> moduleMediatorProvider,
      Provider<MyOrderLocalStorage> myOrderLocalStorageProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider, Provider<String> countryProvider,
      Provider<String> languageProvider) {
    return new MyOrdersViewModel_Factory(onlineOrderPaginatorProvider, inStoreOrdersPaginatorProvider, getDataUseCaseProvider, analyticsManagerProvider, signInUseCaseProvider, deliveryNotificationsManagerProvider, g9EnquiresEnabledProvider, moduleMediatorProvider, myOrderLocalStorageProvider, ioDispatcherProvider, mainDispatcherProvider, countryProvider, languageProvider);
  }

  /**
   * The parameter order here must match the MyOrdersViewModel constructor exactly. Adding or
   * reordering a dependency means changing the field, the constructor of this class, get, create
   * and this method together.
   */
  public static MyOrdersViewModel newInstance(OnlineOrdersPaginator onlineOrderPaginator,
      InStoreOrdersPaginator inStoreOrdersPaginator, G9GetDataUseCase getDataUseCase,
      MyOrdersAnalyticsManager analyticsManager, SignInUseCase signInUseCase,
      DeliveryNotificationsManager deliveryNotificationsManager,
      G9EnquiresEnabled g9EnquiresEnabled, SharedModuleMediator moduleMediator,
      MyOrderLocalStorage myOrderLocalStorage, CoroutineDispatcher ioDispatcher,
      CoroutineDispatcher mainDispatcher, String country, String language) {
    return new MyOrdersViewModel(onlineOrderPaginator, inStoreOrdersPaginator, getDataUseCase, analyticsManager, signInUseCase, deliveryNotificationsManager, g9EnquiresEnabled, moduleMediator, myOrderLocalStorage, ioDispatcher, mainDispatcher, country, language);
  }
}
