/*
 * Downloads the full wallpaper list through the shared Retrofit helper, with no parameters.
 */
package com.zentaro.gucciapp.data.repo.wallpapers

import com.zentaro.gucciapp.legacy.data.models.WallpapersModel
import com.zentaro.gucciapp.legacy.ws.RetrofitHelper
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException

/**
 * Remote repository for the Wallpapers
 */
class WallpapersRemoteRepository @Inject constructor(
    private val helper: RetrofitHelper
){

    /**
     * Get all the wallpapers from the remote resource
     */
    suspend fun getAll(
    ): List<WallpapersModel> {
        try {
            var response = helper.wallpapersApi.getWallpapers()
            // Both a null body and any thrown exception other than cancellation come back as an
            // empty list, so callers cannot tell a failure from having no wallpapers.
            return response.body() ?: listOf()
        }catch (e: CancellationException) {
            throw e
        }catch (e: Exception) {
            e.printStackTrace()
            return listOf()
        }

    }

}
