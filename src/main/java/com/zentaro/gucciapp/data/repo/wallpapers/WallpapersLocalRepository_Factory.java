/*
 * Builds WallpapersLocalRepository instances for Dagger. The Realm provider is stored at
 * construction and asked again on every get(), so each call creates a new repository around
 * whatever Realm the provider returns at that moment.
 */
package com.zentaro.gucciapp.data.repo.wallpapers;

import dagger.internal.Factory;

import io.realm.kotlin.Realm;

import javax.inject.Provider;

public final class WallpapersLocalRepository_Factory implements Factory<WallpapersLocalRepository> {
  private final Provider<Realm> realmProvider;

  public WallpapersLocalRepository_Factory(Provider<Realm> realmProvider) {
    this.realmProvider = realmProvider;
  }

  @Override
  public WallpapersLocalRepository get() {
    return newInstance(realmProvider.get());
  }

  public static WallpapersLocalRepository_Factory create(Provider<Realm> realmProvider) {
    return new WallpapersLocalRepository_Factory(realmProvider);
  }

  public static WallpapersLocalRepository newInstance(Realm realm) {
    return new WallpapersLocalRepository(realm);
  }
}
