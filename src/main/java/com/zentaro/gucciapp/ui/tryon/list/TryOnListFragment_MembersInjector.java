/*
 * Gives a TryOnListFragment its moduleMediator. The constructor or create stores the provider, and
 * injectMembers takes one SharedModuleMediator from it and has the static setter write it into the
 * fragment's field.
 */
package com.zentaro.gucciapp.ui.tryon.list;

import com.zentaro.core_common.interfaces.SharedModuleMediator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TryOnListFragment_MembersInjector implements MembersInjector<TryOnListFragment> {
  private final Provider<SharedModuleMediator> moduleMediatorProvider;

  public TryOnListFragment_MembersInjector(
      Provider<SharedModuleMediator> moduleMediatorProvider) {
    this.moduleMediatorProvider = moduleMediatorProvider;
  }

  public static MembersInjector<TryOnListFragment> create(
      Provider<SharedModuleMediator> moduleMediatorProvider) {
    return new TryOnListFragment_MembersInjector(moduleMediatorProvider);
  }

  @Override
  public void injectMembers(TryOnListFragment instance) {
    // A new provider call happens per injection; a fresh fragment after recreation gets whatever
    // the provider returns then.
    injectModuleMediator(instance, moduleMediatorProvider.get());
  }

  public static void injectModuleMediator(TryOnListFragment instance,
      SharedModuleMediator moduleMediator) {
    instance.moduleMediator = moduleMediator;
  }
}
