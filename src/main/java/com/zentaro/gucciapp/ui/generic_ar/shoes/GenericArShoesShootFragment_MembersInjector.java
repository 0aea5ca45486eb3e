/*
 * Fills GenericArShoesShootFragment's moduleMediator field once the fragment already exists.
 * injectMembers pulls a SharedModuleMediator from the stored provider and writes it through the
 * static injectModuleMediator, which callers can also invoke directly with a value of their own.
 */
package com.zentaro.gucciapp.ui.generic_ar.shoes;

import com.zentaro.core_common.interfaces.SharedModuleMediator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GenericArShoesShootFragment_MembersInjector implements MembersInjector<GenericArShoesShootFragment> {
  private final Provider<SharedModuleMediator> moduleMediatorProvider;

  public GenericArShoesShootFragment_MembersInjector(
      Provider<SharedModuleMediator> moduleMediatorProvider) {
    this.moduleMediatorProvider = moduleMediatorProvider;
  }

  public static MembersInjector<GenericArShoesShootFragment> create(
      Provider<SharedModuleMediator> moduleMediatorProvider) {
    return new GenericArShoesShootFragment_MembersInjector(moduleMediatorProvider);
  }

  @Override
  public void injectMembers(GenericArShoesShootFragment instance) {
    injectModuleMediator(instance, moduleMediatorProvider.get());
  }

  public static void injectModuleMediator(GenericArShoesShootFragment instance,
      SharedModuleMediator moduleMediator) {
    // This is a direct field write, so moduleMediator cannot be private and holds no value until
    // injection has run.
    instance.moduleMediator = moduleMediator;
  }
}
