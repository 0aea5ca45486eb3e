/*
 * Declares the one method that injects dependencies into a ProductDetailActivity.
 */
package com.zentaro.gucciapp.feature_pdp;

// Injector for 'com.zentaro.gucciapp.feature_pdp.ProductDetailActivity'
public interface ProductDetailActivity_GeneratedInjector {

    public void injectProductDetailActivity(ProductDetailActivity activity);
}
