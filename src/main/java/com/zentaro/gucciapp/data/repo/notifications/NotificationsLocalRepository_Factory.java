/*
 * Creates NotificationsLocalRepository objects for Dagger from a Realm supplied by an injected
 * provider. get() resolves the Realm and hands it to newInstance, the single place where the
 * constructor runs.
 */
package com.zentaro.gucciapp.data.repo.notifications;

import dagger.internal.Factory;

import io.realm.kotlin.Realm;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationsLocalRepository_Factory implements Factory<NotificationsLocalRepository> {
  // Stored without a null check, so a null provider fails with a NullPointerException only when
  // get() calls it.
  private final Provider<Realm> realmProvider;

  public NotificationsLocalRepository_Factory(Provider<Realm> realmProvider) {
    this.realmProvider = realmProvider;
  }

  @Override
  public NotificationsLocalRepository get() {
    return newInstance(realmProvider.get());
  }

  public static NotificationsLocalRepository_Factory create(Provider<Realm> realmProvider) {
    return new NotificationsLocalRepository_Factory(realmProvider);
  }

  public static NotificationsLocalRepository newInstance(Realm realm) {
    return new NotificationsLocalRepository(realm);
  }
}
