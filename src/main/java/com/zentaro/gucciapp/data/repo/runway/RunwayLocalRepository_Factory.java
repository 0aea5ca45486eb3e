/*
 * Builds RunwayLocalRepository instances for Dagger, each holding a Realm fetched from the stored
 * provider. The Realm is obtained lazily inside get, and every get call yields a distinct
 * repository.
 */
package com.zentaro.gucciapp.data.repo.runway;

import dagger.internal.Factory;

import io.realm.kotlin.Realm;

import javax.inject.Provider;

public final class RunwayLocalRepository_Factory implements Factory<RunwayLocalRepository> {
  private final Provider<Realm> realmProvider;

  public RunwayLocalRepository_Factory(Provider<Realm> realmProvider) {
    this.realmProvider = realmProvider;
  }

  @Override
  public RunwayLocalRepository get() {
    return newInstance(realmProvider.get());
  }

  public static RunwayLocalRepository_Factory create(Provider<Realm> realmProvider) {
    return new RunwayLocalRepository_Factory(realmProvider);
  }

  /**
   * Static entry point for building the repository directly from a Realm.
   */
  public static RunwayLocalRepository newInstance(Realm realm) {
    return new RunwayLocalRepository(realm);
  }
}
