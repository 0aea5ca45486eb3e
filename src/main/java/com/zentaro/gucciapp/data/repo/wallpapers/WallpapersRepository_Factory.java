/*
 * Assembles WallpapersRepository from a local and a remote repository for Dagger. Both
 * dependencies arrive as providers, so they are resolved only when get() runs, not when the
 * factory is built through create() or the constructor.
 */
package com.zentaro.gucciapp.data.repo.wallpapers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WallpapersRepository_Factory implements Factory<WallpapersRepository> {
  private final Provider<WallpapersLocalRepository> localRepositoryProvider;

  private final Provider<WallpapersRemoteRepository> remoteRepositoryProvider;

  public WallpapersRepository_Factory(
      Provider<WallpapersLocalRepository> localRepositoryProvider,
      Provider<WallpapersRemoteRepository> remoteRepositoryProvider) {
    this.localRepositoryProvider = localRepositoryProvider;
    this.remoteRepositoryProvider = remoteRepositoryProvider;
  }

  @Override
  public WallpapersRepository get() {
    // The local provider is asked before the remote one, in the constructor's parameter order.
    // Each get() yields a new WallpapersRepository, and whether the two dependencies are shared
    // between calls depends only on the providers passed in.
    return newInstance(localRepositoryProvider.get(), remoteRepositoryProvider.get());
  }

  public static WallpapersRepository_Factory create(
      Provider<WallpapersLocalRepository> localRepositoryProvider,
      Provider<WallpapersRemoteRepository> remoteRepositoryProvider) {
    return new WallpapersRepository_Factory(localRepositoryProvider, remoteRepositoryProvider);
  }

  public static WallpapersRepository newInstance(
      WallpapersLocalRepository localRepository, WallpapersRemoteRepository remoteRepository) {
    return new WallpapersRepository(localRepository, remoteRepository);
  }
}
