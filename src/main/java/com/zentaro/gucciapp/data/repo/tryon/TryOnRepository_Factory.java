/*
 * Builds TryOnRepository for Dagger from a local and a remote try-on repository, each reached
 * through its own provider. get resolves both providers on every call and hands them to
 * newInstance, which forwards them to the constructor.
 */
package com.zentaro.gucciapp.data.repo.tryon;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TryOnRepository_Factory implements Factory<TryOnRepository> {
  private final Provider<TryOnLocalRepository> localRepositoryProvider;

  private final Provider<TryOnRemoteRepository> remoteRepositoryProvider;

  public TryOnRepository_Factory(Provider<TryOnLocalRepository> localRepositoryProvider,
      Provider<TryOnRemoteRepository> remoteRepositoryProvider) {
    this.localRepositoryProvider = localRepositoryProvider;
    this.remoteRepositoryProvider = remoteRepositoryProvider;
  }

  @Override
  public TryOnRepository get() {
    // Local is resolved before remote, in the same order the constructor expects.
    return newInstance(localRepositoryProvider.get(), remoteRepositoryProvider.get());
  }

  public static TryOnRepository_Factory create(
      Provider<TryOnLocalRepository> localRepositoryProvider,
      Provider<TryOnRemoteRepository> remoteRepositoryProvider) {
    return new TryOnRepository_Factory(localRepositoryProvider, remoteRepositoryProvider);
  }

  /**
   * Local comes first, remote second, as TryOnRepository's constructor takes them.
   */
  public static TryOnRepository newInstance(TryOnLocalRepository localRepository,
      TryOnRemoteRepository remoteRepository) {
    return new TryOnRepository(localRepository, remoteRepository);
  }
}
