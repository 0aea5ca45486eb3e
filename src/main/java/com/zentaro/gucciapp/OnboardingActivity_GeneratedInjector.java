/*
 * Declares the one method through which an OnboardingActivity receives its injected dependencies.
 */
package com.zentaro.gucciapp;

public interface OnboardingActivity_GeneratedInjector {
  void injectOnboardingActivity(OnboardingActivity onboardingActivity);
}
