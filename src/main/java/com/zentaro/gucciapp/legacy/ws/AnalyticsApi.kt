/*
 * Sends one AnalyticsModel as the POST body and returns the raw Response, which has a String body.
 */
package com.zentaro.gucciapp.legacy.ws

import com.zentaro.gucciapp.legacy.data.models.AnalyticsModel
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface AnalyticsApi {
    @POST("analytics")
    suspend fun sendAnalytics(@Body analyticsItem: AnalyticsModel): Response<String>
}
