/*
 * Declares a paged GET for the shoppable items attached to one content id, with language and
 * country sent as query parameters.
 */
package com.zentaro.gucciapp.legacy.ws

import com.zentaro.gucciapp.legacy.data.models.ShoppableItemModel
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The products api is in charge of the shoppable items
 */
interface ProductsApi {
    /**
     * offset and count page through results; a null sectionCountry, the default, leaves that
     * parameter out of the URL.
     */
    @GET("contents/{id}/products")
    suspend fun getProducts(
            @Path("id") contentId: String,
            @Query("lang") lang: String,
            @Query("country") country: String,
            @Query("section-country") sectionCountry: String? = null,
            @Query("offset") offset: Int,
            @Query("count") count: Int
    ): Response<List<ShoppableItemModel>>
}
