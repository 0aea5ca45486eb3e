/*
 * Declares one parameterless Retrofit suspend call returning the wallpaper list inside a raw
 * Response.
 */
package com.zentaro.gucciapp.legacy.ws

import com.zentaro.gucciapp.legacy.data.models.WallpapersModel
import retrofit2.Response
import retrofit2.http.GET

interface WallpapersApi {
    @GET("mobile-wallpapers")
    suspend fun getWallpapers(): Response<List<WallpapersModel>>

}
