/*
 * Builds an EyewearRepository from a local and a remote repository: create keeps a provider for
 * each, and get() resolves both and passes them to newInstance, so each call constructs a separate
 * EyewearRepository.
 */
package com.zentaro.gucciapp.data.repo.eyewear;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EyewearRepository_Factory implements Factory<EyewearRepository> {
  private final Provider<EyewearLocalRepository> localRepositoryProvider;

  private final Provider<EyewearRemoteRepository> remoteRepositoryProvider;

  public EyewearRepository_Factory(Provider<EyewearLocalRepository> localRepositoryProvider,
      Provider<EyewearRemoteRepository> remoteRepositoryProvider) {
    this.localRepositoryProvider = localRepositoryProvider;
    this.remoteRepositoryProvider = remoteRepositoryProvider;
  }

  @Override
  public EyewearRepository get() {
    // Arguments are evaluated left to right, so the local repository is obtained first, and a
    // failure there leaves the remote provider untouched.
    return newInstance(localRepositoryProvider.get(), remoteRepositoryProvider.get());
  }

  public static EyewearRepository_Factory create(
      Provider<EyewearLocalRepository> localRepositoryProvider,
      Provider<EyewearRemoteRepository> remoteRepositoryProvider) {
    return new EyewearRepository_Factory(localRepositoryProvider, remoteRepositoryProvider);
  }

  /**
   * Static path for callers that already hold both parts.
   */
  public static EyewearRepository newInstance(EyewearLocalRepository localRepository,
      EyewearRemoteRepository remoteRepository) {
    return new EyewearRepository(localRepository, remoteRepository);
  }
}
