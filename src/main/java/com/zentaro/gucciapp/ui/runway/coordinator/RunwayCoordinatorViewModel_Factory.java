/*
 * Builds RunwayCoordinatorViewModel instances from a RunwayRepository provider. get resolves the
 * repository at call time and passes it to newInstance, which callers holding a repository can
 * also use directly.
 */
package com.zentaro.gucciapp.ui.runway.coordinator;

import com.zentaro.gucciapp.data.repo.runway.RunwayRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RunwayCoordinatorViewModel_Factory implements Factory<RunwayCoordinatorViewModel> {
  private final Provider<RunwayRepository> runwayRepositoryProvider;

  public RunwayCoordinatorViewModel_Factory(
      Provider<RunwayRepository> runwayRepositoryProvider) {
    this.runwayRepositoryProvider = runwayRepositoryProvider;
  }

  @Override
  public RunwayCoordinatorViewModel get() {
    // Each call yields a new view model, and the repository is shared only as far as its provider
    // makes it.
    return newInstance(runwayRepositoryProvider.get());
  }

  public static RunwayCoordinatorViewModel_Factory create(
      Provider<RunwayRepository> runwayRepositoryProvider) {
    return new RunwayCoordinatorViewModel_Factory(runwayRepositoryProvider);
  }

  public static RunwayCoordinatorViewModel newInstance(RunwayRepository runwayRepository) {
    return new RunwayCoordinatorViewModel(runwayRepository);
  }
}
