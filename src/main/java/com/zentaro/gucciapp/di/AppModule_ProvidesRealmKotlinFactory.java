/*
 * Supplies a Realm from AppModule.INSTANCE.providesRealmKotlin; whether the same Realm comes back
 * each time depends on that method, since this factory calls it on every get() and only checks the
 * result for null.
 */
package com.zentaro.gucciapp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.kotlin.Realm;

public final class AppModule_ProvidesRealmKotlinFactory implements Factory<Realm> {
  @Override
  public Realm get() {
    return providesRealmKotlin();
  }

  public static AppModule_ProvidesRealmKotlinFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Realm providesRealmKotlin() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providesRealmKotlin());
  }

  private static final class InstanceHolder {
    private static final AppModule_ProvidesRealmKotlinFactory INSTANCE = new AppModule_ProvidesRealmKotlinFactory();
  }
}
