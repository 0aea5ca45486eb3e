/*
 * Supplies the Realm produced by LanguageModule.INSTANCE.providesRealmLanguage. The factory needs
 * no inputs, so a single shared instance serves every caller of create.
 */
package com.zentaro.gucciapp.core_language.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.kotlin.Realm;

public final class LanguageModule_ProvidesRealmLanguageFactory implements Factory<Realm> {
  @Override
  public Realm get() {
    return providesRealmLanguage();
  }

  public static LanguageModule_ProvidesRealmLanguageFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Realm providesRealmLanguage() {
    return Preconditions.checkNotNullFromProvides(LanguageModule.INSTANCE.providesRealmLanguage());
  }

  private static final class InstanceHolder {
    /**
     * Because this sits in a nested holder class, the instance is created only when create is
     * first called.
     */
    private static final LanguageModule_ProvidesRealmLanguageFactory INSTANCE = new LanguageModule_ProvidesRealmLanguageFactory();
  }
}
