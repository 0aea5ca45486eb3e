/*
 * Drives the search screens against a scripted search endpoint whose product order depends on the
 * requested sort. The first test goes from the search bar to the results, then a sort, a product
 * click and the recent searches. The second calls the results view model directly to check that,
 * of two overlapping sort requests, the later choice is kept. The view models are built by hand,
 * and one paginator is held in a local, so the test can read the answer that paginator last
 * received.
 */
package com.zentaro.gucciapp.feature_search

import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performTextInput
import androidx.lifecycle.viewModelScope
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.ramcosta.composedestinations.DestinationsNavHost
import com.ramcosta.composedestinations.manualcomposablecalls.composable
import com.zentaro.KoinFactory
import com.zentaro.core_remoteconfig.search.SearchProductsFilterAvailable
import com.zentaro.gucciapp.ScreenTest
import com.zentaro.gucciapp.composeElements.theme.FunHouseTheme
import com.zentaro.gucciapp.feature_search.analytics.search.SearchAndFacetsAnalyticsTracker
import com.zentaro.gucciapp.feature_search.domain.RecentSearchesRepository
import com.zentaro.gucciapp.feature_search.ui.NavGraphs
import com.zentaro.gucciapp.feature_search.ui.destinations.SearchResultsRouteDestination
import com.zentaro.gucciapp.feature_search.ui.destinations.SearchRouteDestination
import com.zentaro.gucciapp.feature_search.ui.results.SearchResultsRoute
import com.zentaro.gucciapp.feature_search.ui.results.SearchResultsViewModel_Factory
import com.zentaro.gucciapp.feature_search.ui.search.SearchRoute
import com.zentaro.gucciapp.feature_search.ui.search.SearchViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import search.data.model.SortType

class SearchTest : ScreenTest() {

    /**
     * Builds a one-page search answer listing the products in the given order. Each name also
     * serves as its style code and the end of its url, so page("Bag", "Belt") puts Bag first, with
     * the url ending in /Bag.
     */
    private fun page(vararg names: String) = """{"query":"bag","totalResults":2,"page":0,"country":"IT","language":"en",
        "facets":[],"totalPages":1,"resultsPerPage":24,"products":[${names.joinToString { 
            """{"styleCode":"$it","name":"$it","imageUrl":"","url":"https://www.shop.example/$it","unitPriceFormatted":""}""" }}]}"""

    // each product tile is tagged with its name
    private fun x(name: String) = compose.onNodeWithTag(name, useUnmergedTree = true).fetchSemanticsNode().positionInRoot.x

    @Test
    fun aQueryShowsItsResultsASortReordersThemAResultOpensAndTheQueryIsKept() {
        // Only sort=PRICE_ASC reverses the order, so Belt comes first under that sort and Bag
        // first under any other sort or none.
        answers["GET /public-api.shopdigital.example/v1/search"] = {
            json(if (it.requestUrl!!.queryParameter("sort") == "PRICE_ASC") page("Belt", "Bag") else page("Bag", "Belt"))
        }
        val tracker = SearchAndFacetsAnalyticsTracker(context)
        val search = SearchViewModel(RecentSearchesRepository(realm), Dispatchers.IO, tracker)
        // This paginator is passed second and kept, so its lastResultModel can be read. The one
        // passed before it is a separate instance.
        val filters = SearchPaginator(KoinFactory.get(), "IT", "en")
        val results = SearchResultsViewModel_Factory.newInstance(
            "en", Dispatchers.IO, mediator, tracker, SearchPaginator(KoinFactory.get(), "IT", "en"), filters,
            SearchProductsFilterAvailable(FirebaseRemoteConfig.getInstance(), context)
        )
        compose.setContent {
            FunHouseTheme(false) {
                // Manual composable calls hand each route the view models built above, so the test
                // observes the same instances the screens use.
                DestinationsNavHost(navGraph = NavGraphs.root, manualComposableCallsBuilder = {
                    composable(SearchRouteDestination) { SearchRoute(destinationsNavigator, search) }
                    composable(SearchResultsRouteDestination) { SearchResultsRoute(navArgs.searchedWord, destinationsNavigator, results) }
                })
            }
        }

        // The trailing space is trimmed: the recent search stored below is "bag".
        compose.onNodeWithTag("searchBar").performTextInput("bag ")
        compose.onNodeWithTag("searchBar").performImeAction()
        // Tiles show names upper-cased, so Belt's tile reads BELT. Waiting for the last product
        // means both tiles are laid out before their positions are compared.
        waitForText("BELT")
        assertTrue(x("Bag") < x("Belt"))

        // The new sort's answer reaches the paginator first. The tiles only reorder after
        // applyFilters, so Belt left of Bag is checked after that call.
        results.setTempSort(SortType.PRICE_ASCENDANT)
        waitUntil { filters.lastResultModel?.products?.firstOrNull()?.name == "Belt" }
        results.applyFilters()
        waitUntil { x("Belt") < x("Bag") }
        // a result goes to the app's mediator, which opens the product page or the web
        compose.onNodeWithTag("Bag", useUnmergedTree = true).performClick()
        assertEquals(listOf("https://www.shop.example/Bag"), opened)

        // The fresh view model only sees the recent search once this one has written it.
        // Unconfined starts its load on the calling thread.
        waitUntil { search.uiState.value.recentSearches.isNotEmpty() }
        assertEquals(listOf("bag"), SearchViewModel(RecentSearchesRepository(realm), Dispatchers.Unconfined, tracker).uiState.value.recentSearches)
    }

    @Test
    fun aSortChosenWhileAnEarlierSortIsStillLoadingIsTheOneKept() {
        // Sleeping on the ascending sort makes the earlier request answer after the later one.
        answers["GET /public-api.shopdigital.example/v1/search"] = {
            // the earlier sort's answer is the slower one
            if (it.requestUrl!!.queryParameter("sort") == "PRICE_ASC") { Thread.sleep(1_000); json(page("Belt", "Bag")) } else json(page("Bag", "Belt"))
        }
        val filters = SearchPaginator(KoinFactory.get(), "IT", "en")
        val results = SearchResultsViewModel_Factory.newInstance(
            "en", Dispatchers.IO, mediator, SearchAndFacetsAnalyticsTracker(context), SearchPaginator(KoinFactory.get(), "IT", "en"),
            filters, SearchProductsFilterAvailable(FirebaseRemoteConfig.getInstance(), context)
        )
        // Sets the query without the search screen, so the sorts below request "bag".
        results.initPaginators("bag")

        results.setTempSort(SortType.PRICE_ASCENDANT)
        // Waiting for the first request to reach the server before choosing the second sort makes
        // the two requests overlap.
        waitUntil { server.requestCount == 1 }
        results.setTempSort(SortType.PRICE_DESCENDANT)
        // Two requests served and no active child job means the slow ascending answer has also
        // been handled, not merely received.
        waitUntil { server.requestCount == 2 && results.viewModelScope.coroutineContext[Job]!!.children.none { it.isActive } }

        assertEquals(SortType.PRICE_DESCENDANT, results.uiState.value.currentSortType)
        // Bag first is the descending answer, since only PRICE_ASC puts Belt first. The
        // later-arriving ascending answer was not kept.
        assertEquals("Bag", filters.lastResultModel?.products?.firstOrNull()?.name)
    }
}
