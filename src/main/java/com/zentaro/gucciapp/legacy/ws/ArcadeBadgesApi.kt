/*
 * Fetches the badges a user has won in one game. gameId goes into the path and userId into the
 * query string.
 */
package com.zentaro.gucciapp.legacy.ws

import com.zentaro.gucciapp.legacy.data.models.WonBadgeModel
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface ArcadeBadgesApi {
    @GET("games/{gameId}/badges")
    suspend fun getBadges(
        @Path("gameId") gameId: String,
        @Query("userId") userId: String
    ): Response<List<WonBadgeModel>>
}
