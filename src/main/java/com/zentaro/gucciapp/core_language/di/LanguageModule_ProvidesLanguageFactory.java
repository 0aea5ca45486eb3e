/*
 * Supplies the language string for injection. Each get call takes a Context from its provider and
 * passes it to LanguageModule.INSTANCE.providesLanguage.
 */
package com.zentaro.gucciapp.core_language.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LanguageModule_ProvidesLanguageFactory implements Factory<String> {
  private final Provider<Context> contextProvider;

  public LanguageModule_ProvidesLanguageFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    return providesLanguage(contextProvider.get());
  }

  public static LanguageModule_ProvidesLanguageFactory create(Provider<Context> contextProvider) {
    return new LanguageModule_ProvidesLanguageFactory(contextProvider);
  }

  public static String providesLanguage(Context context) {
    // A null result from the module fails here with NullPointerException, so consumers never
    // receive a null language.
    return Preconditions.checkNotNullFromProvides(LanguageModule.INSTANCE.providesLanguage(context));
  }
}
