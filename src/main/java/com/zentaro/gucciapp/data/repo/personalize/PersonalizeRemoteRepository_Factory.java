/*
 * Builds PersonalizeRemoteRepository objects for Dagger from a RetrofitHelper supplied by an
 * injected provider; get() delegates to the static newInstance, so both paths share one
 * constructor call.
 */
package com.zentaro.gucciapp.data.repo.personalize;

import com.zentaro.gucciapp.legacy.ws.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PersonalizeRemoteRepository_Factory implements Factory<PersonalizeRemoteRepository> {
  private final Provider<RetrofitHelper> helperProvider;

  public PersonalizeRemoteRepository_Factory(Provider<RetrofitHelper> helperProvider) {
    this.helperProvider = helperProvider;
  }

  @Override
  public PersonalizeRemoteRepository get() {
    // The helper is resolved at call time, so each get() yields a new repository around whatever
    // the provider returns then.
    return newInstance(helperProvider.get());
  }

  public static PersonalizeRemoteRepository_Factory create(
      Provider<RetrofitHelper> helperProvider) {
    return new PersonalizeRemoteRepository_Factory(helperProvider);
  }

  public static PersonalizeRemoteRepository newInstance(RetrofitHelper helper) {
    return new PersonalizeRemoteRepository(helper);
  }
}
