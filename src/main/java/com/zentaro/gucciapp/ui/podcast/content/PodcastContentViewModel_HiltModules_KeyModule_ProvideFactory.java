/*
 * Supplies the constant true from KeyModule.provide() as a Factory<Boolean>. create always returns
 * one shared instance held in InstanceHolder, which is initialized only when it is first accessed.
 */
package com.zentaro.gucciapp.ui.podcast.content;

import dagger.internal.Factory;

public final class PodcastContentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The boolean from provide() is boxed to a Boolean to fit Factory<Boolean>.
    return provide();
  }

  public static PodcastContentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PodcastContentViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final PodcastContentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PodcastContentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
