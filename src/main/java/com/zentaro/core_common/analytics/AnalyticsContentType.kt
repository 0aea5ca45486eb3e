/*
 * Lists analytics content types, each mapped to its lowercase raw string.
 */
package com.zentaro.core_common.analytics

enum class AnalyticsContentType(val rawValue: String) {
    Home("home"),
    Runway("runway"),
    TryOn("tryon")
}
