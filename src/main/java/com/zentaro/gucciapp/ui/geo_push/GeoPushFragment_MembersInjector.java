/*
 * Sets GeoPushFragment's isChineseLanguage flag. injectMembers reads a Boolean from the stored
 * provider and passes it to the static injectIsChineseLanguage, which assigns the field directly.
 */
package com.zentaro.gucciapp.ui.geo_push;

import com.zentaro.gucciapp.core_language.di.IsChineseLanguage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GeoPushFragment_MembersInjector implements MembersInjector<GeoPushFragment> {
  private final Provider<Boolean> isChineseLanguageProvider;

  public GeoPushFragment_MembersInjector(Provider<Boolean> isChineseLanguageProvider) {
    this.isChineseLanguageProvider = isChineseLanguageProvider;
  }

  public static MembersInjector<GeoPushFragment> create(
      Provider<Boolean> isChineseLanguageProvider) {
    return new GeoPushFragment_MembersInjector(isChineseLanguageProvider);
  }

  @Override
  public void injectMembers(GeoPushFragment instance) {
    // The Boolean from the provider is unboxed into the primitive parameter, so a null value here
    // throws NullPointerException.
    injectIsChineseLanguage(instance, isChineseLanguageProvider.get());
  }

  /**
   * The qualifier annotation marks which Boolean binding feeds this field.
   */
  @IsChineseLanguage
  public static void injectIsChineseLanguage(GeoPushFragment instance, boolean isChineseLanguage) {
    instance.isChineseLanguage = isChineseLanguage;
  }
}
