/*
 * The Hilt base of the @HiltAndroidApp GucciApplication: it builds the app's component and injects the application in onCreate.
 * Written in the shape Hilt's Gradle plugin generates (Hilt 2.52), since this build has no annotation
 * processing: GucciApplication extends it, and it hands GucciApplication to the component's GucciApplication_GeneratedInjector.
 */
package com.zentaro.gucciapp;

import android.app.Application;
import androidx.annotation.CallSuper;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_GucciApplication extends Application implements GeneratedComponentManagerHolder {
  private boolean injected = false;

  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerGucciApplication_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_GucciApplication.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    hiltInternalInject();
    super.onCreate();
  }

  protected void hiltInternalInject() {
    if (!injected) {
      injected = true;
      ((GucciApplication_GeneratedInjector) generatedComponent()).injectGucciApplication(UnsafeCasts.<GucciApplication>unsafeCast(this));
    }
  }
}
