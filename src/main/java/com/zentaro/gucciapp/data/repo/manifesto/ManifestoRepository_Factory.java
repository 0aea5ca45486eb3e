/*
 * Assembles a ManifestoRepository from a local and a remote repository, each obtained from its own
 * provider at the moment get() runs. create() stores the two providers, and get() resolves them
 * and passes both to newInstance, which calls the repository constructor.
 */
package com.zentaro.gucciapp.data.repo.manifesto;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ManifestoRepository_Factory implements Factory<ManifestoRepository> {
  private final Provider<ManifestoLocalRepository> localRepositoryProvider;

  private final Provider<ManifestoRemoteRepository> remoteRepositoryProvider;

  public ManifestoRepository_Factory(Provider<ManifestoLocalRepository> localRepositoryProvider,
      Provider<ManifestoRemoteRepository> remoteRepositoryProvider) {
    this.localRepositoryProvider = localRepositoryProvider;
    this.remoteRepositoryProvider = remoteRepositoryProvider;
  }

  @Override
  public ManifestoRepository get() {
    // Local is resolved before remote, and the arguments keep that order to match the (local,
    // remote) constructor; passing the providers to create() in the wrong order fails to compile
    // because their types differ.
    return newInstance(localRepositoryProvider.get(), remoteRepositoryProvider.get());
  }

  public static ManifestoRepository_Factory create(
      Provider<ManifestoLocalRepository> localRepositoryProvider,
      Provider<ManifestoRemoteRepository> remoteRepositoryProvider) {
    return new ManifestoRepository_Factory(localRepositoryProvider, remoteRepositoryProvider);
  }

  public static ManifestoRepository newInstance(ManifestoLocalRepository localRepository,
      ManifestoRemoteRepository remoteRepository) {
    return new ManifestoRepository(localRepository, remoteRepository);
  }
}
