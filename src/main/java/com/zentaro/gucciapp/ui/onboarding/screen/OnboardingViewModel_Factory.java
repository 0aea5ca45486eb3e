/*
 * Builds the onboarding view model from a preferences manager and a language string. get fetches
 * each from its Provider on every call and passes them to the constructor in that order. create
 * and the constructor only store the Providers.
 */
package com.zentaro.gucciapp.ui.onboarding.screen;

import com.zentaro.gucciapp.ui.PreferencesManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OnboardingViewModel_Factory implements Factory<OnboardingViewModel> {
  private final Provider<PreferencesManager> preferencesManagerProvider;

  // The type alone does not identify this as the language value. Only the constructor's argument
  // order routes it into the view model's language parameter.
  private final Provider<String> languageProvider;

  public OnboardingViewModel_Factory(Provider<PreferencesManager> preferencesManagerProvider,
      Provider<String> languageProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.languageProvider = languageProvider;
  }

  @Override
  public OnboardingViewModel get() {
    return newInstance(preferencesManagerProvider.get(), languageProvider.get());
  }

  public static OnboardingViewModel_Factory create(
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<String> languageProvider) {
    return new OnboardingViewModel_Factory(preferencesManagerProvider, languageProvider);
  }

  // A static entry that bypasses the Providers, letting callers pass ready values straight to the
  // view-model constructor.
  public static OnboardingViewModel newInstance(PreferencesManager preferencesManager,
      String language) {
    return new OnboardingViewModel(preferencesManager, language);
  }
}
