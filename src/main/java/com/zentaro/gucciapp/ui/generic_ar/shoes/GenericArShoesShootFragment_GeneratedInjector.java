/*
 * Declares the method a component implements to inject GenericArShoesShootFragment's fields.
 */
package com.zentaro.gucciapp.ui.generic_ar.shoes;

public interface GenericArShoesShootFragment_GeneratedInjector {
  void injectGenericArShoesShootFragment(
      GenericArShoesShootFragment genericArShoesShootFragment);
}
