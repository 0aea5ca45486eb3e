/*
 * Fetches one AR image by id. Retrofit URL-encodes the id into the path.
 */
package com.zentaro.gucciapp.legacy.ws

import com.zentaro.gucciapp.legacy.data.models.ArImageModel
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface ArImageApi {
    @GET("ar-images/{id}")
    suspend fun getById(@Path("id") id: String): Response<ArImageModel>
}
