/*
 * Supplies ContentsLocalRepository objects to Dagger. Each get call takes a Realm from the held
 * provider and hands it to newInstance, so every call produces a separate repository instance.
 */
package com.zentaro.gucciapp.data.repo.home;

import dagger.internal.Factory;

import io.realm.kotlin.Realm;

import javax.inject.Provider;

public final class ContentsLocalRepository_Factory implements Factory<ContentsLocalRepository> {
  private final Provider<Realm> realmProvider;

  public ContentsLocalRepository_Factory(Provider<Realm> realmProvider) {
    this.realmProvider = realmProvider;
  }

  @Override
  public ContentsLocalRepository get() {
    // Nothing is memoised. Reuse of the Realm instance is decided by the provider's scope, not
    // here.
    return newInstance(realmProvider.get());
  }

  public static ContentsLocalRepository_Factory create(Provider<Realm> realmProvider) {
    return new ContentsLocalRepository_Factory(realmProvider);
  }

  /**
   * This is the single place where the repository's constructor is invoked, for both get and
   * callers that already own a Realm.
   */
  public static ContentsLocalRepository newInstance(Realm realm) {
    return new ContentsLocalRepository(realm);
  }
}
