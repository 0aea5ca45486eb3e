/*
 * Builds a GenericArShoesRepository from a local and a remote repository: create stores a provider
 * for each, and get() resolves both and hands them to newInstance, which constructs a separate
 * GenericArShoesRepository on every call.
 */
package com.zentaro.gucciapp.data.repo.generic_ar.shoes;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GenericArShoesRepository_Factory implements Factory<GenericArShoesRepository> {
  private final Provider<GenericArShoesLocalRepository> localRepositoryProvider;

  private final Provider<GenericArShoesRemoteRepository> remoteRepositoryProvider;

  public GenericArShoesRepository_Factory(
      Provider<GenericArShoesLocalRepository> localRepositoryProvider,
      Provider<GenericArShoesRemoteRepository> remoteRepositoryProvider) {
    this.localRepositoryProvider = localRepositoryProvider;
    this.remoteRepositoryProvider = remoteRepositoryProvider;
  }

  @Override
  public GenericArShoesRepository get() {
    // Java evaluates these arguments left to right, so the local repository is always obtained
    // first; an exception from its provider skips the remote provider and no repository is
    // returned.
    return newInstance(localRepositoryProvider.get(), remoteRepositoryProvider.get());
  }

  public static GenericArShoesRepository_Factory create(
      Provider<GenericArShoesLocalRepository> localRepositoryProvider,
      Provider<GenericArShoesRemoteRepository> remoteRepositoryProvider) {
    return new GenericArShoesRepository_Factory(localRepositoryProvider, remoteRepositoryProvider);
  }

  /**
   * Static path for building the combined repository when both parts are already in hand.
   */
  public static GenericArShoesRepository newInstance(
      GenericArShoesLocalRepository localRepository,
      GenericArShoesRemoteRepository remoteRepository) {
    return new GenericArShoesRepository(localRepository, remoteRepository);
  }
}
