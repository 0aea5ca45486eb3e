/*
 * Builds a PodcastListViewModel from a PodcastRepository, an Android Context and an IO dispatcher,
 * each fetched from its provider on every get(). create only stores the providers. newInstance
 * passes ready values straight to the constructor.
 */
package com.zentaro.gucciapp.ui.podcast.list;

import android.content.Context;

import com.zentaro.gucciapp.data.repo.podcast.PodcastRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class PodcastListViewModel_Factory implements Factory<PodcastListViewModel> {
  private final Provider<PodcastRepository> repositoryProvider;

  /**
   * Which kind of Context arrives here is decided by the provider's binding, not by this class.
   */
  private final Provider<Context> contextProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public PodcastListViewModel_Factory(Provider<PodcastRepository> repositoryProvider,
      Provider<Context> contextProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public PodcastListViewModel get() {
    // The arguments follow the constructor's order: repository, context, dispatcher. If the
    // PodcastListViewModel constructor changes, this call and newInstance must change with it.
    return newInstance(repositoryProvider.get(), contextProvider.get(), ioDispatcherProvider.get());
  }

  public static PodcastListViewModel_Factory create(Provider<PodcastRepository> repositoryProvider,
      Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new PodcastListViewModel_Factory(repositoryProvider, contextProvider, ioDispatcherProvider);
  }

  public static PodcastListViewModel newInstance(PodcastRepository repository, Context context,
      CoroutineDispatcher ioDispatcher) {
    return new PodcastListViewModel(repository, context, ioDispatcher);
  }
}
