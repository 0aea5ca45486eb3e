/*
 * Supplies LocalStorage to the injection graph: each get() fetches a Context and the cipher from
 * their providers and passes both to AppModule.INSTANCE.localStorage. Nothing is cached here, so
 * repeated get() calls invoke that method again, and a null result becomes a NullPointerException
 * through checkNotNullFromProvides.
 */
package com.zentaro.gucciapp.di;

import android.content.Context;

import com.zentaro.core_common.cipher.GucciCipher;
import com.zentaro.storage.LocalStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_LocalStorageFactory implements Factory<LocalStorage> {
  private final Provider<Context> contextProvider;

  private final Provider<GucciCipher> gucciCipherProvider;

  public AppModule_LocalStorageFactory(Provider<Context> contextProvider,
      Provider<GucciCipher> gucciCipherProvider) {
    this.contextProvider = contextProvider;
    this.gucciCipherProvider = gucciCipherProvider;
  }

  @Override
  public LocalStorage get() {
    return localStorage(contextProvider.get(), gucciCipherProvider.get());
  }

  public static AppModule_LocalStorageFactory create(Provider<Context> contextProvider,
      Provider<GucciCipher> gucciCipherProvider) {
    return new AppModule_LocalStorageFactory(contextProvider, gucciCipherProvider);
  }

  /**
   * Static entry lets code that already holds both values build the storage without wrapping them
   * in providers.
   */
  public static LocalStorage localStorage(Context context, GucciCipher gucciCipher) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.localStorage(context, gucciCipher));
  }
}
