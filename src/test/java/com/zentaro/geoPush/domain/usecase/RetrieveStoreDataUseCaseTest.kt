/*
 * Loads a store's geo-push data by its id from the content host, then checks how links are
 * rewritten and how a failure is tracked.
 */
package com.zentaro.geoPush.domain.usecase

import com.zentaro.KoinFactory
import com.zentaro.KmpTest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class RetrieveStoreDataUseCaseTest : KmpTest() {

    @Test
    fun storeDataOfAJdaWithItsLinksForTheLocale() {
        reply("/cdn-assets.example/contents/geoPush/json/123.json", """{"imageUrl":"https://legacy-content-a.example/i.png",
            "message_key":"m","title_key":"t","location":{"address":"Via","city":"Milano","country":"IT","id":123,
            "coordinates":{"latitude":45.4,"longitude":9.2},"name":"G","type":"store",
            "url":"https://www.shop.example/{{country}}/{{language}}/store/{{jda}}"}}""")

        val jda = runBlocking { KoinFactory.get<RetrieveStoreDataUseCase>()("123") }

        // The image host legacy-content-a.example is replaced by cdn-content.example, and the path
        // /i.png is kept.
        assertEquals("https://cdn-content.example/i.png", jda.imageUrl)
        // The url's placeholders are filled from KmpTest's locale and the id: {{country}} becomes
        // IT, {{language}} becomes en_GB and {{jda}} becomes 123.
        assertEquals("https://www.shop.example/IT/en_GB/store/123", jda.location.url)
        assertEquals(45.4, jda.location.coordinates.latitude, 0.0)
    }

    @Test
    fun aMissingFileIsTrackedAndThrown() {
        assertThrows(Exception::class.java) { runBlocking { KoinFactory.get<RetrieveStoreDataUseCase>()("9") } }
        // Id "9" has no route, so the server answers 404; exactly one event is tracked, carrying
        // that status code.
        assertEquals("GeoPushError" to 404, tracked.single().let { it.first to it.second["status_code"] })
    }
}
