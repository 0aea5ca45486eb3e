/*
 * Holds the product detail feature's only graph, which starts on the product page and also reaches
 * the size guide.
 */
package com.zentaro.gucciapp.feature_pdp.ui.screen

import com.zentaro.gucciapp.feature_pdp.ui.screen.destinations.ProductDetailPageRouteDestination
import com.zentaro.gucciapp.feature_pdp.ui.screen.destinations.SizeGuideRouteDestination

public object NavGraphs {

    /**
     * No nested graphs are passed, so nestedNavGraphs keeps its empty default.
     */
    public val root: NavGraph = NavGraph(
        route = "root",
        startRoute = ProductDetailPageRouteDestination,
        destinations = listOf(
            ProductDetailPageRouteDestination,
            SizeGuideRouteDestination
        ),
    )
}
