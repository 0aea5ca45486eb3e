/*
 * Assembles SearchResultsViewModel from seven dependencies: a language string, an IO coroutine
 * dispatcher, the shared module mediator, the search analytics tracker, two SearchPaginator
 * objects and the SearchProductsFilterAvailable value. The constructor and create only store the
 * providers, and nothing is resolved until get(). get() reads each provider once per call and
 * passes the results to newInstance in the view model constructor's order. So every get() yields a
 * view model built from freshly resolved dependencies. newInstance remains available for building
 * one from values already in hand.
 */
package com.zentaro.gucciapp.feature_search.ui.results;

import com.zentaro.core_common.interfaces.SharedModuleMediator;
import com.zentaro.core_remoteconfig.search.SearchProductsFilterAvailable;
import com.zentaro.gucciapp.feature_search.SearchPaginator;
import com.zentaro.gucciapp.feature_search.analytics.search.SearchAndFacetsAnalyticsTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SearchResultsViewModel_Factory implements Factory<SearchResultsViewModel> {
  private final Provider<String> languageProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<SharedModuleMediator> moduleMediatorProvider;

  private final Provider<SearchAndFacetsAnalyticsTracker> analyticsTrackerProvider;

  // This field and filtersSearchPaginatorProvider share a type but are read separately. When both
  // resolve through SearchPaginator_Factory, each get() gives the view model two distinct
  // paginators rather than one shared one.
  private final Provider<SearchPaginator> currentSearchPaginatorProvider;

  private final Provider<SearchPaginator> filtersSearchPaginatorProvider;

  private final Provider<SearchProductsFilterAvailable> searchProductsFilterAvailableProvider;

  public SearchResultsViewModel_Factory(Provider<String> languageProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<SharedModuleMediator> moduleMediatorProvider,
      Provider<SearchAndFacetsAnalyticsTracker> analyticsTrackerProvider,
      Provider<SearchPaginator> currentSearchPaginatorProvider,
      Provider<SearchPaginator> filtersSearchPaginatorProvider,
      Provider<SearchProductsFilterAvailable> searchProductsFilterAvailableProvider) {
    this.languageProvider = languageProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.moduleMediatorProvider = moduleMediatorProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.currentSearchPaginatorProvider = currentSearchPaginatorProvider;
    this.filtersSearchPaginatorProvider = filtersSearchPaginatorProvider;
    this.searchProductsFilterAvailableProvider = searchProductsFilterAvailableProvider;
  }

  @Override
  public SearchResultsViewModel get() {
    // Argument order must match newInstance exactly. The two SearchPaginator values sit side by
    // side with the same type, so swapping current and filters would compile and only misbehave at
    // run time.
    return newInstance(languageProvider.get(), ioDispatcherProvider.get(), moduleMediatorProvider.get(), analyticsTrackerProvider.get(), currentSearchPaginatorProvider.get(), filtersSearchPaginatorProvider.get(), searchProductsFilterAvailableProvider.get());
  }

  public static SearchResultsViewModel_Factory create(Provider<String> languageProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<SharedModuleMediator> moduleMediatorProvider,
      Provider<SearchAndFacetsAnalyticsTracker> analyticsTrackerProvider,
      Provider<SearchPaginator> currentSearchPaginatorProvider,
      Provider<SearchPaginator> filtersSearchPaginatorProvider,
      Provider<SearchProductsFilterAvailable> searchProductsFilterAvailableProvider) {
    return new SearchResultsViewModel_Factory(languageProvider, ioDispatcherProvider, moduleMediatorProvider, analyticsTrackerProvider, currentSearchPaginatorProvider, filtersSearchPaginatorProvider, searchProductsFilterAvailableProvider);
  }

  // Builds the view model straight from resolved values and skips the providers, for callers that
  // already hold every dependency.
  public static SearchResultsViewModel newInstance(String language,
      CoroutineDispatcher ioDispatcher, SharedModuleMediator moduleMediator,
      SearchAndFacetsAnalyticsTracker analyticsTracker,
      SearchPaginator currentSearchPaginator, SearchPaginator filtersSearchPaginator,
      SearchProductsFilterAvailable searchProductsFilterAvailable) {
    return new SearchResultsViewModel(language, ioDispatcher, moduleMediator, analyticsTracker, currentSearchPaginator, filtersSearchPaginator, searchProductsFilterAvailable);
  }
}
