/*
 * Combines a NotificationsLocalRepository and a NotificationsRemoteRepository into a
 * NotificationsRepository. Both parts come from providers held since construction; get() resolves
 * them in order and forwards them to newInstance, which can also be called directly when the parts
 * are already at hand.
 */
package com.zentaro.gucciapp.data.repo.notifications;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationsRepository_Factory implements Factory<NotificationsRepository> {
  private final Provider<NotificationsLocalRepository> localRepositoryProvider;

  private final Provider<NotificationsRemoteRepository> remoteRepositoryProvider;

  public NotificationsRepository_Factory(
      Provider<NotificationsLocalRepository> localRepositoryProvider,
      Provider<NotificationsRemoteRepository> remoteRepositoryProvider) {
    this.localRepositoryProvider = localRepositoryProvider;
    this.remoteRepositoryProvider = remoteRepositoryProvider;
  }

  @Override
  public NotificationsRepository get() {
    // Local is requested first, then remote; if either provider throws, no repository is built and
    // the exception passes out of get().
    return newInstance(localRepositoryProvider.get(), remoteRepositoryProvider.get());
  }

  public static NotificationsRepository_Factory create(
      Provider<NotificationsLocalRepository> localRepositoryProvider,
      Provider<NotificationsRemoteRepository> remoteRepositoryProvider) {
    return new NotificationsRepository_Factory(localRepositoryProvider, remoteRepositoryProvider);
  }

  public static NotificationsRepository newInstance(
      NotificationsLocalRepository localRepository,
      NotificationsRemoteRepository remoteRepository) {
    // Argument order mirrors the constructor: local repository, then remote.
    return new NotificationsRepository(localRepository, remoteRepository);
  }
}
