/*
 * Builds AceRepository for Dagger from a local repository and a remote repository. Each comes from
 * its own provider, and those are in turn served by the matching local and remote factories
 * wherever the graph connects them. newInstance builds a repository directly from both parts.
 */
package com.zentaro.gucciapp.data.repo.ace;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AceRepository_Factory implements Factory<AceRepository> {
  private final Provider<AceLocalRepository> localRepositoryProvider;

  private final Provider<AceRemoteRepository> remoteRepositoryProvider;

  public AceRepository_Factory(Provider<AceLocalRepository> localRepositoryProvider,
      Provider<AceRemoteRepository> remoteRepositoryProvider) {
    this.localRepositoryProvider = localRepositoryProvider;
    this.remoteRepositoryProvider = remoteRepositoryProvider;
  }

  @Override
  public AceRepository get() {
    // The local repository is requested before the remote one. Each call returns a new
    // AceRepository built from whatever the providers return at that moment.
    return newInstance(localRepositoryProvider.get(), remoteRepositoryProvider.get());
  }

  public static AceRepository_Factory create(Provider<AceLocalRepository> localRepositoryProvider,
      Provider<AceRemoteRepository> remoteRepositoryProvider) {
    return new AceRepository_Factory(localRepositoryProvider, remoteRepositoryProvider);
  }

  public static AceRepository newInstance(AceLocalRepository localRepository,
      AceRemoteRepository remoteRepository) {
    return new AceRepository(localRepository, remoteRepository);
  }
}
