/*
 * Supplies GenericArShoesLocalRepository instances to Dagger: every get() takes a Realm from the
 * stored provider and passes it to newInstance, which constructs a new repository each time.
 */
package com.zentaro.gucciapp.data.repo.generic_ar.shoes;

import dagger.internal.Factory;

import io.realm.kotlin.Realm;

import javax.inject.Provider;

public final class GenericArShoesLocalRepository_Factory implements Factory<GenericArShoesLocalRepository> {
  private final Provider<Realm> realmProvider;

  public GenericArShoesLocalRepository_Factory(Provider<Realm> realmProvider) {
    this.realmProvider = realmProvider;
  }

  @Override
  public GenericArShoesLocalRepository get() {
    return newInstance(realmProvider.get());
  }

  public static GenericArShoesLocalRepository_Factory create(Provider<Realm> realmProvider) {
    return new GenericArShoesLocalRepository_Factory(realmProvider);
  }

  /**
   * Builds the repository from an existing Realm, without consulting any provider.
   */
  public static GenericArShoesLocalRepository newInstance(Realm realm) {
    return new GenericArShoesLocalRepository(realm);
  }
}
