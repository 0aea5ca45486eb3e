/*
 * Eyewear try-on endpoints under fixed paths. One returns the section list and the other the
 * elements as EyewearModel items, both as raw Responses.
 */
package com.zentaro.gucciapp.legacy.ws

import com.zentaro.gucciapp.legacy.data.models.EyewearModel
import com.zentaro.gucciapp.legacy.data.models.TryOnCategoryModel
import retrofit2.Response
import retrofit2.http.GET

interface EyewearApi {
    @GET("tryon/eyewear/sections")
    suspend fun getCategories(): Response<List<TryOnCategoryModel>>

    @GET("tryon/eyewear/mobile-elements")
    suspend fun getElements(): Response<List<EyewearModel>>
}
