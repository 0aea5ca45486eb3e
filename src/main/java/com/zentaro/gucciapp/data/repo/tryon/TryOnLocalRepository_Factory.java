/*
 * Builds TryOnLocalRepository instances for Dagger around a Realm drawn from the stored provider.
 * The Realm is fetched only inside get, and each get call builds a new repository.
 */
package com.zentaro.gucciapp.data.repo.tryon;

import dagger.internal.Factory;

import io.realm.kotlin.Realm;

import javax.inject.Provider;

public final class TryOnLocalRepository_Factory implements Factory<TryOnLocalRepository> {
  private final Provider<Realm> realmProvider;

  public TryOnLocalRepository_Factory(Provider<Realm> realmProvider) {
    this.realmProvider = realmProvider;
  }

  @Override
  public TryOnLocalRepository get() {
    return newInstance(realmProvider.get());
  }

  public static TryOnLocalRepository_Factory create(Provider<Realm> realmProvider) {
    return new TryOnLocalRepository_Factory(realmProvider);
  }

  /**
   * Static, allowing construction from an existing Realm without a provider.
   */
  public static TryOnLocalRepository newInstance(Realm realm) {
    return new TryOnLocalRepository(realm);
  }
}
