/*
 * Fetches sticker frame items for an optional email from the photobooth API. Every failure becomes
 * an empty list, so callers cannot tell an error from an empty catalogue.
 */
package com.zentaro.gucciapp.data.repo.photobooth

import com.zentaro.gucciapp.legacy.data.models.StickerFrameItemModel
import com.zentaro.gucciapp.legacy.ws.RetrofitHelper

import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.cancellation.CancellationException

@Singleton
class PhotoboothRemoteRepository @Inject constructor(
    private val helper: RetrofitHelper
) {

    suspend fun getAll(email: String?): List<StickerFrameItemModel> {
        try {
            return helper.photoboothApi.getStickerFrameItems(email)
                .let { response ->
                    try {
                        // A null body, which Retrofit gives for unsuccessful responses, also
                        // yields an empty list.
                        response.body() ?: emptyList()
                    } catch (error: Exception) {
                        error.printStackTrace()
                        emptyList()
                    }
                }
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            error.printStackTrace()
            return emptyList()
        }
    }
}
