/*
 * Declares one method that takes a ProductGridFragment whose fields are to be filled.
 */
package com.zentaro.gucciapp.ui.home.productgrid;

public interface ProductGridFragment_GeneratedInjector {
  void injectProductGridFragment(ProductGridFragment productGridFragment);
}
