/*
 * Creates an AlchemistViewModel that takes no constructor arguments. Each get() or newInstance()
 * call builds a new view model, while create() always returns the same stateless factory.
 */
package com.zentaro.gucciapp.ui.alchemist;

import dagger.internal.Factory;

public final class AlchemistViewModel_Factory implements Factory<AlchemistViewModel> {
  @Override
  public AlchemistViewModel get() {
    return newInstance();
  }

  public static AlchemistViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AlchemistViewModel newInstance() {
    return new AlchemistViewModel();
  }

  /**
   * The holder builds INSTANCE only when create() first reads it.
   */
  private static final class InstanceHolder {
    private static final AlchemistViewModel_Factory INSTANCE = new AlchemistViewModel_Factory();
  }
}
