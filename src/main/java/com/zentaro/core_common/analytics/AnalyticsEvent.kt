/*
 * Base event: subclasses override the event name key and parameter bundle.
 */
package com.zentaro.core_common.analytics

import android.os.Bundle

open class AnalyticsEvent {
    open val dataKey: String? = null
    open val dataValue: Bundle? = null
}
