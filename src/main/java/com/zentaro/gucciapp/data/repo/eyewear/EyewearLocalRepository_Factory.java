/*
 * Supplies EyewearLocalRepository instances to Dagger: get() asks the held Realm provider for a
 * Realm each time and hands it to newInstance, so every call yields a newly constructed
 * repository.
 */
package com.zentaro.gucciapp.data.repo.eyewear;

import dagger.internal.Factory;

import io.realm.kotlin.Realm;

import javax.inject.Provider;

public final class EyewearLocalRepository_Factory implements Factory<EyewearLocalRepository> {
  private final Provider<Realm> realmProvider;

  public EyewearLocalRepository_Factory(Provider<Realm> realmProvider) {
    this.realmProvider = realmProvider;
  }

  @Override
  public EyewearLocalRepository get() {
    return newInstance(realmProvider.get());
  }

  public static EyewearLocalRepository_Factory create(Provider<Realm> realmProvider) {
    return new EyewearLocalRepository_Factory(realmProvider);
  }

  /**
   * Usable directly with an existing Realm, bypassing the provider.
   */
  public static EyewearLocalRepository newInstance(Realm realm) {
    return new EyewearLocalRepository(realm);
  }
}
