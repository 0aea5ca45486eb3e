/*
 * Defines the single root graph, whose only destination, the onboarding page route, is also its
 * start.
 */
package com.zentaro.gucciapp.ui.onboarding.screen

import com.zentaro.gucciapp.ui.onboarding.screen.destinations.OnboardingPageRouteDestination

public object NavGraphs {

    public val root: NavGraph = NavGraph(
        route = "root",
        startRoute = OnboardingPageRouteDestination,
        destinations = listOf(
            OnboardingPageRouteDestination,
        ),
    )
}
