/*
 * Builds AceLocalRepository for Dagger by pulling a Realm from its provider and passing it to the
 * constructor through newInstance.
 */
package com.zentaro.gucciapp.data.repo.ace;

import dagger.internal.Factory;

import io.realm.kotlin.Realm;

import javax.inject.Provider;

public final class AceLocalRepository_Factory implements Factory<AceLocalRepository> {
  private final Provider<Realm> realmProvider;

  public AceLocalRepository_Factory(Provider<Realm> realmProvider) {
    this.realmProvider = realmProvider;
  }

  @Override
  public AceLocalRepository get() {
    // The Realm provider is queried on every call, and each call returns a new repository.
    return newInstance(realmProvider.get());
  }

  public static AceLocalRepository_Factory create(Provider<Realm> realmProvider) {
    return new AceLocalRepository_Factory(realmProvider);
  }

  public static AceLocalRepository newInstance(Realm realm) {
    return new AceLocalRepository(realm);
  }
}
