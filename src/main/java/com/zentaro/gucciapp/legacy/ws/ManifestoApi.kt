/*
 * Manifesto try-on endpoints under fixed paths. One returns the section list and the other the
 * elements as ManifestoModel items.
 */
package com.zentaro.gucciapp.legacy.ws

import com.zentaro.gucciapp.legacy.data.models.ManifestoModel
import com.zentaro.gucciapp.legacy.data.models.TryOnCategoryModel
import retrofit2.Response
import retrofit2.http.GET

interface ManifestoApi {
    @GET("tryon/manifesto/sections")
    suspend fun getCategories(): Response<List<TryOnCategoryModel>>

    @GET("tryon/manifesto/mobile-elements")
    suspend fun getElements(): Response<List<ManifestoModel>>
}
