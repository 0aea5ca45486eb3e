/*
 * Supplies MyAccountUtils from AppModule.INSTANCE.provideMyAccountUtils; the factory has no
 * dependencies, so create() always hands back one shared instance, while each get() calls the
 * module method again and rejects a null result with NullPointerException.
 */
package com.zentaro.gucciapp.di;

import com.zentaro.gucciapp.legacy.data.core.MyAccountUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideMyAccountUtilsFactory implements Factory<MyAccountUtils> {
  @Override
  public MyAccountUtils get() {
    return provideMyAccountUtils();
  }

  public static AppModule_ProvideMyAccountUtilsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MyAccountUtils provideMyAccountUtils() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideMyAccountUtils());
  }

  private static final class InstanceHolder {
    private static final AppModule_ProvideMyAccountUtilsFactory INSTANCE = new AppModule_ProvideMyAccountUtilsFactory();
  }
}
