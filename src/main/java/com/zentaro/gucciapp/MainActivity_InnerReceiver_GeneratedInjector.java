/*
 * Declares the one method through which MainActivity.InnerReceiver receives its injected dependencies.
 */
package com.zentaro.gucciapp;

public interface MainActivity_InnerReceiver_GeneratedInjector {
  void injectMainActivity_InnerReceiver(MainActivity.InnerReceiver mainActivity_InnerReceiver);
}
