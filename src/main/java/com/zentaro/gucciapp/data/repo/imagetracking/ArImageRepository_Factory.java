/*
 * Builds ArImageRepository by combining a local and a remote repository. get resolves the local
 * provider, then the remote one, on every call and passes both to newInstance. Nothing is
 * memoised, so each call yields a new combined repository.
 */
package com.zentaro.gucciapp.data.repo.imagetracking;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArImageRepository_Factory implements Factory<ArImageRepository> {
  private final Provider<ArImageLocalRepository> localRepositoryProvider;

  private final Provider<ArImageRemoteRepository> remoteRepositoryProvider;

  public ArImageRepository_Factory(Provider<ArImageLocalRepository> localRepositoryProvider,
      Provider<ArImageRemoteRepository> remoteRepositoryProvider) {
    this.localRepositoryProvider = localRepositoryProvider;
    this.remoteRepositoryProvider = remoteRepositoryProvider;
  }

  @Override
  public ArImageRepository get() {
    // Left-to-right argument evaluation fixes the order as local first, then remote. If either
    // provider throws, no ArImageRepository is returned.
    return newInstance(localRepositoryProvider.get(), remoteRepositoryProvider.get());
  }

  public static ArImageRepository_Factory create(
      Provider<ArImageLocalRepository> localRepositoryProvider,
      Provider<ArImageRemoteRepository> remoteRepositoryProvider) {
    return new ArImageRepository_Factory(localRepositoryProvider, remoteRepositoryProvider);
  }

  /**
   * The parameter order, local then remote, must match the ArImageRepository constructor. The
   * distinct parameter types make an accidental swap a compile error.
   */
  public static ArImageRepository newInstance(ArImageLocalRepository localRepository,
      ArImageRemoteRepository remoteRepository) {
    return new ArImageRepository(localRepository, remoteRepository);
  }
}
