/*
 * Page kinds; the route turns each one into a permission request or a page advance.
 */
package com.zentaro.gucciapp.ui.onboarding.models

enum class PageType {
    NOTIFICATION, LOCATION, SKIP
}
