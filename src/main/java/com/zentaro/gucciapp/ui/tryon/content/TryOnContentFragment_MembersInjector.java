/*
 * Sets the moduleMediator field of a TryOnContentFragment. The injector keeps one
 * SharedModuleMediator provider. On each injectMembers call it draws a mediator from that provider
 * and passes it to the static setter, which writes the field directly.
 */
package com.zentaro.gucciapp.ui.tryon.content;

import com.zentaro.core_common.interfaces.SharedModuleMediator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TryOnContentFragment_MembersInjector implements MembersInjector<TryOnContentFragment> {
  private final Provider<SharedModuleMediator> moduleMediatorProvider;

  public TryOnContentFragment_MembersInjector(
      Provider<SharedModuleMediator> moduleMediatorProvider) {
    this.moduleMediatorProvider = moduleMediatorProvider;
  }

  public static MembersInjector<TryOnContentFragment> create(
      Provider<SharedModuleMediator> moduleMediatorProvider) {
    return new TryOnContentFragment_MembersInjector(moduleMediatorProvider);
  }

  @Override
  public void injectMembers(TryOnContentFragment instance) {
    // get() runs on every injection, so whether two fragments share a mediator depends only on how
    // the provider is scoped.
    injectModuleMediator(instance, moduleMediatorProvider.get());
  }

  /**
   * Static, so a caller that already holds a mediator can set the field without a provider. The
   * direct write needs the field to be visible from this package.
   */
  public static void injectModuleMediator(TryOnContentFragment instance,
      SharedModuleMediator moduleMediator) {
    instance.moduleMediator = moduleMediator;
  }
}
