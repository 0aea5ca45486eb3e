/*
 * Sets the isChineseLanguage flag on FunHouseAlertFragment. injectMembers reads the qualified
 * Boolean provider and passes the value to injectIsChineseLanguage, which assigns the field.
 */
package com.zentaro.gucciapp.ui.dialog;

import com.zentaro.gucciapp.core_language.di.IsChineseLanguage;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FunHouseAlertFragment_MembersInjector implements MembersInjector<FunHouseAlertFragment> {
  private final Provider<Boolean> isChineseLanguageProvider;

  public FunHouseAlertFragment_MembersInjector(Provider<Boolean> isChineseLanguageProvider) {
    this.isChineseLanguageProvider = isChineseLanguageProvider;
  }

  public static MembersInjector<FunHouseAlertFragment> create(
      Provider<Boolean> isChineseLanguageProvider) {
    return new FunHouseAlertFragment_MembersInjector(isChineseLanguageProvider);
  }

  @Override
  public void injectMembers(FunHouseAlertFragment instance) {
    // Unboxing the provider's Boolean into the boolean parameter throws NullPointerException if
    // the provider returns null.
    injectIsChineseLanguage(instance, isChineseLanguageProvider.get());
  }

  // The qualifier marks which Boolean binding this field expects.
  @IsChineseLanguage
  public static void injectIsChineseLanguage(FunHouseAlertFragment instance,
      boolean isChineseLanguage) {
    instance.isChineseLanguage = isChineseLanguage;
  }
}
