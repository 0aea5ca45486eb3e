/*
 * Runs the orders use cases against canned replies. These cover the online orders page, one
 * order's detail, product recommendations, in-store purchases and one purchase's detail. The same
 * order JSON serves as both the list entry and the detail reply.
 */
package com.zentaro.orders.domain.orders

import com.zentaro.KoinFactory
import com.zentaro.KmpTest
import com.zentaro.orders.Status
import com.zentaro.orders.data.remote.network.GetOrderParameters
import com.zentaro.orders.data.remote.network.GetOrdersParameters
import com.zentaro.orders.data.remote.network.GetRecommendationsParameters
import com.zentaro.orders.domain.recommendations.GetRecommendationsUsecase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class OrdersUseCaseTest : KmpTest() {

    private val order = """{"id":"O1","creationTime":"t","total":{"total":10.0,"currency":"EUR"},"items":[
        {"id":"I1","style":"S1","quantity":1.0,"description":"Bag","imageUrl":null,"orderType":"STANDARD"}]}"""

    @Test
    fun onlineOrdersPageDetailAndRecommendations() {
        val api = "/public-api.orders.example/prd-order-api/v1"
        reply("$api/orders", """{"page":0,"size":25,"total":1,"hasNext":false,"data":[$order]}""")
        reply("$api/order/O1", order)
        reply("/prd-app-support.example/v1/product/S1/recommendations", """{"recommendations":[
            {"price":5.0,"formattedPrice":"5 €","name":"Belt","styleCode":"S2","url":"u"}]}""")
        // Recommendations come from a separate use case on their own host, keyed by style S1.
        val orders = KoinFactory.get<OrdersUseCase>()

        val page = runBlocking { orders.getOrders(GetOrdersParameters("public-api.orders.example", "prd-order-api", "IT", "", "en", 25, 0, true)) }
        val detail = runBlocking { orders.getOrderDetails(GetOrderParameters("public-api.orders.example", "prd-order-api", "IT", "", "en", "O1")) }
        val recommended = runBlocking {
            KoinFactory.get<GetRecommendationsUsecase>()(GetRecommendationsParameters("prd-app-support.example", "IT", "", "en", "S1"))
        }

        // Each assertion maps only the field under check: order ids, the detail's item style, and
        // the recommended style codes.
        assertEquals(listOf("O1"), page.orderList.map { it.id })
        // The orders request is expected to carry withFulfillment=true.
        assertEquals("true", taken().requestUrl!!.queryParameter("withFulfillment"))
        assertEquals("S1", detail.items.single().style)
        assertEquals(listOf("S2"), recommended.recommendationsList.map { it.styleCode })
    }

    @Test
    fun inStorePurchasesAndTheirDetail() {
        // The second item's unrecognised status string must not fail the parse.
        reply("/public-api.example/prd-order-api/purchase", """[{"id":"P1","purchaseDate":"d","storeName":"Milano",
            "items":[{"quantity":1,"status":"PURCHASED","styleCode":"S1"},{"quantity":2,"status":"odd","styleCode":"S2"}]}]""")
        reply("/public-api.example/prd-order-api/purchase/P1", """{"id":"P1","purchaseDate":"d","clientAdvisor":"Ann",
            "totalAmount":"10","currency":"EUR","storeAddress":{"displayName":"G","addressLine1":"Via","zipCode":"1",
            "city":"Milano","state":"MI","country":"IT","phone":"0"},
            "items":[{"quantity":1,"status":"PURCHASED","styleCode":"S1","size":"40","amount":"10"}]}""")
        val orders = KoinFactory.get<OrdersUseCase>()

        val purchases = runBlocking { orders.getInStorePurchasedOrder("en") }
        val detail = runBlocking { orders.getInStorePurchasedOrderDetails("P1", "en") }

        // Item ids are the purchase id plus the item's index, and an unrecognised status maps to
        // UNKNOWN.
        assertEquals(listOf("P1_0" to Status.PURCHASED, "P1_1" to Status.UNKNOWN), purchases.single().items.map { it.id to it.status.status })
        // The language argument reaches the request as its lang parameter.
        assertEquals("en", taken().requestUrl!!.queryParameter("lang"))
        // The detail reply carries each item's size, which the list items lack.
        assertEquals("40", detail.items.single().size)
    }
}
