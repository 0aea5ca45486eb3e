/*
 * Builds ContentsRepository from a remote and a local repository. Unlike the hats and AR image
 * factories, both the fields and the arguments here are ordered remote first, then local. get
 * resolves both providers on every call and passes them to newInstance, so nothing is cached.
 */
package com.zentaro.gucciapp.data.repo.home;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContentsRepository_Factory implements Factory<ContentsRepository> {
  private final Provider<ContentsRemoteRepository> remoteRepositoryProvider;

  private final Provider<ContentsLocalRepository> localRepositoryProvider;

  public ContentsRepository_Factory(Provider<ContentsRemoteRepository> remoteRepositoryProvider,
      Provider<ContentsLocalRepository> localRepositoryProvider) {
    this.remoteRepositoryProvider = remoteRepositoryProvider;
    this.localRepositoryProvider = localRepositoryProvider;
  }

  @Override
  public ContentsRepository get() {
    // Arguments are evaluated left to right, so the remote repository is obtained before the local
    // one. An exception from either provider stops construction.
    return newInstance(remoteRepositoryProvider.get(), localRepositoryProvider.get());
  }

  /**
   * The parameter order must stay remote then local to match the constructor. Callers written
   * against the other repository factories need to take care here, though the differing types turn
   * a swap into a compile error.
   */
  public static ContentsRepository_Factory create(
      Provider<ContentsRemoteRepository> remoteRepositoryProvider,
      Provider<ContentsLocalRepository> localRepositoryProvider) {
    return new ContentsRepository_Factory(remoteRepositoryProvider, localRepositoryProvider);
  }

  public static ContentsRepository newInstance(ContentsRemoteRepository remoteRepository,
      ContentsLocalRepository localRepository) {
    return new ContentsRepository(remoteRepository, localRepository);
  }
}
