/*
 * Describes the product detail screen as a navigation destination: it builds a route carrying an
 * optional styleCode, declares that argument with an empty-string default, reads it back from a
 * Bundle or SavedStateHandle into NavArgs, and renders ProductDetailPageRoute with the navigator
 * and that code. Callers build a Direction through invoke, navigation matches it against route,
 * and Content later reads the navArgs that argsFrom produced.
 */
package com.zentaro.gucciapp.feature_pdp.ui.screen.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import com.zentaro.gucciapp.feature_pdp.ui.screen.ProductDetailPageRoute
import com.ramcosta.composedestinations.navargs.primitives.DestinationsStringNavType
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction

object ProductDetailPageRouteDestination : TypedDestination<ProductDetailPageRouteDestination.NavArgs> {

    override val baseRoute: String = "product_detail_page_route"

    /**
     * The query-parameter form keeps styleCode optional, and baseRoute is the same string without
     * the query part.
     */
    override val route: String = "product_detail_page_route?styleCode={styleCode}"

    /**
     * With the default argument, invoke() yields "product_detail_page_route?styleCode=" followed
     * by the serialized empty string, which matches the route pattern above.
     */
    operator fun invoke(styleCode: String = ""): Direction {
        return Direction(
               "product_detail_page_route" + "?styleCode=" + DestinationsStringNavType.serializeValue("styleCode", styleCode)
        )
    }

    /**
     * Builds the direction from the given navigation arguments.
     */
    override operator fun invoke(navArgs: NavArgs): Direction {
        return invoke(styleCode = navArgs.styleCode)
    }

    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("styleCode") {
                // The empty-string default lets a route with no styleCode query still resolve to a
                // value.
                type = DestinationsStringNavType
                // Make argument optional in the path pattern.
                defaultValue = ""
            }
        )

    @Composable
    override fun DestinationScope<NavArgs>.Content() {
        val destinationsNavigator: DestinationsNavigator =
                destinationsNavigator
        val styleCode: String = navArgs.styleCode

        ProductDetailPageRoute(
           navigator = destinationsNavigator,
           styleCode = styleCode
        )
    }

    override fun argsFrom(bundle: Bundle?): NavArgs {
        // This throws only when the lookup yields null, because the default declared in arguments
        // normally supplies "" when the query is left off.
        return NavArgs(
           styleCode = DestinationsStringNavType.safeGet(bundle, "styleCode")
               ?: throw RuntimeException("'styleCode' argument is not mandatory and not nullable but was not present!")
        )
    }

    override fun argsFrom(savedStateHandle: SavedStateHandle): NavArgs {
        return NavArgs(
           styleCode = DestinationsStringNavType.get(savedStateHandle, "styleCode")
               ?: throw RuntimeException("'styleCode' argument is not mandatory and not nullable but was not present!")
        )
    }

    data class NavArgs(
        val styleCode: String = ""
    )
}
