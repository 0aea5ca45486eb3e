/*
 * Produces PersonalizeRepository instances that depend only on a PersonalizeRemoteRepository, with
 * no local counterpart. get() resolves the remote repository from its provider and passes it to
 * newInstance.
 */
package com.zentaro.gucciapp.data.repo.personalize;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PersonalizeRepository_Factory implements Factory<PersonalizeRepository> {
  private final Provider<PersonalizeRemoteRepository> remoteRepositoryProvider;

  public PersonalizeRepository_Factory(
      Provider<PersonalizeRemoteRepository> remoteRepositoryProvider) {
    this.remoteRepositoryProvider = remoteRepositoryProvider;
  }

  @Override
  public PersonalizeRepository get() {
    // Each call builds a new repository; how long the remote repository lives is decided by its
    // own binding.
    return newInstance(remoteRepositoryProvider.get());
  }

  public static PersonalizeRepository_Factory create(
      Provider<PersonalizeRemoteRepository> remoteRepositoryProvider) {
    return new PersonalizeRepository_Factory(remoteRepositoryProvider);
  }

  public static PersonalizeRepository newInstance(PersonalizeRemoteRepository remoteRepository) {
    return new PersonalizeRepository(remoteRepository);
  }
}
