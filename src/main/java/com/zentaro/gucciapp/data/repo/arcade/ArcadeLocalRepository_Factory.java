/*
 * Supplies ArcadeLocalRepository instances to Dagger: the constructor keeps a Realm provider, and
 * every get() pulls a Realm from it and passes it to newInstance, which always builds a fresh
 * repository.
 */
package com.zentaro.gucciapp.data.repo.arcade;

import dagger.internal.Factory;

import io.realm.kotlin.Realm;

import javax.inject.Provider;

public final class ArcadeLocalRepository_Factory implements Factory<ArcadeLocalRepository> {
  private final Provider<Realm> realmProvider;

  public ArcadeLocalRepository_Factory(Provider<Realm> realmProvider) {
    this.realmProvider = realmProvider;
  }

  @Override
  public ArcadeLocalRepository get() {
    return newInstance(realmProvider.get());
  }

  public static ArcadeLocalRepository_Factory create(Provider<Realm> realmProvider) {
    return new ArcadeLocalRepository_Factory(realmProvider);
  }

  /**
   * Static path for building the repository from a Realm already in hand, without going through a
   * provider.
   */
  public static ArcadeLocalRepository newInstance(Realm realm) {
    return new ArcadeLocalRepository(realm);
  }
}
