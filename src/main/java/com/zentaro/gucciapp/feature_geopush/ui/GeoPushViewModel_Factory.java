/*
 * Builds GeoPushViewModel instances from four providers: a store-data use case, an IO coroutine
 * dispatcher, the analytics tracker and a shared module mediator. The providers are stored once at
 * construction, and nothing is resolved until get() runs. get() pulls one value from each provider
 * and hands all four to newInstance. The static newInstance lets a caller that already holds the
 * four dependencies build the view model directly, without the providers.
 */
package com.zentaro.gucciapp.feature_geopush.ui;

import com.zentaro.core_common.interfaces.SharedModuleMediator;
import com.zentaro.geoPush.domain.usecase.RetrieveStoreDataUseCase;
import com.zentaro.gucciapp.feature_geopush.analytics.GeoPushAnalyticsTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GeoPushViewModel_Factory implements Factory<GeoPushViewModel> {
  private final Provider<RetrieveStoreDataUseCase> retrieveStoreDataUseCaseProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<GeoPushAnalyticsTracker> analyticsTrackerProvider;

  private final Provider<SharedModuleMediator> mediatorProvider;

  public GeoPushViewModel_Factory(
      Provider<RetrieveStoreDataUseCase> retrieveStoreDataUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<GeoPushAnalyticsTracker> analyticsTrackerProvider,
      Provider<SharedModuleMediator> mediatorProvider) {
    this.retrieveStoreDataUseCaseProvider = retrieveStoreDataUseCaseProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.mediatorProvider = mediatorProvider;
  }

  @Override
  public GeoPushViewModel get() {
    // The providers are read in the order of the constructor parameters on every call, so each
    // get() returns a new view model, and unscoped bindings also yield fresh dependencies.
    return newInstance(retrieveStoreDataUseCaseProvider.get(), ioDispatcherProvider.get(), analyticsTrackerProvider.get(), mediatorProvider.get());
  }

  public static GeoPushViewModel_Factory create(
      Provider<RetrieveStoreDataUseCase> retrieveStoreDataUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<GeoPushAnalyticsTracker> analyticsTrackerProvider,
      Provider<SharedModuleMediator> mediatorProvider) {
    return new GeoPushViewModel_Factory(retrieveStoreDataUseCaseProvider, ioDispatcherProvider, analyticsTrackerProvider, mediatorProvider);
  }

  /**
   * The argument order must match the GeoPushViewModel constructor, and none of the arguments is
   * null-checked here.
   */
  public static GeoPushViewModel newInstance(RetrieveStoreDataUseCase retrieveStoreDataUseCase,
      CoroutineDispatcher ioDispatcher, GeoPushAnalyticsTracker analyticsTracker,
      SharedModuleMediator mediator) {
    return new GeoPushViewModel(retrieveStoreDataUseCase, ioDispatcher, analyticsTracker, mediator);
  }
}
