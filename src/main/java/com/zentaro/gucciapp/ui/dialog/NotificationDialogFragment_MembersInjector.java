/*
 * Gives NotificationDialogFragment its SharedModuleMediator. injectMembers fetches one from the
 * provider on every call and forwards it to injectModuleMediator, which assigns the fragment's
 * field directly.
 */
package com.zentaro.gucciapp.ui.dialog;

import com.zentaro.core_common.interfaces.SharedModuleMediator;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationDialogFragment_MembersInjector implements MembersInjector<NotificationDialogFragment> {
  private final Provider<SharedModuleMediator> moduleMediatorProvider;

  // The constructor only stores the provider, and the mediator is fetched later in injectMembers.
  public NotificationDialogFragment_MembersInjector(
      Provider<SharedModuleMediator> moduleMediatorProvider) {
    this.moduleMediatorProvider = moduleMediatorProvider;
  }

  public static MembersInjector<NotificationDialogFragment> create(
      Provider<SharedModuleMediator> moduleMediatorProvider) {
    return new NotificationDialogFragment_MembersInjector(moduleMediatorProvider);
  }

  @Override
  public void injectMembers(NotificationDialogFragment instance) {
    injectModuleMediator(instance, moduleMediatorProvider.get());
  }

  // The field is written even when moduleMediator is null, and the direct assignment needs the
  // field to be visible within this package.
  public static void injectModuleMediator(NotificationDialogFragment instance,
      SharedModuleMediator moduleMediator) {
    instance.moduleMediator = moduleMediator;
  }
}
