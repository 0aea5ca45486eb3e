/*
 * Describes the search results screen as a typed navigation destination whose route carries one
 * mandatory string argument, searchedWord. Callers build a Direction with invoke, which serializes
 * the word into the route path. The navigation host uses the declared arguments, argsFrom rebuilds
 * NavArgs from a Bundle or SavedStateHandle, and Content destructures NavArgs before rendering
 * SearchResultsRoute.
 */
package com.zentaro.gucciapp.feature_search.ui.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import com.zentaro.gucciapp.feature_search.ui.results.SearchResultsRoute
import com.ramcosta.composedestinations.navargs.primitives.DestinationsStringNavType
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction

@Suppress("REDUNDANT_PROJECTION")
public object SearchResultsRouteDestination : TypedDestination<SearchResultsRouteDestination.NavArgs> {

    public override val baseRoute: String = "search_results_route"

    /**
     * The placeholder name must match the argument name declared in arguments and read in
     * argsFrom, or the value is never bound.
     */
    public override val route: String = "${baseRoute}/{searchedWord}"

    @Composable
    public override fun DestinationScope<NavArgs>.Content() {
        val (searchedWord) = navArgs
        SearchResultsRoute(searchedWord, destinationsNavigator)
    }

    public override fun invoke(navArgs: NavArgs): Direction = invoke(navArgs.searchedWord)

    /**
     * Both invoke overloads end here, so every Direction follows the baseRoute/value shape that
     * route declares.
     */
    operator fun invoke(
        searchedWord: String
    ): Direction = Direction(
        route = "${baseRoute}/${DestinationsStringNavType.serializeValue("searchedWord", searchedWord)}"
    )

    public override val arguments: List<NamedNavArgument>
        get() = listOf<NamedNavArgument>(
            navArgument("searchedWord") {
                this.type = DestinationsStringNavType
            }
        )

    /**
     * A missing argument is a hard failure: both argsFrom variants throw rather than fall back to
     * a default.
     */
    public override fun argsFrom(bundle: Bundle?): NavArgs {
        return NavArgs(
            searchedWord = DestinationsStringNavType.safeGet(bundle, "searchedWord")
                ?: throw RuntimeException("'searchedWord' argument is mandatory, but was not present!")
        )
    }

    public override fun argsFrom(savedStateHandle: SavedStateHandle): NavArgs {
        return NavArgs(
            searchedWord = DestinationsStringNavType.get(savedStateHandle, "searchedWord")
                ?: throw RuntimeException("'searchedWord' argument is mandatory, but was not present!")
        )
    }

    public data class NavArgs(
        public val searchedWord: String
    )
}
