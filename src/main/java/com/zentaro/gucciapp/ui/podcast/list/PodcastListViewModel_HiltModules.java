/*
 * Registers PodcastListViewModel under its class key twice. BindsModule maps the key to the
 * instance as a ViewModel, and KeyModule maps the same key to the constant true.
 */
package com.zentaro.gucciapp.ui.podcast.list;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PodcastListViewModel_HiltModules {
  private PodcastListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PodcastListViewModel.class)
    public abstract ViewModel binds(PodcastListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PodcastListViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
