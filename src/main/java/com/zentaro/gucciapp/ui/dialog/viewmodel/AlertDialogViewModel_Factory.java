/*
 * Builds AlertDialogViewModel instances for Dagger by reading the language string from the stored
 * provider on each get() call and handing it to the constructor through newInstance.
 */
package com.zentaro.gucciapp.ui.dialog.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlertDialogViewModel_Factory implements Factory<AlertDialogViewModel> {
  private final Provider<String> languageProvider;

  public AlertDialogViewModel_Factory(Provider<String> languageProvider) {
    this.languageProvider = languageProvider;
  }

  @Override
  public AlertDialogViewModel get() {
    // Nothing is cached, so each call resolves the provider again and returns a new view model.
    return newInstance(languageProvider.get());
  }

  public static AlertDialogViewModel_Factory create(Provider<String> languageProvider) {
    return new AlertDialogViewModel_Factory(languageProvider);
  }

  public static AlertDialogViewModel newInstance(String language) {
    return new AlertDialogViewModel(language);
  }
}
