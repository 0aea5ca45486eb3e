/*
 * Adds PodcastContentViewModel to two maps under the same lazy class key. BindsModule maps that
 * key to the instance as a ViewModel, and KeyModule maps it to true, so the two entries line up by
 * key.
 */
package com.zentaro.gucciapp.ui.podcast.content;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PodcastContentViewModel_HiltModules {
  private PodcastContentViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PodcastContentViewModel.class)
    public abstract ViewModel binds(PodcastContentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PodcastContentViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
