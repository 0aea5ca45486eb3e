/*
 * Onboarding stage held in the UI state; it defaults to STARTED.
 */
package com.zentaro.gucciapp.ui.onboarding.models

enum class OnboardingStatus {
    STARTED, PROGRESS, FINISHED
}
