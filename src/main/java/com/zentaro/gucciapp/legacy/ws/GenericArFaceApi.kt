/*
 * Serves any face try-on type by putting type into the path, so one interface covers several
 * kinds. get returns the type's TryOnModel, getCategories its sections and getElements its items.
 */
package com.zentaro.gucciapp.legacy.ws

import com.zentaro.gucciapp.legacy.data.models.GenericArFaceModel
import com.zentaro.gucciapp.legacy.data.models.TryOnCategoryModel
import com.zentaro.gucciapp.legacy.data.models.TryOnModel
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface GenericArFaceApi {
    @GET("tryon/{type}")
    suspend fun get(@Path("type") type: String): Response<TryOnModel>

    /**
     * Unlike the fixed-type interfaces, the sections here come from mobile-sections rather than
     * sections.
     */
    @GET("tryon/{type}/mobile-sections")
    suspend fun getCategories(@Path("type") type: String): Response<List<TryOnCategoryModel>>

    @GET("tryon/{type}/mobile-elements")
    suspend fun getElements(@Path("type") type: String): Response<List<GenericArFaceModel>>
}
