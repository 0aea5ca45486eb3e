/*
 * Creates a PodcastContentViewModel from a PodcastRepository and an IO coroutine dispatcher, each
 * drawn from its provider when get() runs. create only wraps the two providers. newInstance takes
 * resolved values, so both paths end in the same constructor call.
 */
package com.zentaro.gucciapp.ui.podcast.content;

import com.zentaro.gucciapp.data.repo.podcast.PodcastRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class PodcastContentViewModel_Factory implements Factory<PodcastContentViewModel> {
  private final Provider<PodcastRepository> repositoryProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public PodcastContentViewModel_Factory(Provider<PodcastRepository> repositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public PodcastContentViewModel get() {
    // Both providers are queried on every call, so each get() builds a new view model. Whether the
    // repository is shared depends only on how its provider is scoped.
    return newInstance(repositoryProvider.get(), ioDispatcherProvider.get());
  }

  public static PodcastContentViewModel_Factory create(
      Provider<PodcastRepository> repositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new PodcastContentViewModel_Factory(repositoryProvider, ioDispatcherProvider);
  }

  public static PodcastContentViewModel newInstance(PodcastRepository repository,
      CoroutineDispatcher ioDispatcher) {
    return new PodcastContentViewModel(repository, ioDispatcher);
  }
}
