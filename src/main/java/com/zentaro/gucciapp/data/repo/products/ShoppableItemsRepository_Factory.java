/*
 * Builds ShoppableItemsRepository for Dagger from a remote and a local shoppable-items repository,
 * each obtained through its own provider. Unlike the podcast, runway and try-on factories, the
 * remote provider comes first here, in the constructor, create, get and newInstance alike. Mixing
 * up the two arguments would not compile, since their types differ.
 */
package com.zentaro.gucciapp.data.repo.products;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShoppableItemsRepository_Factory implements Factory<ShoppableItemsRepository> {
  private final Provider<ShoppableItemsRemoteRepository> remoteRepositoryProvider;

  private final Provider<ShoppableItemsLocalRepository> localRepositoryProvider;

  public ShoppableItemsRepository_Factory(
      Provider<ShoppableItemsRemoteRepository> remoteRepositoryProvider,
      Provider<ShoppableItemsLocalRepository> localRepositoryProvider) {
    this.remoteRepositoryProvider = remoteRepositoryProvider;
    this.localRepositoryProvider = localRepositoryProvider;
  }

  @Override
  public ShoppableItemsRepository get() {
    // Remote is resolved before local, so the remote factory's work runs first on each call.
    return newInstance(remoteRepositoryProvider.get(), localRepositoryProvider.get());
  }

  public static ShoppableItemsRepository_Factory create(
      Provider<ShoppableItemsRemoteRepository> remoteRepositoryProvider,
      Provider<ShoppableItemsLocalRepository> localRepositoryProvider) {
    return new ShoppableItemsRepository_Factory(remoteRepositoryProvider, localRepositoryProvider);
  }

  /**
   * The parameter order is remote then local, the reverse of the sibling repository factories.
   */
  public static ShoppableItemsRepository newInstance(
      ShoppableItemsRemoteRepository remoteRepository,
      ShoppableItemsLocalRepository localRepository) {
    return new ShoppableItemsRepository(remoteRepository, localRepository);
  }
}
