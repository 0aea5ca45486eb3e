/*
 * Supplies a Boolean to Dagger. It reads the language string from its provider and hands the check
 * to LanguageModule.INSTANCE.isChineseLanguage.
 */
package com.zentaro.gucciapp.core_language.di;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LanguageModule_IsChineseLanguageFactory implements Factory<Boolean> {
  private final Provider<String> languageProvider;

  public LanguageModule_IsChineseLanguageFactory(Provider<String> languageProvider) {
    this.languageProvider = languageProvider;
  }

  @Override
  public Boolean get() {
    // The language is fetched again on every call, and the primitive result is boxed into a
    // Boolean.
    return isChineseLanguage(languageProvider.get());
  }

  public static LanguageModule_IsChineseLanguageFactory create(Provider<String> languageProvider) {
    return new LanguageModule_IsChineseLanguageFactory(languageProvider);
  }

  public static boolean isChineseLanguage(String language) {
    return LanguageModule.INSTANCE.isChineseLanguage(language);
  }
}
