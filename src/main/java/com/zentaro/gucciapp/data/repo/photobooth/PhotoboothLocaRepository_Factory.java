/*
 * Creates PhotoboothLocaRepository objects from a Realm taken from an injected provider; get()
 * resolves the Realm, and newInstance performs the only constructor call.
 */
package com.zentaro.gucciapp.data.repo.photobooth;

import dagger.internal.Factory;

import io.realm.kotlin.Realm;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PhotoboothLocaRepository_Factory implements Factory<PhotoboothLocaRepository> {
  private final Provider<Realm> realmProvider;

  public PhotoboothLocaRepository_Factory(Provider<Realm> realmProvider) {
    this.realmProvider = realmProvider;
  }

  @Override
  public PhotoboothLocaRepository get() {
    // Nothing is cached, so every get() constructs a separate repository.
    return newInstance(realmProvider.get());
  }

  public static PhotoboothLocaRepository_Factory create(Provider<Realm> realmProvider) {
    return new PhotoboothLocaRepository_Factory(realmProvider);
  }

  public static PhotoboothLocaRepository newInstance(Realm realm) {
    return new PhotoboothLocaRepository(realm);
  }
}
