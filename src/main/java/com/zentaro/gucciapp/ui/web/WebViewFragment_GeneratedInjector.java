/*
 * Contract for filling the injected members of a given WebViewFragment.
 */
package com.zentaro.gucciapp.ui.web;

public interface WebViewFragment_GeneratedInjector {
  void injectWebViewFragment(WebViewFragment webViewFragment);
}
