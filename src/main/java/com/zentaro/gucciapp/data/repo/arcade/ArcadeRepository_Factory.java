/*
 * Builds an ArcadeRepository from its local and remote parts: create stores one provider for each,
 * and get() resolves both and passes them to newInstance, which constructs a new ArcadeRepository
 * on every call.
 */
package com.zentaro.gucciapp.data.repo.arcade;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArcadeRepository_Factory implements Factory<ArcadeRepository> {
  private final Provider<ArcadeLocalRepository> localRepositoryProvider;

  private final Provider<ArcadeRemoteRepository> remoteRepositoryProvider;

  public ArcadeRepository_Factory(Provider<ArcadeLocalRepository> localRepositoryProvider,
      Provider<ArcadeRemoteRepository> remoteRepositoryProvider) {
    this.localRepositoryProvider = localRepositoryProvider;
    this.remoteRepositoryProvider = remoteRepositoryProvider;
  }

  @Override
  public ArcadeRepository get() {
    // Java evaluates arguments left to right, so the local repository is always requested before
    // the remote one, and an exception from the local provider means the remote provider is never
    // asked.
    return newInstance(localRepositoryProvider.get(), remoteRepositoryProvider.get());
  }

  public static ArcadeRepository_Factory create(
      Provider<ArcadeLocalRepository> localRepositoryProvider,
      Provider<ArcadeRemoteRepository> remoteRepositoryProvider) {
    return new ArcadeRepository_Factory(localRepositoryProvider, remoteRepositoryProvider);
  }

  public static ArcadeRepository newInstance(ArcadeLocalRepository localRepository,
      ArcadeRemoteRepository remoteRepository) {
    return new ArcadeRepository(localRepository, remoteRepository);
  }
}
