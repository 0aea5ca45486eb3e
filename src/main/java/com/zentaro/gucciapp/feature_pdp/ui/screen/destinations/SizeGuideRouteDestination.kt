/*
 * Describes the size guide as a navigation destination shown in bottom-sheet style and keyed by
 * one required string, sizeGuideUrl. invoke builds the path-form Direction, arguments declares the
 * parameter with no default, argsFrom recovers it from a Bundle or SavedStateHandle, and Content
 * passes the navigator and the URL to SizeGuideRoute.
 */
package com.zentaro.gucciapp.feature_pdp.ui.screen.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import com.zentaro.gucciapp.feature_pdp.ui.screen.SizeGuideRoute
import com.ramcosta.composedestinations.navargs.primitives.DestinationsStringNavType
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.DestinationStyleBottomSheet
import com.ramcosta.composedestinations.spec.Direction

object SizeGuideRouteDestination : TypedDestination<SizeGuideRouteDestination.NavArgs> {

    override val baseRoute: String = "size_guide_route"

    /**
     * The path-segment placeholder makes sizeGuideUrl required, so a route without that segment
     * does not match this pattern.
     */
    override val route: String = "size_guide_route/{sizeGuideUrl}"

    /**
     * Overrides the default style so this destination is displayed as a bottom sheet rather than a
     * full screen.
     */
    override val style: DestinationStyle = DestinationStyleBottomSheet

    operator fun invoke(sizeGuideUrl: String): Direction {
        // For the value "u", the route becomes "size_guide_route/" plus the serialized form of
        // "u", which fills the {sizeGuideUrl} slot.
        return Direction(
               "size_guide_route" + "/" + DestinationsStringNavType.serializeValue("sizeGuideUrl", sizeGuideUrl)
        )
    }

    /**
     * Builds the direction from the given navigation arguments.
     */
    override operator fun invoke(navArgs: NavArgs): Direction {
        return invoke(sizeGuideUrl = navArgs.sizeGuideUrl)
    }

    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("sizeGuideUrl") {
                // Unlike the product detail destination, this argument has no defaultValue, so it
                // stays mandatory.
                type = DestinationsStringNavType
            }
        )

    @Composable
    override fun DestinationScope<NavArgs>.Content() {
        val navigator: DestinationsNavigator =
                destinationsNavigator
        val sizeGuideUrl: String = navArgs.sizeGuideUrl

        SizeGuideRoute(
           navigator = navigator,
           sizeGuideUrl = sizeGuideUrl
        )
    }

    override fun argsFrom(bundle: Bundle?): NavArgs {
        // A missing sizeGuideUrl raises a RuntimeException instead of falling back, since NavArgs
        // has no default for it.
        return NavArgs(
           sizeGuideUrl = DestinationsStringNavType.safeGet(bundle, "sizeGuideUrl")
               ?: throw RuntimeException("'sizeGuideUrl' argument is mandatory, but was not present!")
        )
    }

    override fun argsFrom(savedStateHandle: SavedStateHandle): NavArgs {
        return NavArgs(
           sizeGuideUrl = DestinationsStringNavType.get(savedStateHandle, "sizeGuideUrl")
               ?: throw RuntimeException("'sizeGuideUrl' argument is mandatory, but was not present!")
        )
    }

    data class NavArgs(
        val sizeGuideUrl: String
    )
}
