/*
 * Supplies GenericArFaceLocalRepository instances to Dagger: the Realm provider stored by the
 * constructor is asked for a Realm on every get(), and newInstance builds a new repository around
 * it.
 */
package com.zentaro.gucciapp.data.repo.generic_ar.face;

import dagger.internal.Factory;

import io.realm.kotlin.Realm;

import javax.inject.Provider;

public final class GenericArFaceLocalRepository_Factory implements Factory<GenericArFaceLocalRepository> {
  private final Provider<Realm> realmProvider;

  public GenericArFaceLocalRepository_Factory(Provider<Realm> realmProvider) {
    this.realmProvider = realmProvider;
  }

  @Override
  public GenericArFaceLocalRepository get() {
    return newInstance(realmProvider.get());
  }

  public static GenericArFaceLocalRepository_Factory create(Provider<Realm> realmProvider) {
    return new GenericArFaceLocalRepository_Factory(realmProvider);
  }

  /**
   * Builds the repository from a Realm already in hand, skipping the provider entirely.
   */
  public static GenericArFaceLocalRepository newInstance(Realm realm) {
    return new GenericArFaceLocalRepository(realm);
  }
}
