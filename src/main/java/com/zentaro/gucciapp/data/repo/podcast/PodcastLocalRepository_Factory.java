/*
 * Builds PodcastLocalRepository instances for Dagger from a held Realm provider. The provider is
 * only asked for a Realm when get runs, and every get call constructs a new repository around that
 * Realm.
 */
package com.zentaro.gucciapp.data.repo.podcast;

import dagger.internal.Factory;

import io.realm.kotlin.Realm;

import javax.inject.Provider;

public final class PodcastLocalRepository_Factory implements Factory<PodcastLocalRepository> {
  private final Provider<Realm> realmProvider;

  public PodcastLocalRepository_Factory(Provider<Realm> realmProvider) {
    this.realmProvider = realmProvider;
  }

  @Override
  public PodcastLocalRepository get() {
    return newInstance(realmProvider.get());
  }

  public static PodcastLocalRepository_Factory create(Provider<Realm> realmProvider) {
    return new PodcastLocalRepository_Factory(realmProvider);
  }

  /**
   * Static, so a caller holding a Realm can build the repository without wrapping it in a
   * provider.
   */
  public static PodcastLocalRepository newInstance(Realm realm) {
    return new PodcastLocalRepository(realm);
  }
}
