/*
 * Supplies LipstickLocalRepository objects to Dagger. Each get call pulls a Realm from the held
 * provider and passes it to newInstance, so repositories are never reused across calls.
 */
package com.zentaro.gucciapp.data.repo.lipstick;

import dagger.internal.Factory;

import io.realm.kotlin.Realm;

import javax.inject.Provider;

public final class LipstickLocalRepository_Factory implements Factory<LipstickLocalRepository> {
  private final Provider<Realm> realmProvider;

  public LipstickLocalRepository_Factory(Provider<Realm> realmProvider) {
    this.realmProvider = realmProvider;
  }

  @Override
  public LipstickLocalRepository get() {
    // Any reuse of the Realm is decided by the provider's scope. This factory always asks afresh.
    return newInstance(realmProvider.get());
  }

  public static LipstickLocalRepository_Factory create(Provider<Realm> realmProvider) {
    return new LipstickLocalRepository_Factory(realmProvider);
  }

  /**
   * This is the single constructor call for this type, used by get and available to callers that
   * already hold a Realm.
   */
  public static LipstickLocalRepository newInstance(Realm realm) {
    return new LipstickLocalRepository(realm);
  }
}
