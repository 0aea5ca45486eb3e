/*
 * Holds the single root graph, which starts at the search destination and also contains the search
 * results destination.
 */
package com.zentaro.gucciapp.feature_search.ui

import com.zentaro.gucciapp.feature_search.ui.destinations.SearchResultsRouteDestination
import com.zentaro.gucciapp.feature_search.ui.destinations.SearchRouteDestination

public object NavGraphs {

	public val root: NavGraph = NavGraph(route = "root", startRoute = SearchRouteDestination, destinations =
		listOf(
			SearchResultsRouteDestination,
			SearchRouteDestination
		)
	)
}
