/*
 * Copies the Boolean from the IsChineseLanguage provider into a SearchFragment's isChineseLanguage
 * field. The provider is read again on every injectMembers call, so each fragment gets the value
 * current at that moment.
 */
package com.zentaro.gucciapp.feature_search;

import com.zentaro.gucciapp.core_language.di.IsChineseLanguage;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SearchFragment_MembersInjector implements MembersInjector<SearchFragment> {
  private final Provider<Boolean> isChineseLanguageProvider;

  public SearchFragment_MembersInjector(Provider<Boolean> isChineseLanguageProvider) {
    this.isChineseLanguageProvider = isChineseLanguageProvider;
  }

  public static MembersInjector<SearchFragment> create(Provider<Boolean> isChineseLanguageProvider) {
    return new SearchFragment_MembersInjector(isChineseLanguageProvider);
  }

  @Override
  public void injectMembers(SearchFragment instance) {
    // The provider yields a boxed Boolean that is unboxed for the primitive parameter, so a null
    // from it would throw NullPointerException here.
    injectIsChineseLanguage(instance, isChineseLanguageProvider.get());
  }

  @IsChineseLanguage
  public static void injectIsChineseLanguage(SearchFragment instance, boolean isChineseLanguage) {
    // Writes the field directly, so the field must stay visible to this package.
    instance.isChineseLanguage = isChineseLanguage;
  }
}
