/*
 * Builds the combined HatsRepository from a local and a remote repository. get resolves both
 * injected providers, which may in turn run HatsLocalRepository_Factory and
 * HatsRemoteRepository_Factory, and passes both results to newInstance. Neither the providers nor
 * the built repository are cached.
 */
package com.zentaro.gucciapp.data.repo.hats;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HatsRepository_Factory implements Factory<HatsRepository> {
  private final Provider<HatsLocalRepository> localRepositoryProvider;

  private final Provider<HatsRemoteRepository> remoteRepositoryProvider;

  public HatsRepository_Factory(Provider<HatsLocalRepository> localRepositoryProvider,
      Provider<HatsRemoteRepository> remoteRepositoryProvider) {
    this.localRepositoryProvider = localRepositoryProvider;
    this.remoteRepositoryProvider = remoteRepositoryProvider;
  }

  @Override
  public HatsRepository get() {
    // Java evaluates arguments left to right, so the local provider is always resolved before the
    // remote one. If a provider throws, no HatsRepository is built.
    return newInstance(localRepositoryProvider.get(), remoteRepositoryProvider.get());
  }

  public static HatsRepository_Factory create(Provider<HatsLocalRepository> localRepositoryProvider,
      Provider<HatsRemoteRepository> remoteRepositoryProvider) {
    return new HatsRepository_Factory(localRepositoryProvider, remoteRepositoryProvider);
  }

  /**
   * The parameter order, local then remote, mirrors the HatsRepository constructor. Since the two
   * types differ, swapping them would fail to compile rather than silently mixing them up.
   */
  public static HatsRepository newInstance(HatsLocalRepository localRepository,
      HatsRemoteRepository remoteRepository) {
    return new HatsRepository(localRepository, remoteRepository);
  }
}
