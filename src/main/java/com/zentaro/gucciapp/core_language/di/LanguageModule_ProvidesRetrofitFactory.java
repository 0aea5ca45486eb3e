/*
 * Supplies Retrofit from LanguageModule.INSTANCE.providesRetrofit. It takes no dependencies, so
 * create always returns the same shared factory.
 */
package com.zentaro.gucciapp.core_language.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class LanguageModule_ProvidesRetrofitFactory implements Factory<Retrofit> {
  @Override
  public Retrofit get() {
    return providesRetrofit();
  }

  public static LanguageModule_ProvidesRetrofitFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Retrofit providesRetrofit() {
    // The module's Retrofit is checked for null here, and a null result throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(LanguageModule.INSTANCE.providesRetrofit());
  }

  private static final class InstanceHolder {
    private static final LanguageModule_ProvidesRetrofitFactory INSTANCE = new LanguageModule_ProvidesRetrofitFactory();
  }
}
