/*
 * Immutable analytics event: its type plus string attributes.
 */
package com.zentaro.gucciapp.legacy.data.models

data class AnalyticsModel(val attributes: Map<String, String>, val type: String)
