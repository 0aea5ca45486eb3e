/*
 * Defines a navigation destination, shown with CustomDialogStyle, that takes two optional string
 * arguments, orderId and productSku, as query parameters. A caller builds a Direction through
 * invoke, which serializes each value into the route. When the screen opens, argsFrom reads the
 * values back into NavArgs, and Content passes them with the navigator to G9ByMailRoute. The names
 * "orderId" and "productSku" in arguments, route, invoke and argsFrom must stay the same, or
 * values will not reach the screen.
 */
package com.zentaro.gucciapp.feature_myorders.ui.screens.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import com.zentaro.gucciapp.feature_myorders.ui.screens.g9mail.CustomDialogStyle
import com.zentaro.gucciapp.feature_myorders.ui.screens.g9mail.G9ByMailRoute
import com.ramcosta.composedestinations.navargs.primitives.DestinationsStringNavType
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction

public object G9ByMailRouteDestination : TypedDestination<G9ByMailRouteDestination.NavArgs> {

    public override val baseRoute: String = "g9_by_mail_route"

    /**
     * Both arguments are nullable and default to null, so the route still matches when a caller
     * leaves either one out.
     */
    public override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("orderId") {
                type = DestinationsStringNavType
                nullable = true
                defaultValue = null
            },
            navArgument("productSku") {
                type = DestinationsStringNavType
                nullable = true
                defaultValue = null
            },
        )

    /**
     * Each name in braces must match a navArgument name above, or that placeholder receives no
     * value.
     */
    public override val route: String = "$baseRoute?orderId={orderId}&productSku={productSku}"

    public override val style: DestinationStyle = CustomDialogStyle

    /**
     * Both argsFrom overloads read the same two keys, one from a Bundle and one from a
     * SavedStateHandle, and build the same NavArgs from them.
     */
    public override fun argsFrom(bundle: Bundle?): NavArgs =
        NavArgs(
                orderId = DestinationsStringNavType.safeGet(bundle, "orderId"),
                productSku = DestinationsStringNavType.safeGet(bundle, "productSku"),
            )

    public override fun argsFrom(savedStateHandle: SavedStateHandle): NavArgs =
        NavArgs(
                orderId = DestinationsStringNavType.get(savedStateHandle, "orderId"),
                productSku = DestinationsStringNavType.get(savedStateHandle, "productSku"),
            )

    /**
     * Delegates to the named-parameter invoke, so building from NavArgs gives the same route as
     * passing the values directly.
     */
    public override operator fun invoke(navArgs: NavArgs): Direction = invoke(
            orderId = navArgs.orderId,
            productSku = navArgs.productSku,
        )

    public operator fun invoke(
        orderId: String? = null,
        productSku: String? = null,
    ): Direction {
        // Each value goes through serializeValue, including null. A call with only orderId still
        // writes both query parameters, which keeps the string in step with the route pattern.
        return Direction(
            baseRoute +
                "?orderId=${DestinationsStringNavType.serializeValue("orderId", orderId)}" +
                "&productSku=${DestinationsStringNavType.serializeValue("productSku", productSku)}"
        )
    }

    @Composable
    public override fun DestinationScope<NavArgs>.Content() {
        // The destructuring follows the order of the NavArgs properties, so reordering them would
        // swap orderId and productSku.
        val (orderId, productSku) = navArgs
        G9ByMailRoute(
                orderId =
                    orderId,
                productSku =
                    productSku,
                navigator =
                    destinationsNavigator,
            )
    }

    public data class NavArgs(
        public val orderId: String? = null,
        public val productSku: String? = null,
    )
}
