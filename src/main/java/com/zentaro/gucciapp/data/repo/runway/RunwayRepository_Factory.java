/*
 * Builds RunwayRepository for Dagger by joining a local and a remote runway repository, each
 * supplied through a provider. create stores both providers, get resolves both and calls
 * newInstance, and newInstance simply passes them to the constructor.
 */
package com.zentaro.gucciapp.data.repo.runway;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RunwayRepository_Factory implements Factory<RunwayRepository> {
  private final Provider<RunwayLocalRepository> localRepositoryProvider;

  private final Provider<RunwayRemoteRepository> remoteRepositoryProvider;

  public RunwayRepository_Factory(Provider<RunwayLocalRepository> localRepositoryProvider,
      Provider<RunwayRemoteRepository> remoteRepositoryProvider) {
    this.localRepositoryProvider = localRepositoryProvider;
    this.remoteRepositoryProvider = remoteRepositoryProvider;
  }

  @Override
  public RunwayRepository get() {
    // Local is resolved first, then remote, mirroring the constructor's parameter order.
    return newInstance(localRepositoryProvider.get(), remoteRepositoryProvider.get());
  }

  public static RunwayRepository_Factory create(
      Provider<RunwayLocalRepository> localRepositoryProvider,
      Provider<RunwayRemoteRepository> remoteRepositoryProvider) {
    return new RunwayRepository_Factory(localRepositoryProvider, remoteRepositoryProvider);
  }

  /**
   * Takes local then remote, matching RunwayRepository's constructor.
   */
  public static RunwayRepository newInstance(RunwayLocalRepository localRepository,
      RunwayRemoteRepository remoteRepository) {
    return new RunwayRepository(localRepository, remoteRepository);
  }
}
