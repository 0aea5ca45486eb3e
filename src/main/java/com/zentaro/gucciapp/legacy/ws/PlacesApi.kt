/*
 * Declares the Retrofit calls for places: the place list, a place's gallery images and contents by
 * id, and reading or recording a user's check-ins. Each call suspends and returns a Response, so a
 * non-2xx status arrives as an unsuccessful Response instead of an exception.
 */
package com.zentaro.gucciapp.legacy.ws

import com.zentaro.gucciapp.legacy.data.models.PlaceBadgeModel
import com.zentaro.gucciapp.legacy.data.models.PlaceContentModel
import com.zentaro.gucciapp.legacy.data.models.PlaceImageModel
import com.zentaro.gucciapp.legacy.data.models.PlaceModel
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface PlacesApi {

    @GET("mobile-places")
    suspend fun getPlaces(): Response<List<PlaceModel>>

    @GET("places/{id}/galleries")
    suspend fun getPlaceGallery(
            @Path("id") id: String,
    ): Response<List<PlaceImageModel>>

    @GET("places/{id}/contents")
    suspend fun getPlaceContents(
            @Path("id") id: String,
    ): Response<List<PlaceContentModel>>

    @GET("places/checkins")
    suspend fun getBadges(
            @Query("userId") userId: String,
    ): Response<List<PlaceBadgeModel>>

    /**
     * Shares its path with getBadges; Gson writes CheckInForm's property names as the JSON body
     * keys.
     */
    @POST("places/checkins")
    suspend fun savePlaceBadge(
            @Body params: CheckInForm
    ): Response<Unit>

    data class CheckInForm(
            val userId: String?,
            val placeId: String,
            val date: String?,
    )
}
