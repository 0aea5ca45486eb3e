/*
 * Tells the account menu screen which entries to show. Each answer is read on every call, either
 * from an injected availability check or from the injected app language, and none is cached here.
 */
package com.zentaro.gucciapp.ui.myaccount.menu

import androidx.lifecycle.ViewModel
import com.zentaro.core_remoteconfig.search.SearchProductsAvailable
import com.zentaro.gucciapp.core_language.di.AppLanguage
import com.zentaro.gucciapp.legacy.data.core.remoteConfig.myappointments.MyAppointmentsAvailability
import com.zentaro.gucciapp.legacy.data.core.remoteConfig.myorders.MyOrdersAvailable
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MyAccountMenuViewModel @Inject constructor(
    private val myOrdersAvailable: MyOrdersAvailable,
    private val myAppointmentsAvailable: MyAppointmentsAvailability,
    private val searchProductsAvailable: SearchProductsAvailable,
    @AppLanguage private val language: String
) : ViewModel() {

    /**
     * Calls isEnabled() each time rather than storing the result, so the screen always gets the
     * current value.
     */
    fun isMyOrdersAvailable(): Boolean =
        myOrdersAvailable.isEnabled()

    fun isMyAppointmentsAvailable(): Boolean =
        myAppointmentsAvailable.isEnabled()

    // Arcade availability follows the search products remote config flag
    fun isArcadeAvailable(): Boolean =
        searchProductsAvailable.isEnabled

    /**
     * Exact, case-sensitive match, so a longer code such as "zh-TW" or "ZH" returns false.
     */
    fun isChineseLanguage(): Boolean =
        language == "zh"

}
