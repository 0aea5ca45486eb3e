/*
 * Fills the moduleMediator field of a RunwayContentFragment from a SharedModuleMediator provider.
 * The provider is kept from construction, and each injectMembers call asks it for a value afresh,
 * so whether fragments share one mediator depends on that provider's scope.
 */
package com.zentaro.gucciapp.ui.runway.content;

import com.zentaro.core_common.interfaces.SharedModuleMediator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RunwayContentFragment_MembersInjector implements MembersInjector<RunwayContentFragment> {
  private final Provider<SharedModuleMediator> moduleMediatorProvider;

  public RunwayContentFragment_MembersInjector(
      Provider<SharedModuleMediator> moduleMediatorProvider) {
    this.moduleMediatorProvider = moduleMediatorProvider;
  }

  public static MembersInjector<RunwayContentFragment> create(
      Provider<SharedModuleMediator> moduleMediatorProvider) {
    return new RunwayContentFragment_MembersInjector(moduleMediatorProvider);
  }

  @Override
  public void injectMembers(RunwayContentFragment instance) {
    injectModuleMediator(instance, moduleMediatorProvider.get());
  }

  public static void injectModuleMediator(RunwayContentFragment instance,
      SharedModuleMediator moduleMediator) {
    // Assigns the field directly, so it cannot be private, and a repeated injection overwrites the
    // earlier value.
    instance.moduleMediator = moduleMediator;
  }
}
