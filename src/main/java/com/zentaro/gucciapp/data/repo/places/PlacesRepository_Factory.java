/*
 * Assembles a PlacesRepository from a remote and a local repository. Unlike the other combined
 * factories here, the order is remote then local throughout: the fields, the constructor, create()
 * and newInstance all take the remote provider first.
 */
package com.zentaro.gucciapp.data.repo.places;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PlacesRepository_Factory implements Factory<PlacesRepository> {
  private final Provider<PlacesRemoteRepository> remoteRepositoryProvider;

  private final Provider<PlacesLocalRepository> localRepositoryProvider;

  public PlacesRepository_Factory(Provider<PlacesRemoteRepository> remoteRepositoryProvider,
      Provider<PlacesLocalRepository> localRepositoryProvider) {
    this.remoteRepositoryProvider = remoteRepositoryProvider;
    this.localRepositoryProvider = localRepositoryProvider;
  }

  @Override
  public PlacesRepository get() {
    // Remote is resolved before local, so a failure in the remote provider stops get() before the
    // local repository is requested.
    return newInstance(remoteRepositoryProvider.get(), localRepositoryProvider.get());
  }

  public static PlacesRepository_Factory create(
      Provider<PlacesRemoteRepository> remoteRepositoryProvider,
      Provider<PlacesLocalRepository> localRepositoryProvider) {
    return new PlacesRepository_Factory(remoteRepositoryProvider, localRepositoryProvider);
  }

  public static PlacesRepository newInstance(PlacesRemoteRepository remoteRepository,
      PlacesLocalRepository localRepository) {
    // Argument order must stay remote, then local, to match the PlacesRepository constructor;
    // because the two types differ, a swap fails to compile.
    return new PlacesRepository(remoteRepository, localRepository);
  }
}
