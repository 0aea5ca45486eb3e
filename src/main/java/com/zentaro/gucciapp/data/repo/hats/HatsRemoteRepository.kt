/*
 * Fetches hats and their categories over Retrofit, turning a null body or any thrown exception
 * other than cancellation into an empty list so that callers never see a failure.
 */
package com.zentaro.gucciapp.data.repo.hats

import com.zentaro.gucciapp.legacy.data.models.HatModel
import com.zentaro.gucciapp.legacy.data.models.TryOnCategoryModel
import com.zentaro.gucciapp.legacy.ws.RetrofitHelper
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.cancellation.CancellationException

@Singleton
class HatsRemoteRepository @Inject constructor(
    private val helper: RetrofitHelper
) {

    suspend fun getElements(): List<HatModel> = try {
        // Retrofit returns a null body for an unsuccessful status, and that becomes an empty list
        // here.
        helper.hatsApi.getElements().body().orEmpty()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        e.printStackTrace()
        emptyList()
    }

    suspend fun getCategories(): List<TryOnCategoryModel> = try {
        helper.hatsApi.getCategories().body().orEmpty()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        e.printStackTrace()
        emptyList()
    }
}
