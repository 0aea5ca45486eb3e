/*
 * Defines the my-appointments analytics events as a sealed hierarchy. Each event names itself
 * through dataKey, taken from MyAppointmentsAnalyticsConstants. Only the request-count event adds
 * parameters, through dataValue. MyAppointmentsAnalyticsTracker gives Setup and
 * EnableNotificationAction their own handling.
 */
package com.zentaro.gucciapp.feature_myappointments.analytics

import android.os.Bundle
import com.zentaro.core_common.analytics.AnalyticsEvent

sealed class MyAppointmentsAnalyticsEvents : AnalyticsEvent() {
    /**
     * Used by analytics tracker to setup firebase analytics
     */
    object Setup : MyAppointmentsAnalyticsEvents()

    /**
     * The count is carried as a String, e.g. "3", and sent as-is.
     */
    data class MyAppointmentsWithSomeRequests(
        val numberRequest: String
    ) : MyAppointmentsAnalyticsEvents() {
        override val dataKey: String
            get() = MyAppointmentsAnalyticsConstants.MY_APPOINTMENTS_WITH_SOME_REQUESTS
        /**
         * A new Bundle is built on each read, holding only numberRequest under its constant key.
         */
        override val dataValue: Bundle
            get() = Bundle().apply {
                putString(
                    MyAppointmentsAnalyticsConstants.NUMBER_OF_REQUESTS,
                    numberRequest
                )
            }
    }

    object MyAppointmentsNoRequest : MyAppointmentsAnalyticsEvents() {
        override val dataKey: String
            get() = MyAppointmentsAnalyticsConstants.MY_APPOINTMENTS_NO_REQUESTS
    }

    object MyAppointmentsGotoFindInStoreAction : MyAppointmentsAnalyticsEvents() {
        override val dataKey: String
            get() = MyAppointmentsAnalyticsConstants.MY_APPOINTMENTS_GO_TO_FIND_IN_STORE_ACTION

    }

    /**
     * Only dataKey is overridden here, so the id field takes no part in the key this class
     * supplies.
     */
    data class EnableNotificationAction(
        val id: String
    ) : MyAppointmentsAnalyticsEvents() {
        override val dataKey: String
            get() = MyAppointmentsAnalyticsConstants.MY_APPOINTMENTS_ENABLE_NOTIFICATION_ACTION

    }
}
