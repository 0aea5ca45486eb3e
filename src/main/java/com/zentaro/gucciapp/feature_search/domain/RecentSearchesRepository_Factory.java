/*
 * Builds RecentSearchesRepository objects around a Realm taken from the provider. newInstance is
 * offered for callers that already hold the Realm.
 */
package com.zentaro.gucciapp.feature_search.domain;

import dagger.internal.Factory;

import io.realm.kotlin.Realm;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RecentSearchesRepository_Factory implements Factory<RecentSearchesRepository> {
  private final Provider<Realm> realmSearchesProvider;

  public RecentSearchesRepository_Factory(Provider<Realm> realmSearchesProvider) {
    this.realmSearchesProvider = realmSearchesProvider;
  }

  @Override
  public RecentSearchesRepository get() {
    // Each call constructs a new repository, handing it whatever Realm the provider returns at
    // that moment.
    return newInstance(realmSearchesProvider.get());
  }

  public static RecentSearchesRepository_Factory create(Provider<Realm> realmSearchesProvider) {
    return new RecentSearchesRepository_Factory(realmSearchesProvider);
  }

  public static RecentSearchesRepository newInstance(Realm realmSearches) {
    return new RecentSearchesRepository(realmSearches);
  }
}
