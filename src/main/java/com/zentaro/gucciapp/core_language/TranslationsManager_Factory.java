/*
 * Builds TranslationsManager instances for Dagger. Each get call pulls a TranslationsApi and a
 * Realm from their providers and passes both to the constructor through newInstance. The create
 * method wraps the two providers, and newInstance builds a manager directly from values that are
 * already available.
 */
package com.zentaro.gucciapp.core_language;

import com.zentaro.gucciapp.core_language.domain.TranslationsApi;

import dagger.internal.Factory;

import io.realm.kotlin.Realm;

import javax.inject.Provider;

public final class TranslationsManager_Factory implements Factory<TranslationsManager> {
  private final Provider<TranslationsApi> translationsApiProvider;

  private final Provider<Realm> realmProvider;

  public TranslationsManager_Factory(Provider<TranslationsApi> translationsApiProvider,
      Provider<Realm> realmProvider) {
    this.translationsApiProvider = translationsApiProvider;
    this.realmProvider = realmProvider;
  }

  @Override
  public TranslationsManager get() {
    // Nothing is cached here. Each call asks both providers again, so whether instances are shared
    // depends on how those providers are scoped.
    return newInstance(translationsApiProvider.get(), realmProvider.get());
  }

  public static TranslationsManager_Factory create(
      Provider<TranslationsApi> translationsApiProvider, Provider<Realm> realmProvider) {
    return new TranslationsManager_Factory(translationsApiProvider, realmProvider);
  }

  public static TranslationsManager newInstance(TranslationsApi translationsApi, Realm realm) {
    return new TranslationsManager(translationsApi, realm);
  }
}
