/*
 * Assembles a ProductDetailPageViewModel from eleven dependencies: two use cases, language and
 * country strings, a SharedModuleMediator, a CoroutineDispatcher, a PDPAnalyticsTracker and four
 * types from the core_remoteconfig packages. The factory stores only providers, and each get()
 * call resolves all eleven and constructs a fresh view model through newInstance. The constructor,
 * create() and newInstance all take their arguments in the order of the view model's constructor
 * parameters, and positions, not names, connect them.
 */
package com.zentaro.gucciapp.feature_pdp.ui.screen;

import com.zentaro.core_common.interfaces.SharedModuleMediator;
import com.zentaro.core_remoteconfig.g9.G9EnquiresEnabled;
import com.zentaro.core_remoteconfig.pdp.PDPG9Enabled;
import com.zentaro.core_remoteconfig.pdp.PDPSizeEnabled;
import com.zentaro.core_remoteconfig.pdp.PDPVariationsEnable;
import com.zentaro.g9.domain.G9GetDataUseCase;
import com.zentaro.gucciapp.feature_pdp.analytics.PDPAnalyticsTracker;
import com.zentaro.pdp.domain.GetProductDetailUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ProductDetailPageViewModel_Factory implements Factory<ProductDetailPageViewModel> {
  /**
   * Each provider is invoked exactly once per get() call.
   */
  private final Provider<GetProductDetailUseCase> getProductDetailUseCaseProvider;

  private final Provider<G9GetDataUseCase> getDataUseCaseProvider;

  /**
   * languageProvider and countryProvider share the type Provider<String>, so swapping them still
   * compiles but passes the country where the language is expected.
   */
  private final Provider<String> languageProvider;

  private final Provider<String> countryProvider;

  private final Provider<SharedModuleMediator> moduleMediatorProvider;

  /**
   * The dispatcher is handed straight to the view model; the factory never uses it itself.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * This and the three core_remoteconfig providers below are passed through unchanged, one per
   * constructor parameter.
   */
  private final Provider<PDPSizeEnabled> pdpSizeEnabledProvider;

  private final Provider<G9EnquiresEnabled> g9EnquiresEnabledProvider;

  private final Provider<PDPAnalyticsTracker> trackerProvider;

  private final Provider<PDPVariationsEnable> pdpVariationsEnableProvider;

  private final Provider<PDPG9Enabled> pdpG9EnabledProvider;

  /**
   * Stores the providers without calling them, so no dependency is created until get() runs.
   */
  public ProductDetailPageViewModel_Factory(
      Provider<GetProductDetailUseCase> getProductDetailUseCaseProvider,
      Provider<G9GetDataUseCase> getDataUseCaseProvider,
      Provider<String> languageProvider, Provider<String> countryProvider,
      Provider<SharedModuleMediator> moduleMediatorProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<PDPSizeEnabled> pdpSizeEnabledProvider,
      Provider<G9EnquiresEnabled> g9EnquiresEnabledProvider,
      Provider<PDPAnalyticsTracker> trackerProvider,
      Provider<PDPVariationsEnable> pdpVariationsEnableProvider,
      Provider<PDPG9Enabled> pdpG9EnabledProvider) {
    this.getProductDetailUseCaseProvider = getProductDetailUseCaseProvider;
    this.getDataUseCaseProvider = getDataUseCaseProvider;
    this.languageProvider = languageProvider;
    this.countryProvider = countryProvider;
    this.moduleMediatorProvider = moduleMediatorProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.pdpSizeEnabledProvider = pdpSizeEnabledProvider;
    this.g9EnquiresEnabledProvider = g9EnquiresEnabledProvider;
    this.trackerProvider = trackerProvider;
    this.pdpVariationsEnableProvider = pdpVariationsEnableProvider;
    this.pdpG9EnabledProvider = pdpG9EnabledProvider;
  }

  @Override
  public ProductDetailPageViewModel get() {
    // Java evaluates these arguments left to right; if any provider throws, no view model is built
    // and the exception reaches the caller.
    return newInstance(getProductDetailUseCaseProvider.get(), getDataUseCaseProvider.get(), languageProvider.get(), countryProvider.get(), moduleMediatorProvider.get(), ioDispatcherProvider.get(), pdpSizeEnabledProvider.get(), g9EnquiresEnabledProvider.get(), trackerProvider.get(), pdpVariationsEnableProvider.get(), pdpG9EnabledProvider.get());
  }

  /**
   * Returns a new factory on every call, unlike the input-free factories that share one instance.
   */
  public static ProductDetailPageViewModel_Factory create(
      Provider<GetProductDetailUseCase> getProductDetailUseCaseProvider,
      Provider<G9GetDataUseCase> getDataUseCaseProvider, Provider<String> languageProvider,
      Provider<String> countryProvider, Provider<SharedModuleMediator> moduleMediatorProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<PDPSizeEnabled> pdpSizeEnabledProvider,
      Provider<G9EnquiresEnabled> g9EnquiresEnabledProvider,
      Provider<PDPAnalyticsTracker> trackerProvider,
      Provider<PDPVariationsEnable> pdpVariationsEnableProvider,
      Provider<PDPG9Enabled> pdpG9EnabledProvider) {
    return new ProductDetailPageViewModel_Factory(getProductDetailUseCaseProvider, getDataUseCaseProvider, languageProvider, countryProvider, moduleMediatorProvider, ioDispatcherProvider, pdpSizeEnabledProvider, g9EnquiresEnabledProvider, trackerProvider, pdpVariationsEnableProvider, pdpG9EnabledProvider);
  }

  /**
   * Lets callers build the view model from ready values, skipping providers entirely.
   */
  public static ProductDetailPageViewModel newInstance(
      GetProductDetailUseCase getProductDetailUseCase, G9GetDataUseCase getDataUseCase,
      String language, String country, SharedModuleMediator moduleMediator,
      CoroutineDispatcher ioDispatcher, PDPSizeEnabled pdpSizeEnabled,
      G9EnquiresEnabled g9EnquiresEnabled, PDPAnalyticsTracker tracker,
      PDPVariationsEnable pdpVariationsEnable, PDPG9Enabled pdpG9Enabled) {
    return new ProductDetailPageViewModel(getProductDetailUseCase, getDataUseCase, language, country, moduleMediator, ioDispatcher, pdpSizeEnabled, g9EnquiresEnabled, tracker, pdpVariationsEnable, pdpG9Enabled);
  }
}
