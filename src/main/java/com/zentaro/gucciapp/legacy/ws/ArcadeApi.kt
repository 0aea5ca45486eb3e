/*
 * Lists arcade entries for a client platform and version. Both are sent as query parameters on
 * each suspending GET.
 */
package com.zentaro.gucciapp.legacy.ws

import com.zentaro.gucciapp.legacy.data.models.ArcadeModel
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface ArcadeApi {
    @GET("mobile-arcade")
    suspend fun getArcades(
        @Query("platform") platform: String,
        @Query("version") version: String
    ): Response<List<ArcadeModel>>
}
