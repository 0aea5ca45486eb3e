/*
 * Makes PlacesLocalRepository objects for Dagger, passing a Realm from an injected provider to the
 * constructor through newInstance, which get() calls on every request without caching the result.
 */
package com.zentaro.gucciapp.data.repo.places;

import dagger.internal.Factory;

import io.realm.kotlin.Realm;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PlacesLocalRepository_Factory implements Factory<PlacesLocalRepository> {
  private final Provider<Realm> realmProvider;

  public PlacesLocalRepository_Factory(Provider<Realm> realmProvider) {
    this.realmProvider = realmProvider;
  }

  @Override
  public PlacesLocalRepository get() {
    // The Realm is requested here rather than in the constructor, so creating the factory does not
    // ask for a Realm.
    return newInstance(realmProvider.get());
  }

  public static PlacesLocalRepository_Factory create(Provider<Realm> realmProvider) {
    return new PlacesLocalRepository_Factory(realmProvider);
  }

  public static PlacesLocalRepository newInstance(Realm realm) {
    return new PlacesLocalRepository(realm);
  }
}
