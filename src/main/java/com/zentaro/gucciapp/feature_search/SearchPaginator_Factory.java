/*
 * Builds SearchPaginator objects for the dependency graph from a SearchUseCase plus country and
 * language strings. Nothing is resolved when the factory is created. Every get() call pulls all
 * three values from their providers and constructs a new paginator. newInstance builds one
 * directly from values a caller already holds.
 */
package com.zentaro.gucciapp.feature_search;

import dagger.internal.Factory;

import javax.inject.Provider;

import search.domain.SearchUseCase;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SearchPaginator_Factory implements Factory<SearchPaginator> {
  private final Provider<SearchUseCase> searchUseCaseProvider;

  // Country and language are both String providers, so only their position in the constructor
  // tells them apart.
  private final Provider<String> countryProvider;

  private final Provider<String> languageProvider;

  public SearchPaginator_Factory(Provider<SearchUseCase> searchUseCaseProvider,
      Provider<String> countryProvider, Provider<String> languageProvider) {
    this.searchUseCaseProvider = searchUseCaseProvider;
    this.countryProvider = countryProvider;
    this.languageProvider = languageProvider;
  }

  @Override
  public SearchPaginator get() {
    // Country must come before language. Both are Strings, so swapping them would still compile.
    return newInstance(searchUseCaseProvider.get(), countryProvider.get(), languageProvider.get());
  }

  public static SearchPaginator_Factory create(Provider<SearchUseCase> searchUseCaseProvider,
      Provider<String> countryProvider, Provider<String> languageProvider) {
    return new SearchPaginator_Factory(searchUseCaseProvider, countryProvider, languageProvider);
  }

  public static SearchPaginator newInstance(SearchUseCase searchUseCase, String country,
      String language) {
    return new SearchPaginator(searchUseCase, country, language);
  }
}
