/*
 * Supplies SearchProductsFilterAvailable for injection. Each get() reads a FirebaseRemoteConfig
 * and a Context from two providers and passes them to providesSearchProductFilterAvailable on
 * RemoteConfigModule's static INSTANCE. It works like the search-products factory but produces a
 * separate filter flag.
 */
package com.zentaro.gucciapp.di;

import android.content.Context;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.zentaro.core_remoteconfig.search.SearchProductsFilterAvailable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RemoteConfigModule_ProvidesSearchProductFilterAvailableFactory implements Factory<SearchProductsFilterAvailable> {
  private final Provider<FirebaseRemoteConfig> configProvider;

  private final Provider<Context> contextProvider;

  public RemoteConfigModule_ProvidesSearchProductFilterAvailableFactory(
      Provider<FirebaseRemoteConfig> configProvider, Provider<Context> contextProvider) {
    this.configProvider = configProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SearchProductsFilterAvailable get() {
    // The config is resolved before the context, and no result is stored, so repeated calls repeat
    // the module call.
    return providesSearchProductFilterAvailable(configProvider.get(), contextProvider.get());
  }

  public static RemoteConfigModule_ProvidesSearchProductFilterAvailableFactory create(
      Provider<FirebaseRemoteConfig> configProvider, Provider<Context> contextProvider) {
    return new RemoteConfigModule_ProvidesSearchProductFilterAvailableFactory(configProvider, contextProvider);
  }

  public static SearchProductsFilterAvailable providesSearchProductFilterAvailable(
      FirebaseRemoteConfig config, Context context) {
    // checkNotNullFromProvides guarantees that injection sites never receive null, by throwing a
    // NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(RemoteConfigModule.INSTANCE.providesSearchProductFilterAvailable(config, context));
  }
}
