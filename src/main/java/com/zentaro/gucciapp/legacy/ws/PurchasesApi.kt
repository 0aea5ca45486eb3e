/*
 * Declares the purchase calls: recording an in-app purchase, checking one by item and customer id,
 * and updating the user's balance, each write sending a JSON body built from the nested forms.
 */
package com.zentaro.gucciapp.legacy.ws

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The purchases api is in charge of the in-app purchases
 */
interface PurchasesApi {
    @POST("purchases")
    suspend fun saveInAppPurchase(@Body data: SavePurchaseForm): Response<Unit>

    /**
     * Returns Response<Unit>, so the result is carried only by the HTTP status code and any body
     * is discarded.
     */
    @GET("purchases/{itemId}")
    suspend fun checkInAppPurchase(
            @Path("itemId") id: String?,
            @Query("customerId") customerId: String?,
    ): Response<Unit>

    @PUT("app-users/balance")
    suspend fun updateBalance(@Body data: UpdateBalanceForm): Response<Unit>

    /**
     * platform defaults to "android" and is still serialized into the body, so callers can omit
     * it.
     */
    data class SavePurchaseForm(
            val customerId: String,
            val itemId: String?,
            val receipt: String?,
            val platform: String = "android",
    )

    data class UpdateBalanceForm(
            val customerId: String,
            val itemId: String?,
            val accessToken: String,
            val receipt: String?,
            val platform: String = "android",
    )
}
