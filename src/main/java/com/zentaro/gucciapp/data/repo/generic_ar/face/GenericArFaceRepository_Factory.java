/*
 * Builds a GenericArFaceRepository from its local and remote repositories: create keeps one
 * provider for each, and get() resolves both before newInstance constructs a new
 * GenericArFaceRepository, with nothing cached between calls.
 */
package com.zentaro.gucciapp.data.repo.generic_ar.face;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GenericArFaceRepository_Factory implements Factory<GenericArFaceRepository> {
  private final Provider<GenericArFaceLocalRepository> localRepositoryProvider;

  private final Provider<GenericArFaceRemoteRepository> remoteRepositoryProvider;

  public GenericArFaceRepository_Factory(
      Provider<GenericArFaceLocalRepository> localRepositoryProvider,
      Provider<GenericArFaceRemoteRepository> remoteRepositoryProvider) {
    this.localRepositoryProvider = localRepositoryProvider;
    this.remoteRepositoryProvider = remoteRepositoryProvider;
  }

  @Override
  public GenericArFaceRepository get() {
    // Left-to-right argument evaluation means the local repository is always requested first; if
    // its provider throws, the remote provider is never called and no repository is built.
    return newInstance(localRepositoryProvider.get(), remoteRepositoryProvider.get());
  }

  public static GenericArFaceRepository_Factory create(
      Provider<GenericArFaceLocalRepository> localRepositoryProvider,
      Provider<GenericArFaceRemoteRepository> remoteRepositoryProvider) {
    return new GenericArFaceRepository_Factory(localRepositoryProvider, remoteRepositoryProvider);
  }

  /**
   * Static path for building the combined repository when both parts are already available.
   */
  public static GenericArFaceRepository newInstance(GenericArFaceLocalRepository localRepository,
      GenericArFaceRemoteRepository remoteRepository) {
    return new GenericArFaceRepository(localRepository, remoteRepository);
  }
}
