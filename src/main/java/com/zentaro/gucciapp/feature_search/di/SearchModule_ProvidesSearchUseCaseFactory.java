/*
 * Supplies SearchUseCase from the SearchModule singleton. It needs no inputs, so create always
 * returns one shared factory.
 */
package com.zentaro.gucciapp.feature_search.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import search.domain.SearchUseCase;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SearchModule_ProvidesSearchUseCaseFactory implements Factory<SearchUseCase> {
  @Override
  public SearchUseCase get() {
    return providesSearchUseCase();
  }

  public static SearchModule_ProvidesSearchUseCaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SearchUseCase providesSearchUseCase() {
    return Preconditions.checkNotNullFromProvides(SearchModule.INSTANCE.providesSearchUseCase());
  }

  // The holder class delays building INSTANCE until create() first touches it. JVM class
  // initialization then ensures it is built only once, even across threads.
  private static final class InstanceHolder {
    private static final SearchModule_ProvidesSearchUseCaseFactory INSTANCE = new SearchModule_ProvidesSearchUseCaseFactory();
  }
}
