/*
 * Shoe try-on endpoints for a type given as a path segment. Sections come from the sections path,
 * and elements from mobile-elements parsed as GenericArShoesModel.
 */
package com.zentaro.gucciapp.legacy.ws

import com.zentaro.gucciapp.legacy.data.models.GenericArShoesModel
import com.zentaro.gucciapp.legacy.data.models.TryOnCategoryModel
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface GenericArShoesApi {
    @GET("tryon/{type}/sections")
    suspend fun getCategories(@Path("type") type: String): Response<List<TryOnCategoryModel>>

    @GET("tryon/{type}/mobile-elements")
    suspend fun getElements(@Path("type") type: String): Response<List<GenericArShoesModel>>
}
