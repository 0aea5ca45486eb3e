/*
 * Declares two Retrofit suspend endpoints. One lists fashion sections filtered by platform,
 * version and country. The other fetches one section's photo stream by its id.
 */
package com.zentaro.gucciapp.legacy.ws

import com.zentaro.gucciapp.legacy.data.models.FashionSectionDataModel
import com.zentaro.gucciapp.legacy.data.models.FashionShowStreamImageModel
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface RunwayApi {
    @GET("mobile-fashion-sections")
    suspend fun getFashionSections(
        @Query("platform") platform: String,
        @Query("version") version: String,
        @Query("country") country: String
    ): Response<List<FashionSectionDataModel>>

    /**
     * The section id fills the {id} path segment. The raw Response lets callers check the status
     * before reading the body.
     */
    @GET("fashion-sections/{id}/photo-live/stream")
    suspend fun getFashionShowStream(
        @Path("id") sectionId: String,
    ): Response<List<FashionShowStreamImageModel>>
}
