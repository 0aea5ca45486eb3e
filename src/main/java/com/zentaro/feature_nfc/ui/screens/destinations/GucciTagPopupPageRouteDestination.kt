/*
 * Maps the tag popup screen onto a navigation route that carries one mandatory string argument,
 * title, and shows it as a dialog. Callers build a Direction with invoke, which puts the
 * serialized title into the path. The nav host matches that path against route and rebuilds
 * NavArgs through argsFrom, from either a Bundle or a SavedStateHandle. Content then destructures
 * NavArgs and hands the title and the navigator to the screen.
 */
package com.zentaro.feature_nfc.ui.screens.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import com.zentaro.feature_nfc.ui.screens.GucciTagPopupPageRoute
import com.ramcosta.composedestinations.navargs.primitives.DestinationsStringNavType
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction

object GucciTagPopupPageRouteDestination : TypedDestination<GucciTagPopupPageRouteDestination.NavArgs> {

    override fun invoke(navArgs: NavArgs): Direction = invoke(navArgs.title)

    operator fun invoke(title: String): Direction {
        // The serialized title fills the {title} slot of route, so the separator, the argument
        // name and the serialization here must stay in step with route, arguments and argsFrom.
        return Direction(baseRoute + "/" + DestinationsStringNavType.serializeValue("title", title))
    }

    override val baseRoute: String = "gucci_tag_popup_page_route"

    override val route: String = "$baseRoute/{title}"

    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("title") {
                type = DestinationsStringNavType
            }
        )

    override val style: DestinationStyle = DestinationStyle.Dialog.Default

    @Composable
    override fun DestinationScope<NavArgs>.Content() {
        val (title) = navArgs
        GucciTagPopupPageRoute(title, destinationsNavigator)
    }

    override fun argsFrom(bundle: Bundle?): NavArgs {
        return NavArgs(
            DestinationsStringNavType.safeGet(bundle, "title")
                ?: throw RuntimeException("'title' argument is mandatory, but was not present!")
        )
    }

    override fun argsFrom(savedStateHandle: SavedStateHandle): NavArgs {
        return NavArgs(
            DestinationsStringNavType.get(savedStateHandle, "title")
                ?: throw RuntimeException("'title' argument is mandatory, but was not present!")
        )
    }

    data class NavArgs(
        val title: String,
    )
}
