/*
 * Lipstick try-on endpoints under fixed paths. One returns the section list and the other the
 * elements as LipstickModel items.
 */
package com.zentaro.gucciapp.legacy.ws

import com.zentaro.gucciapp.legacy.data.models.LipstickModel
import com.zentaro.gucciapp.legacy.data.models.TryOnCategoryModel
import retrofit2.Response
import retrofit2.http.GET

interface LipstickApi {
    @GET("tryon/lipstick/sections")
    suspend fun getCategories(): Response<List<TryOnCategoryModel>>

    @GET("tryon/lipstick/mobile-elements")
    suspend fun getElements(): Response<List<LipstickModel>>
}
