/*
 * Fetches eyewear items and categories through the Retrofit API and turns every outcome into a
 * list. A thrown exception or an empty body reaches callers as an empty list, not an error.
 */
package com.zentaro.gucciapp.data.repo.eyewear

import com.zentaro.gucciapp.legacy.data.models.EyewearModel
import com.zentaro.gucciapp.legacy.data.models.TryOnCategoryModel
import com.zentaro.gucciapp.legacy.ws.RetrofitHelper
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.cancellation.CancellationException

@Singleton
class EyewearRemoteRepository
@Inject
constructor(private val helper: RetrofitHelper) {

    suspend fun getElements(): List<EyewearModel> {
        return try {
            val response = helper.eyewearApi.getElements()
            // Retrofit gives a null body for non-2xx responses, which also yields an empty list.
            response.body() ?: listOf()
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            // The error is only printed, so callers cannot tell a failure from an empty result.
            error.printStackTrace()
            listOf()
        }
    }

    suspend fun getCategories(): List<TryOnCategoryModel> {
        return try {
            val response = helper.eyewearApi.getCategories()
            response.body() ?: listOf()
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            error.printStackTrace()
            listOf()
        }
    }
}
