/*
 * Builds ManifestoLocalRepository objects for Dagger by taking a Realm from an injected provider
 * and passing it to the constructor; get() and the static newInstance share that one construction
 * path.
 */
package com.zentaro.gucciapp.data.repo.manifesto;

import dagger.internal.Factory;

import io.realm.kotlin.Realm;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ManifestoLocalRepository_Factory implements Factory<ManifestoLocalRepository> {
  private final Provider<Realm> realmProvider;

  public ManifestoLocalRepository_Factory(Provider<Realm> realmProvider) {
    this.realmProvider = realmProvider;
  }

  @Override
  public ManifestoLocalRepository get() {
    // Each call asks the provider again and constructs a new repository, since nothing is cached
    // here.
    return newInstance(realmProvider.get());
  }

  public static ManifestoLocalRepository_Factory create(Provider<Realm> realmProvider) {
    return new ManifestoLocalRepository_Factory(realmProvider);
  }

  public static ManifestoLocalRepository newInstance(Realm realm) {
    return new ManifestoLocalRepository(realm);
  }
}
