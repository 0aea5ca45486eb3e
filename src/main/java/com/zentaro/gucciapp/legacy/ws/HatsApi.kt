/*
 * Hat try-on endpoints under fixed paths. One lists the sections and the other the elements as
 * HatModel items.
 */
package com.zentaro.gucciapp.legacy.ws

import com.zentaro.gucciapp.legacy.data.models.HatModel
import com.zentaro.gucciapp.legacy.data.models.TryOnCategoryModel
import retrofit2.Response
import retrofit2.http.GET

interface HatsApi {
    @GET("tryon/hats/sections")
    suspend fun getCategories(): Response<List<TryOnCategoryModel>>

    @GET("tryon/hats/mobile-elements")
    suspend fun getElements(): Response<List<HatModel>>
}
