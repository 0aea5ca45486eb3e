/*
 * Supplies SearchAndFacetsAnalyticsTracker objects to the dependency graph. It passes a Context to
 * providesSearchAnalyticsTracker on the SearchModule singleton. Every get() reads the Context
 * provider afresh and calls the module method again.
 */
package com.zentaro.gucciapp.feature_search.di;

import android.content.Context;

import com.zentaro.gucciapp.feature_search.analytics.search.SearchAndFacetsAnalyticsTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SearchModule_ProvidesSearchAnalyticsTrackerFactory implements Factory<SearchAndFacetsAnalyticsTracker> {
  private final Provider<Context> contextProvider;

  public SearchModule_ProvidesSearchAnalyticsTrackerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SearchAndFacetsAnalyticsTracker get() {
    return providesSearchAnalyticsTracker(contextProvider.get());
  }

  public static SearchModule_ProvidesSearchAnalyticsTrackerFactory create(
      Provider<Context> contextProvider) {
    return new SearchModule_ProvidesSearchAnalyticsTrackerFactory(contextProvider);
  }

  public static SearchAndFacetsAnalyticsTracker providesSearchAnalyticsTracker(Context context) {
    // checkNotNullFromProvides throws if the module method returns null, so consumers of this
    // binding never receive a null tracker.
    return Preconditions.checkNotNullFromProvides(SearchModule.INSTANCE.providesSearchAnalyticsTracker(context));
  }
}
