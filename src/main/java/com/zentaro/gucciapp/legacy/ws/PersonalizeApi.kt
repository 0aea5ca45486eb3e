/*
 * Declares one endpoint that records a personalization event for a user and item.
 */
package com.zentaro.gucciapp.legacy.ws

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface PersonalizeApi {
    @POST("personalize/events")
    suspend fun saveEvent(@Body data: SaveEventForm): Response<Unit>

    /**
     * The optional fields default to null and platform to "android".
     */
    data class SaveEventForm(
        val userId: String?,
        val itemId: String?,
        val type: String,
        val date: String? = null,
        val sessionId: String? = null,
        val country: String? = null,
        val platform: String = "android",
    )
}
