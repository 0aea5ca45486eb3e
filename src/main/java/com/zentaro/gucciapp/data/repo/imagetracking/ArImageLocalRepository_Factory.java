/*
 * Supplies ArImageLocalRepository objects to Dagger. Each get call obtains a Realm from the held
 * provider and passes it to newInstance, which builds a separate repository every time.
 */
package com.zentaro.gucciapp.data.repo.imagetracking;

import dagger.internal.Factory;

import io.realm.kotlin.Realm;

import javax.inject.Provider;

public final class ArImageLocalRepository_Factory implements Factory<ArImageLocalRepository> {
  private final Provider<Realm> realmProvider;

  public ArImageLocalRepository_Factory(Provider<Realm> realmProvider) {
    this.realmProvider = realmProvider;
  }

  @Override
  public ArImageLocalRepository get() {
    // Nothing is cached. Whether successive repositories share one Realm depends only on the
    // provider that was injected.
    return newInstance(realmProvider.get());
  }

  public static ArImageLocalRepository_Factory create(Provider<Realm> realmProvider) {
    return new ArImageLocalRepository_Factory(realmProvider);
  }

  /**
   * This is the direct constructor call that get uses, and it is available when a Realm is already
   * on hand.
   */
  public static ArImageLocalRepository newInstance(Realm realm) {
    return new ArImageLocalRepository(realm);
  }
}
