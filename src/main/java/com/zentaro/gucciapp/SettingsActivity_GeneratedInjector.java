/*
 * Declares the one method through which a SettingsActivity receives its injected dependencies.
 */
package com.zentaro.gucciapp;

public interface SettingsActivity_GeneratedInjector {
  void injectSettingsActivity(SettingsActivity settingsActivity);
}
