/*
 * Wraps KeyModule's true flag for the photobooth view model in a Factory<Boolean>. Both get and
 * provide delegate to KeyModule.provide. create returns one instance that the holder class builds
 * on first access.
 */
package com.zentaro.gucciapp.ui.photobooth;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PhotoboothViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PhotoboothViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PhotoboothViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final PhotoboothViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PhotoboothViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
