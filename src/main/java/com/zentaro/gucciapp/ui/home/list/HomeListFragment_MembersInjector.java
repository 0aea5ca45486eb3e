/*
 * Fills the moduleMediator field of a HomeListFragment. The constructor or create stores a
 * Provider of SharedModuleMediator, and injectMembers asks it for a value and passes that value to
 * the static setter.
 */
package com.zentaro.gucciapp.ui.home.list;

import com.zentaro.core_common.interfaces.SharedModuleMediator;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HomeListFragment_MembersInjector implements MembersInjector<HomeListFragment> {
  private final Provider<SharedModuleMediator> moduleMediatorProvider;

  public HomeListFragment_MembersInjector(Provider<SharedModuleMediator> moduleMediatorProvider) {
    this.moduleMediatorProvider = moduleMediatorProvider;
  }

  public static MembersInjector<HomeListFragment> create(
      Provider<SharedModuleMediator> moduleMediatorProvider) {
    return new HomeListFragment_MembersInjector(moduleMediatorProvider);
  }

  @Override
  public void injectMembers(HomeListFragment instance) {
    // The provider is queried on every call, so each injection gets whatever the provider returns
    // at that moment; this class holds no value of its own.
    injectModuleMediator(instance, moduleMediatorProvider.get());
  }

  // The setter writes the field directly, so the field cannot be private. Running injection twice
  // replaces the earlier mediator.
  public static void injectModuleMediator(HomeListFragment instance,
      SharedModuleMediator moduleMediator) {
    instance.moduleMediator = moduleMediator;
  }
}
