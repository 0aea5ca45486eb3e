/*
 * Supplies GenericArFaceRemoteRepository instances to Dagger: get() fetches a RetrofitHelper from
 * the stored provider and newInstance wraps it, so every call returns a newly built repository.
 */
package com.zentaro.gucciapp.data.repo.generic_ar.face;

import com.zentaro.gucciapp.legacy.ws.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GenericArFaceRemoteRepository_Factory implements Factory<GenericArFaceRemoteRepository> {
  private final Provider<RetrofitHelper> helperProvider;

  public GenericArFaceRemoteRepository_Factory(Provider<RetrofitHelper> helperProvider) {
    this.helperProvider = helperProvider;
  }

  @Override
  public GenericArFaceRemoteRepository get() {
    // The helper is resolved per call, so its binding's scope decides whether separate
    // repositories end up sharing one helper.
    return newInstance(helperProvider.get());
  }

  public static GenericArFaceRemoteRepository_Factory create(
      Provider<RetrofitHelper> helperProvider) {
    return new GenericArFaceRemoteRepository_Factory(helperProvider);
  }

  public static GenericArFaceRemoteRepository newInstance(RetrofitHelper helper) {
    return new GenericArFaceRemoteRepository(helper);
  }
}
