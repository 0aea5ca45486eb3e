/*
 * Checks that GetProductDetailUseCase, taken from Koin, reads a product's detail, sizes and
 * variations from three canned JSON replies under one product path and maps their fields. The
 * replies are registered before the first call, and taken then gives a request the server
 * received, whose query is checked.
 */
package com.zentaro.pdp.domain

import com.zentaro.KoinFactory
import com.zentaro.KmpTest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class GetProductDetailUseCaseTest : KmpTest() {

    @Test
    fun detailSizesAndVariationsAreReadForTheStyle() {
        val base = "/public-api.shopdigital.example/v1/product/S1"
        reply(base, """{"description":"d","images":["a","b"],"name":"Bag","unitPriceFormatted":"1 €",
            "styleCode":"S1","url":"u"}""")
        reply("$base/variants", """{"variants":[{"sku":"K1","size":"40","isAvailable":false}]}""")
        reply("$base/variations", """{"styleCode":"S1","variations":[{"styleCode":"S2","image":"i","name":"Red"}]}""")
        val useCase = KoinFactory.get<GetProductDetailUseCase>()

        // getDetails takes language before country, while getVariantSizes and getVariations take
        // country before language; all three ask for Italy in English.
        val detail = runBlocking { useCase.getDetails("S1", "en", "IT") }!!
        val sizes = runBlocking { useCase.getVariantSizes("S1", "IT", "en") }!!
        val variations = runBlocking { useCase.getVariations("S1", "IT", "en") }!!

        assertEquals("1 €", detail.formattedPrice)
        assertEquals(listOf("40" to false), sizes.variants.map { it.size to it.isAvailable })
        assertEquals("i", variations.variations.single().imageUrl)
        val url = taken().requestUrl!!
        assertEquals("IT" to "en", url.queryParameter("country") to url.queryParameter("language"))
    }
}
