/*
 * Builds a PhotoboothRepository from a PhotoboothLocaRepository and a PhotoboothRemoteRepository,
 * each drawn from its own provider. create() stores the pair, and get() resolves both and hands
 * them to newInstance, which calls the constructor with local first.
 */
package com.zentaro.gucciapp.data.repo.photobooth;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PhotoboothRepository_Factory implements Factory<PhotoboothRepository> {
  private final Provider<PhotoboothLocaRepository> localRepositoryProvider;

  private final Provider<PhotoboothRemoteRepository> remoteRepositoryProvider;

  public PhotoboothRepository_Factory(Provider<PhotoboothLocaRepository> localRepositoryProvider,
      Provider<PhotoboothRemoteRepository> remoteRepositoryProvider) {
    this.localRepositoryProvider = localRepositoryProvider;
    this.remoteRepositoryProvider = remoteRepositoryProvider;
  }

  @Override
  public PhotoboothRepository get() {
    // Local is resolved before remote; if resolving either throws, get() propagates it and no
    // repository is made. Each successful call yields a new PhotoboothRepository.
    return newInstance(localRepositoryProvider.get(), remoteRepositoryProvider.get());
  }

  public static PhotoboothRepository_Factory create(
      Provider<PhotoboothLocaRepository> localRepositoryProvider,
      Provider<PhotoboothRemoteRepository> remoteRepositoryProvider) {
    return new PhotoboothRepository_Factory(localRepositoryProvider, remoteRepositoryProvider);
  }

  public static PhotoboothRepository newInstance(PhotoboothLocaRepository localRepository,
      PhotoboothRemoteRepository remoteRepository) {
    return new PhotoboothRepository(localRepository, remoteRepository);
  }
}
