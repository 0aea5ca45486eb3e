/*
 * Supplies TranslationsApi by taking a Retrofit from its provider and handing it to
 * LanguageModule.INSTANCE.providesTranslationApi. The result is the type that
 * TranslationsManager_Factory expects for its first dependency.
 */
package com.zentaro.gucciapp.core_language.di;

import com.zentaro.gucciapp.core_language.domain.TranslationsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class LanguageModule_ProvidesTranslationApiFactory implements Factory<TranslationsApi> {
  private final Provider<Retrofit> retrofitProvider;

  public LanguageModule_ProvidesTranslationApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TranslationsApi get() {
    // A Retrofit is requested from the provider on every call, so a new API object may be built
    // each time unless scoping wraps this factory.
    return providesTranslationApi(retrofitProvider.get());
  }

  public static LanguageModule_ProvidesTranslationApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new LanguageModule_ProvidesTranslationApiFactory(retrofitProvider);
  }

  public static TranslationsApi providesTranslationApi(Retrofit retrofit) {
    // If the module returns a null API, this throws NullPointerException instead of injecting
    // null.
    return Preconditions.checkNotNullFromProvides(LanguageModule.INSTANCE.providesTranslationApi(retrofit));
  }
}
