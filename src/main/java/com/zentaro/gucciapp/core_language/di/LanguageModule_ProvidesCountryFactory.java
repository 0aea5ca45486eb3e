/*
 * Supplies the country string for injection. Each get call pulls a Context from its provider and
 * passes it to LanguageModule.INSTANCE.providesCountry.
 */
package com.zentaro.gucciapp.core_language.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LanguageModule_ProvidesCountryFactory implements Factory<String> {
  private final Provider<Context> contextProvider;

  public LanguageModule_ProvidesCountryFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    return providesCountry(contextProvider.get());
  }

  public static LanguageModule_ProvidesCountryFactory create(Provider<Context> contextProvider) {
    return new LanguageModule_ProvidesCountryFactory(contextProvider);
  }

  public static String providesCountry(Context context) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so injected
    // country strings are never null.
    return Preconditions.checkNotNullFromProvides(LanguageModule.INSTANCE.providesCountry(context));
  }
}
