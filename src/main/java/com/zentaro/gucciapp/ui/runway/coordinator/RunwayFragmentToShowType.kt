/*
 * Fragment choices: live view, runway content, or nothing for an unknown phase.
 */
package com.zentaro.gucciapp.ui.runway.coordinator

enum class RunwayFragmentToShowType {
    LIVE_FRAGMENT,
    RUNWAY_CONTENT_FRAGMENT,
    NONE,
}
