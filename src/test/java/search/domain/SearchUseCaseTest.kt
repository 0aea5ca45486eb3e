/*
 * Checks that SearchUseCase, taken from Koin, sends its sort, page, query and selected facet as
 * query parameters and maps the canned JSON page reply. The reply is registered before the call.
 * Then taken gives the request the server received, whose headers and URL are checked.
 */
package search.domain

import com.zentaro.KoinFactory
import com.zentaro.KmpTest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import search.data.model.Facet
import search.data.model.FacetType
import search.data.model.FacetValue
import search.data.model.SelectedFacet
import search.data.model.SortType

class SearchUseCaseTest : KmpTest() {

    @Test
    fun searchSendsSortPageAndFacetsAndMapsThePage() {
        reply(
            "/public-api.shopdigital.example/v1/search",
            """{"query":"bag","products":[{"styleCode":"S1","name":"Bag","imageUrl":"i","url":"u",
            "unitPriceFormatted":"1 €"}],"totalResults":30,"page":2,"country":"IT","language":"en",
            "facets":[{"name":"color","facetType":"MULTI_SELECT","values":[{"value":"red","count":3}]}],
            "totalPages":3,"resultsPerPage":10}"""
        )
        // Blue is at index 0 and red at index 1, so fromFacet(color, 1) is expected to select red,
        // which is sent as color=red.
        val color = Facet("color", FacetType.MULTI_SELECT, listOf(FacetValue("blue", 1), FacetValue("red", 3)))

        val page = runBlocking {
            KoinFactory.get<SearchUseCase>().searchProduct(
                "IT", "en", "bag", SortType.PRICE_ASCENDANT, 2, listOf(SelectedFacet.fromFacet(color, 1))
            )
        }

        assertEquals(listOf("S1"), page.products.map { it.styleCode })
        assertEquals(FacetType.MULTI_SELECT, page.facets.single().type)
        // The JSON field resultsPerPage lands in resultPerPage.
        assertEquals(10, page.resultPerPage)
        val request = taken()
        // the user agent the shared start builds from AppConfig, platform and device
        assertTrue(request.getHeader("User-Agent")!!.startsWith("Gucci App 1.0(7) (Android 35 - "))
        val url = request.requestUrl!!
        // SortType.PRICE_ASCENDANT is expected to go out as PRICE_ASC.
        assertEquals("PRICE_ASC", url.queryParameter("sort"))
        assertEquals("2", url.queryParameter("page"))
        assertEquals("red", url.queryParameter("color"))
        assertEquals("bag", url.queryParameter("query"))
    }

}
