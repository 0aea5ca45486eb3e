/*
 * Builds LipstickRepository from LipstickLocalRepository and LipsticksRemoteRepository, the remote
 * type carrying a plural name unlike the local one. get resolves both providers on every call,
 * local first, and passes the results to newInstance. Neither dependency nor the result is cached.
 */
package com.zentaro.gucciapp.data.repo.lipstick;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LipstickRepository_Factory implements Factory<LipstickRepository> {
  private final Provider<LipstickLocalRepository> localRepositoryProvider;

  private final Provider<LipsticksRemoteRepository> remoteRepositoryProvider;

  public LipstickRepository_Factory(Provider<LipstickLocalRepository> localRepositoryProvider,
      Provider<LipsticksRemoteRepository> remoteRepositoryProvider) {
    this.localRepositoryProvider = localRepositoryProvider;
    this.remoteRepositoryProvider = remoteRepositoryProvider;
  }

  @Override
  public LipstickRepository get() {
    // Java evaluates these arguments left to right, so the local repository is obtained before the
    // remote one. An exception from either provider aborts construction.
    return newInstance(localRepositoryProvider.get(), remoteRepositoryProvider.get());
  }

  public static LipstickRepository_Factory create(
      Provider<LipstickLocalRepository> localRepositoryProvider,
      Provider<LipsticksRemoteRepository> remoteRepositoryProvider) {
    return new LipstickRepository_Factory(localRepositoryProvider, remoteRepositoryProvider);
  }

  /**
   * The argument order, local then remote, matches the LipstickRepository constructor. Since the
   * two types differ, swapping them would not compile.
   */
  public static LipstickRepository newInstance(LipstickLocalRepository localRepository,
      LipsticksRemoteRepository remoteRepository) {
    return new LipstickRepository(localRepository, remoteRepository);
  }
}
