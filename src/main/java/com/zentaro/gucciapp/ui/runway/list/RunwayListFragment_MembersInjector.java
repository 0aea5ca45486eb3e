/*
 * Fills the moduleMediator field of a RunwayListFragment from a SharedModuleMediator provider. The
 * provider is kept from construction, and each injectMembers call asks it for a value afresh, so
 * sharing of the mediator depends on that provider's scope.
 */
package com.zentaro.gucciapp.ui.runway.list;

import com.zentaro.core_common.interfaces.SharedModuleMediator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RunwayListFragment_MembersInjector implements MembersInjector<RunwayListFragment> {
  private final Provider<SharedModuleMediator> moduleMediatorProvider;

  public RunwayListFragment_MembersInjector(
      Provider<SharedModuleMediator> moduleMediatorProvider) {
    this.moduleMediatorProvider = moduleMediatorProvider;
  }

  public static MembersInjector<RunwayListFragment> create(
      Provider<SharedModuleMediator> moduleMediatorProvider) {
    return new RunwayListFragment_MembersInjector(moduleMediatorProvider);
  }

  @Override
  public void injectMembers(RunwayListFragment instance) {
    injectModuleMediator(instance, moduleMediatorProvider.get());
  }

  public static void injectModuleMediator(RunwayListFragment instance,
      SharedModuleMediator moduleMediator) {
    // Assigns the field directly, so it cannot be private, and repeated injection replaces the
    // earlier value.
    instance.moduleMediator = moduleMediator;
  }
}
