/*
 * Declares one suspending GET for the podcast list that sends platform, version and country as
 * query parameters; callers must check the Response status.
 */
package com.zentaro.gucciapp.legacy.ws

import com.zentaro.gucciapp.legacy.data.models.PodcastModel
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface PodcastsApi {
    @GET("mobile-podcast")
    suspend fun getPodcasts(
            @Query("platform") platform: String,
            @Query("version") version: String,
            @Query("country") country: String
    ) : Response<List<PodcastModel>>
}
