/*
 * Fetches the home contents filtered by platform, version, country, language and e-mail. All five
 * are passed as query parameters, and a list of HomeContentModel comes back.
 */
package com.zentaro.gucciapp.legacy.ws

import com.zentaro.gucciapp.legacy.data.models.HomeContentModel
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface ContentsApi {
    @GET("mobile-contents")
    suspend fun getContents(
        @Query("platform") platform: String,
        @Query("version") version: String,
        @Query("country") country: String,
        @Query("lang") lang: String,
        @Query("email") email: String?
    ): Response<List<HomeContentModel>>
}
