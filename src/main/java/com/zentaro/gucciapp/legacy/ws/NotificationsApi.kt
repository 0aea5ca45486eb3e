/*
 * Declares the endpoints that fetch pages of push notifications and mark one notification as read.
 */
package com.zentaro.gucciapp.legacy.ws

import com.zentaro.gucciapp.legacy.data.models.PageModel
import com.zentaro.push_notifications.NotificationModel
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface NotificationsApi {
    /**
     * type has a default but sits before required parameters, so a caller must pass the later ones
     * by name to omit it.
     */
    @GET("mobile-notifications")
    suspend fun getNotifications(
        @Query("platform") platform: String,
        @Query("version") version: String,
        @Query("type") type: String = "push",
        @Query("page") page: Int,
        @Query("elementsPerPage") elementsPerPage: Int,
        @Query("country") country: String?,
    ): Response<PageModel<NotificationModel>>

    @POST("notifications/{id}/read")
    suspend fun postRead(@Path("id") id: String, @Body event: NotificationReadEvent): Response<NotificationReadEvent>

    /**
     * This class is both the read request body and the parsed response; platform defaults to
     * "android".
     */
    data class NotificationReadEvent(
        val userId: String,
        val timestamp: String?,
        val timeZone: String? = null,
        val lang: String? = null,
        val platform: String = "android",
    )
}
