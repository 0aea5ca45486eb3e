/*
 * Fetches elements and categories through the api on the helper, turning a missing body or any
 * thrown exception other than cancellation into an empty list.
 */
package com.zentaro.gucciapp.data.repo.ace

import com.zentaro.gucciapp.legacy.data.models.AceElementModel
import com.zentaro.gucciapp.legacy.data.models.TryOnCategoryModel
import com.zentaro.gucciapp.legacy.ws.RetrofitHelper
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.cancellation.CancellationException

@Singleton
class AceRemoteRepository @Inject constructor(private val helper: RetrofitHelper) {
    suspend fun getElements(): List<AceElementModel> = try {
        helper.aceApi.getElements().body() ?: emptyList()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        // Failures are only logged, so callers cannot tell a failed call from an empty response.
        e.printStackTrace()
        emptyList()
    }

    suspend fun getCategories(): List<TryOnCategoryModel> = try {
        helper.aceApi.getCategories().body() ?: emptyList()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        e.printStackTrace()
        emptyList()
    }
}
