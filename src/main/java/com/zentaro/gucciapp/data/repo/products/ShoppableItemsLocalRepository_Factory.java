/*
 * Builds ShoppableItemsLocalRepository instances for Dagger, each wrapping a Realm drawn from the
 * stored provider. The Realm is requested only when get runs, and every get call produces a new
 * repository object.
 */
package com.zentaro.gucciapp.data.repo.products;

import dagger.internal.Factory;

import io.realm.kotlin.Realm;

import javax.inject.Provider;

public final class ShoppableItemsLocalRepository_Factory implements Factory<ShoppableItemsLocalRepository> {
  private final Provider<Realm> realmProvider;

  public ShoppableItemsLocalRepository_Factory(Provider<Realm> realmProvider) {
    this.realmProvider = realmProvider;
  }

  @Override
  public ShoppableItemsLocalRepository get() {
    return newInstance(realmProvider.get());
  }

  public static ShoppableItemsLocalRepository_Factory create(Provider<Realm> realmProvider) {
    return new ShoppableItemsLocalRepository_Factory(realmProvider);
  }

  /**
   * Static, so a repository can be built straight from a Realm already in hand.
   */
  public static ShoppableItemsLocalRepository newInstance(Realm realm) {
    return new ShoppableItemsLocalRepository(realm);
  }
}
