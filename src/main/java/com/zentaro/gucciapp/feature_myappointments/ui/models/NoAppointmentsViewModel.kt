/*
 * Logs a find-in-store analytics event and then opens a store-locator URL through the shared
 * mediator. It holds no state of its own.
 */
package com.zentaro.gucciapp.feature_myappointments.ui.models

import androidx.lifecycle.ViewModel
import com.zentaro.core_common.interfaces.SharedModuleMediator
import com.zentaro.gucciapp.core_language.getRemoteLocalized
import com.zentaro.gucciapp.feature_myappointments.analytics.MyAppointmentsAnalyticsEvents
import com.zentaro.gucciapp.feature_myappointments.analytics.MyAppointmentsAnalyticsTracker
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class NoAppointmentsViewModel @Inject constructor(
    private val appMediator: SharedModuleMediator,
    private val analyticsTracker: MyAppointmentsAnalyticsTracker,
) : ViewModel() {

    fun openUrl(){
        // The URL is looked up by key on every call and passed as is to the mediator.
        val url = getRemoteLocalized("store_locator_url")

        logAnalyticsEvent(
            MyAppointmentsAnalyticsEvents.MyAppointmentsGotoFindInStoreAction
        )
        appMediator.openUrl(url)
    }

    //Analytics
    fun logAnalyticsEvent(
        event: MyAppointmentsAnalyticsEvents,
    ) {
        analyticsTracker.track(event)
    }
}
