/*
 * Fetches page 1 of 20 shoes for country IT and language en. It checks the product list parsed
 * from the category reply and the query the use case built.
 */
package com.zentaro.newArrivals.domain

import com.zentaro.KoinFactory
import com.zentaro.KmpTest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class GetNewArrivalsUseCaseTest : KmpTest() {

    @Test
    fun newArrivalsOfACategoryPage() {
        reply("/public-api.shopdigital.example/v1/category/shoes",
            """{"category":"shoes","products":[{"styleCode":"S1","name":"Boot"}],"page":1,"totalPages":2,"totalResults":21}""")

        val page = runBlocking { KoinFactory.get<GetNewArrivalsUseCase>().getNewArrivals(1, 20, "shoes", "en", "IT") }!!

        assertEquals(listOf("S1"), page.products.map { it.styleCode })
        val url = taken().requestUrl!!
        // Country, language, size and page are read in that order and must match the call's IT,
        // en, 20 and 1.
        assertEquals(listOf("IT", "en", "20", "1"), listOf("country", "language", "size", "page").map { url.queryParameter(it) })
    }
}
