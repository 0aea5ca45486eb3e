/*
 * Builds ContentManager from four repositories and an Android Context. Home contents, try-on,
 * runway and podcast repositories each come from their own provider, stored once at construction.
 * get() resolves all five in a fixed order and passes them to newInstance, which calls the
 * ContentManager constructor. Every get() yields a separate ContentManager.
 */
package com.zentaro.gucciapp.utils;

import android.content.Context;

import com.zentaro.gucciapp.data.repo.home.ContentsRepository;
import com.zentaro.gucciapp.data.repo.podcast.PodcastRepository;
import com.zentaro.gucciapp.data.repo.runway.RunwayRepository;
import com.zentaro.gucciapp.data.repo.tryon.TryOnRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContentManager_Factory implements Factory<ContentManager> {
  /**
   * The field is named for home contents, but its type is ContentsRepository; newInstance passes
   * it as the first constructor argument.
   */
  private final Provider<ContentsRepository> homeContentsRepositoryProvider;

  private final Provider<TryOnRepository> tryOnRepositoryProvider;

  private final Provider<RunwayRepository> runwayRepositoryProvider;

  private final Provider<PodcastRepository> podcastRepositoryProvider;

  /**
   * Which Context arrives depends on the binding behind this provider; the factory passes it
   * through unchanged.
   */
  private final Provider<Context> contextProvider;

  public ContentManager_Factory(Provider<ContentsRepository> homeContentsRepositoryProvider,
      Provider<TryOnRepository> tryOnRepositoryProvider,
      Provider<RunwayRepository> runwayRepositoryProvider,
      Provider<PodcastRepository> podcastRepositoryProvider, Provider<Context> contextProvider) {
    this.homeContentsRepositoryProvider = homeContentsRepositoryProvider;
    this.tryOnRepositoryProvider = tryOnRepositoryProvider;
    this.runwayRepositoryProvider = runwayRepositoryProvider;
    this.podcastRepositoryProvider = podcastRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ContentManager get() {
    // Providers are read left to right, so a failure in an earlier provider stops the call before
    // later ones are touched.
    return newInstance(homeContentsRepositoryProvider.get(), tryOnRepositoryProvider.get(), runwayRepositoryProvider.get(), podcastRepositoryProvider.get(), contextProvider.get());
  }

  public static ContentManager_Factory create(
      Provider<ContentsRepository> homeContentsRepositoryProvider,
      Provider<TryOnRepository> tryOnRepositoryProvider,
      Provider<RunwayRepository> runwayRepositoryProvider,
      Provider<PodcastRepository> podcastRepositoryProvider, Provider<Context> contextProvider) {
    return new ContentManager_Factory(homeContentsRepositoryProvider, tryOnRepositoryProvider, runwayRepositoryProvider, podcastRepositoryProvider, contextProvider);
  }

  public static ContentManager newInstance(ContentsRepository homeContentsRepository,
      TryOnRepository tryOnRepository, RunwayRepository runwayRepository,
      PodcastRepository podcastRepository, Context context) {
    // Argument order mirrors the ContentManager constructor. Each repository has a distinct type,
    // so a wrong order fails to compile instead of mixing values.
    return new ContentManager(homeContentsRepository, tryOnRepository, runwayRepository, podcastRepository, context);
  }
}
