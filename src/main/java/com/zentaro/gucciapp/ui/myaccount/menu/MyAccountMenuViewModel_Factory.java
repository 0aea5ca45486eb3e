/*
 * Assembles MyAccountMenuViewModel objects for Dagger from four providers: orders availability,
 * appointments availability, product-search availability and a language String. Each get reads all
 * four providers in turn and passes the values to the constructor through newInstance. No value is
 * cached, so each new view model receives whatever the bindings yield at creation time.
 */
package com.zentaro.gucciapp.ui.myaccount.menu;

import com.zentaro.core_remoteconfig.search.SearchProductsAvailable;
import com.zentaro.gucciapp.legacy.data.core.remoteConfig.myappointments.MyAppointmentsAvailability;
import com.zentaro.gucciapp.legacy.data.core.remoteConfig.myorders.MyOrdersAvailable;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyAccountMenuViewModel_Factory implements Factory<MyAccountMenuViewModel> {
  private final Provider<MyOrdersAvailable> myOrdersAvailableProvider;

  private final Provider<MyAppointmentsAvailability> myAppointmentsAvailableProvider;

  private final Provider<SearchProductsAvailable> searchProductsAvailableProvider;

  /**
   * A plain String provider: the binding behind it alone decides which string arrives as the
   * language, and this class never inspects the value.
   */
  private final Provider<String> languageProvider;

  public MyAccountMenuViewModel_Factory(Provider<MyOrdersAvailable> myOrdersAvailableProvider,
      Provider<MyAppointmentsAvailability> myAppointmentsAvailableProvider,
      Provider<SearchProductsAvailable> searchProductsAvailableProvider,
      Provider<String> languageProvider) {
    this.myOrdersAvailableProvider = myOrdersAvailableProvider;
    this.myAppointmentsAvailableProvider = myAppointmentsAvailableProvider;
    this.searchProductsAvailableProvider = searchProductsAvailableProvider;
    this.languageProvider = languageProvider;
  }

  @Override
  public MyAccountMenuViewModel get() {
    // The argument order must match newInstance: orders, appointments, search, then language. The
    // three availability types differ, so swapping them would not compile, but the String stands
    // on its order alone.
    return newInstance(myOrdersAvailableProvider.get(), myAppointmentsAvailableProvider.get(), searchProductsAvailableProvider.get(), languageProvider.get());
  }

  public static MyAccountMenuViewModel_Factory create(
      Provider<MyOrdersAvailable> myOrdersAvailableProvider,
      Provider<MyAppointmentsAvailability> myAppointmentsAvailableProvider,
      Provider<SearchProductsAvailable> searchProductsAvailableProvider,
      Provider<String> languageProvider) {
    return new MyAccountMenuViewModel_Factory(myOrdersAvailableProvider, myAppointmentsAvailableProvider, searchProductsAvailableProvider, languageProvider);
  }

  /**
   * The parameter named myAppointmentsAvailable has type MyAppointmentsAvailability. The
   * constructor matches arguments by position, not by name.
   */
  public static MyAccountMenuViewModel newInstance(MyOrdersAvailable myOrdersAvailable,
      MyAppointmentsAvailability myAppointmentsAvailable,
      SearchProductsAvailable searchProductsAvailable, String language) {
    return new MyAccountMenuViewModel(myOrdersAvailable, myAppointmentsAvailable, searchProductsAvailable, language);
  }
}
