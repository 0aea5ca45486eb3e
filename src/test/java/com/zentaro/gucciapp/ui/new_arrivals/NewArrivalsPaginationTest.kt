/*
 * Checks NewArrivalsPagination against answers keyed by method and path, each echoing the
 * requested page number in its styleCode and page. Pages are requested from 0 and fetched while
 * the page index is at most totalPages. Once the server's totalPages is reached, loadNextPage
 * returns null without a request and allProductsDownloaded turns true. The second test shows that
 * each category keeps its own counter.
 */
package com.zentaro.gucciapp.ui.new_arrivals

import com.zentaro.KmpTest
import com.zentaro.KoinFactory
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class NewArrivalsPaginationTest : KmpTest() {

    @Test
    fun aCategoryIsPagedUntilTheServerHasNoMorePages() {
        // totalPages 1: page 0 and page 1 are fetched, and page 1 reaching totalPages ends the
        // category.
        answers["GET /public-api.shopdigital.example/v1/category/shoes"] = { request ->
            val page = request.requestUrl!!.queryParameter("page")!!
            json("""{"category":"shoes","products":[{"styleCode":"S$page"}],"page":$page,"totalPages":1,"totalResults":2}""")
        }
        val pagination = NewArrivalsPagination(KoinFactory.get())

        // Three calls: S0, S1, then null.
        val pages = (1..3).map { runBlocking { pagination.loadNextPage("shoes", null, "IT", "en") }.getOrThrow() }

        assertEquals(listOf("S0", "S1"), pages.take(2).map { it!!.products.single().styleCode })
        assertNull(pages[2])
        assertTrue(pagination.allProductsDownloaded)
        // taken() returns the recorded requests in order, here page=0 then page=1.
        assertEquals(listOf("0", "1"), List(2) { taken().requestUrl!!.queryParameter("page") })
        // Exactly two requests prove the third call never reached the server.
        assertEquals(2, server.requestCount)
    }

    @Test
    fun eachCategoryKeepsItsOwnPageAndEnd() {
        for ((category, total) in listOf("shoes" to 2, "bags" to 1)) {
            answers["GET /public-api.shopdigital.example/v1/category/$category"] = { request ->
                val page = request.requestUrl!!.queryParameter("page")!!
                json("""{"category":"$category","products":[{"styleCode":"${category[0]}$page"}],"page":$page,"totalPages":$total,"totalResults":3}""")
            }
        }
        val pagination = NewArrivalsPagination(KoinFactory.get())

        // bags starts at its own page 0 between the shoes calls, and shoes then resumes at page 2
        // (total 2), so counters never mix.
        val pages = listOf("shoes", "shoes", "bags", "shoes").map {
            runBlocking { pagination.loadNextPage(it, null, "IT", "en") }.getOrThrow()
        }

        assertEquals(listOf("s0", "s1", "b0", "s2"), pages.map { it!!.products.single().styleCode })
        assertEquals(listOf("0", "1", "0", "2"), List(4) { taken().requestUrl!!.queryParameter("page") })
    }
}
