/*
 * Builds PodcastRepository for Dagger by combining a local and a remote podcast repository, each
 * taken from its own provider. create stores both providers, and get resolves them and passes both
 * to newInstance. That means building one PodcastRepository also runs the local and remote
 * factories behind those providers.
 */
package com.zentaro.gucciapp.data.repo.podcast;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PodcastRepository_Factory implements Factory<PodcastRepository> {
  private final Provider<PodcastLocalRepository> localRepositoryProvider;

  private final Provider<PodcastRemoteRepository> remoteRepositoryProvider;

  public PodcastRepository_Factory(Provider<PodcastLocalRepository> localRepositoryProvider,
      Provider<PodcastRemoteRepository> remoteRepositoryProvider) {
    this.localRepositoryProvider = localRepositoryProvider;
    this.remoteRepositoryProvider = remoteRepositoryProvider;
  }

  @Override
  public PodcastRepository get() {
    // The local provider is resolved before the remote one, matching the constructor's parameter
    // order.
    return newInstance(localRepositoryProvider.get(), remoteRepositoryProvider.get());
  }

  public static PodcastRepository_Factory create(
      Provider<PodcastLocalRepository> localRepositoryProvider,
      Provider<PodcastRemoteRepository> remoteRepositoryProvider) {
    return new PodcastRepository_Factory(localRepositoryProvider, remoteRepositoryProvider);
  }

  /**
   * Argument order matters: local first, then remote, as PodcastRepository's constructor takes
   * them.
   */
  public static PodcastRepository newInstance(PodcastLocalRepository localRepository,
      PodcastRemoteRepository remoteRepository) {
    return new PodcastRepository(localRepository, remoteRepository);
  }
}
