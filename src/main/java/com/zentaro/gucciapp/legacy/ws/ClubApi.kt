/*
 * Looks up club features for a user, who is named only by the email query parameter.
 */
package com.zentaro.gucciapp.legacy.ws

import com.zentaro.gucciapp.legacy.data.models.ClubFeaturesModel
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface ClubApi {
    @GET("mobile-club/users")
    suspend fun getClubFeatures(@Query("email") email: String): Response<ClubFeaturesModel>
}
