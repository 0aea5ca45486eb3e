/*
 * Holds the analytics event names and the bundle parameter key that MyAppointmentsAnalyticsEvents
 * returns as dataKey and uses for dataValue; editing a string changes what analytics records.
 */
package com.zentaro.gucciapp.feature_myappointments.analytics

object MyAppointmentsAnalyticsConstants {
    const val MY_APPOINTMENTS_WITH_SOME_REQUESTS =
        "MyAppointmentsWithSomeRequests"
    const val NUMBER_OF_REQUESTS = "numberRequest"
    const val MY_APPOINTMENTS_NO_REQUESTS =
        "MyAppointmentsNoRequest"
    const val MY_APPOINTMENTS_GO_TO_FIND_IN_STORE_ACTION =
        "MyAppointmentsGotoFindInStoreAction"
    const val MY_APPOINTMENTS_ENABLE_NOTIFICATION_ACTION =
        "enableNotificationAction"
}
