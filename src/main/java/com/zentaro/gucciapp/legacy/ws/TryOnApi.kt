/*
 * Declares one Retrofit suspend call that fetches try-on content filtered by platform, version,
 * country and language, returned as a raw Response for the caller to check.
 */
package com.zentaro.gucciapp.legacy.ws

import com.zentaro.gucciapp.legacy.data.models.TryOnModel
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface TryOnApi {
    @GET("mobile-tryon")
    suspend fun getContents(
        @Query("platform") platform: String,
        @Query("version") version: String,
        @Query("country") country: String,
        @Query("lang") lang: String,
    ): Response<List<TryOnModel>>
}
