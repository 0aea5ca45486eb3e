/*
 * Supplies the cipher object from the matching AppModule.INSTANCE method on every get(); the
 * factory keeps no state, create() returns the one holder-built instance, and a null from the
 * module fails with NullPointerException.
 */
package com.zentaro.gucciapp.di;

import com.zentaro.core_common.cipher.GucciCipher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesGucciCipherFactory implements Factory<GucciCipher> {
  @Override
  public GucciCipher get() {
    return providesGucciCipher();
  }

  public static AppModule_ProvidesGucciCipherFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GucciCipher providesGucciCipher() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providesGucciCipher());
  }

  private static final class InstanceHolder {
    private static final AppModule_ProvidesGucciCipherFactory INSTANCE = new AppModule_ProvidesGucciCipherFactory();
  }
}
