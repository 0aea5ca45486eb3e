/*
 * Fetches lipstick items and categories over the network and turns a missing body or any exception
 * other than cancellation into an empty list, so callers never see a failure.
 */
package com.zentaro.gucciapp.data.repo.lipstick

import com.zentaro.gucciapp.legacy.data.models.LipstickModel
import com.zentaro.gucciapp.legacy.data.models.TryOnCategoryModel
import com.zentaro.gucciapp.legacy.ws.RetrofitHelper
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.cancellation.CancellationException

@Singleton
class LipsticksRemoteRepository @Inject constructor(
    private val helper: RetrofitHelper,
) {
    suspend fun getElements(): List<LipstickModel> {
        return try {
            // A null body, such as from a non-success response, becomes an empty list.
            helper.lipstickApi.getElements().body() ?: listOf()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
            listOf()
        }
    }

    suspend fun getCategories(): List<TryOnCategoryModel> {
        return try {
            helper.lipstickApi.getCategories().body() ?: listOf()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
            listOf()
        }
    }
}
