/*
 * Defines a navigation destination whose route carries two optional query parameters, styleCode
 * and epc. invoke writes both into the route string. argsFrom reads them back from a Bundle or a
 * SavedStateHandle into NavArgs. Content unpacks NavArgs and passes both values to
 * AuthenticityPageRoute, with a navigate dependency taken from the dependencies container.
 */
package com.zentaro.feature_nfc.ui.screens.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import com.zentaro.feature_nfc.ui.screens.AuthenticityPageRoute
import com.ramcosta.composedestinations.navargs.primitives.DestinationsStringNavType
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction

object AuthenticityPageRouteDestination : TypedDestination<AuthenticityPageRouteDestination.NavArgs> {

    /**
     * The placeholder names must match the names declared in arguments and read in argsFrom, or
     * the values are not found on arrival.
     */
    override val route = "authenticity_page_route?styleCode={styleCode}&epc={epc}"

    override val baseRoute: String
        get() = "authenticity_page_route"

    operator fun invoke(
        styleCode: String? = null,
        epc: String? = null,
    ): Direction = Direction(
        route = "$baseRoute?styleCode=${DestinationsStringNavType.serializeValue("styleCode", styleCode)}&epc=${DestinationsStringNavType.serializeValue("epc", epc)}",
    )

    override fun invoke(navArgs: NavArgs): Direction = invoke(
        styleCode = navArgs.styleCode,
        epc = navArgs.epc,
    )

    override val arguments: List<NamedNavArgument> get() = listOf(
        navArgument("styleCode") {
            type = DestinationsStringNavType
            // A nullable argument with a null default lets invoke() open the screen with neither
            // value set.
            nullable = true
            defaultValue = null
        },
        navArgument("epc") {
            type = DestinationsStringNavType
            nullable = true
            defaultValue = null
        },
    )

    @Composable
    override fun DestinationScope<NavArgs>.Content() {
        val dependenciesContainer = buildDependencies()
        // Destructuring follows the NavArgs field order, so reordering those fields would swap
        // styleCode and epc here.
        val (styleCode, epc) = navArgs
        AuthenticityPageRoute(
            styleCode = styleCode,
            epc = epc,
            onCreateAccount = dependenciesContainer.require(),
        )
    }

    override fun argsFrom(bundle: Bundle?): NavArgs {
        return NavArgs(
            styleCode = DestinationsStringNavType.safeGet(bundle, "styleCode"),
            epc = DestinationsStringNavType.safeGet(bundle, "epc"),
        )
    }

    override fun argsFrom(savedStateHandle: SavedStateHandle): NavArgs {
        return NavArgs(
            styleCode = DestinationsStringNavType.get(savedStateHandle, "styleCode"),
            epc = DestinationsStringNavType.get(savedStateHandle, "epc"),
        )
    }

    data class NavArgs(
        val styleCode: String? = null,
        val epc: String? = null,
    )
}
