/*
 * Declares one endpoint that fetches photobooth sticker and frame items, keyed by the user's
 * email.
 */
package com.zentaro.gucciapp.legacy.ws

import com.zentaro.gucciapp.legacy.data.models.StickerFrameItemModel
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface PhotoboothApi {
    @GET("photobooth")
    suspend fun getStickerFrameItems(
        @Query("email") email: String?,
    ): Response<List<StickerFrameItemModel>>
}
