/*
 * The Hilt base of the @AndroidEntryPoint receiver MainActivity.InnerReceiver: it injects the receiver on its first broadcast.
 * Written in the shape Hilt's Gradle plugin generates (Hilt 2.52), since this build has no annotation
 * processing: MainActivity.InnerReceiver extends it, and it hands MainActivity.InnerReceiver to the component's MainActivity_InnerReceiver_GeneratedInjector.
 */
package com.zentaro.gucciapp;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import androidx.annotation.CallSuper;
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MainActivity_InnerReceiver extends BroadcastReceiver {
  private volatile boolean injected = false;

  private final Object injectedLock = new Object();

  protected void inject(Context context) {
    if (!injected) {
      synchronized (injectedLock) {
        if (!injected) {
          ((MainActivity_InnerReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectMainActivity_InnerReceiver(UnsafeCasts.<MainActivity.InnerReceiver>unsafeCast(this));
          injected = true;
        }
      }
    }
  }

  @CallSuper
  @Override
  public void onReceive(Context context, Intent intent) {
    inject(context);
  }
}
