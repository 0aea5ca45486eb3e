/*
 * Declares the one method through which GucciApplication receives its injected dependencies.
 */
package com.zentaro.gucciapp;

public interface GucciApplication_GeneratedInjector {
  void injectGucciApplication(GucciApplication gucciApplication);
}
