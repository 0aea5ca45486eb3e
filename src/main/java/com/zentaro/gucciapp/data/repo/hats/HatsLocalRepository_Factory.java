/*
 * Supplies HatsLocalRepository objects to Dagger. Each get call pulls a Realm from the stored
 * provider and passes it to newInstance, so every call builds a separate repository.
 */
package com.zentaro.gucciapp.data.repo.hats;

import dagger.internal.Factory;

import io.realm.kotlin.Realm;

import javax.inject.Provider;

public final class HatsLocalRepository_Factory implements Factory<HatsLocalRepository> {
  private final Provider<Realm> realmProvider;

  public HatsLocalRepository_Factory(Provider<Realm> realmProvider) {
    this.realmProvider = realmProvider;
  }

  @Override
  public HatsLocalRepository get() {
    // Nothing is cached here. Any sharing of the Realm or the repository comes from how the
    // injected provider is scoped, not from this factory.
    return newInstance(realmProvider.get());
  }

  public static HatsLocalRepository_Factory create(Provider<Realm> realmProvider) {
    return new HatsLocalRepository_Factory(realmProvider);
  }

  /**
   * This is the construction step that get also uses. Code that already holds a Realm can call it
   * without a provider.
   */
  public static HatsLocalRepository newInstance(Realm realm) {
    return new HatsLocalRepository(realm);
  }
}
