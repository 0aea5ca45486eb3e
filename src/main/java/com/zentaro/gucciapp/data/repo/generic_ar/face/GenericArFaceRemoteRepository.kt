/*
 * Fetches face try-on elements, categories and content for a type from the network API. Every call
 * catches exceptions and prints their stack trace, so callers never see a thrown network error.
 */
package com.zentaro.gucciapp.data.repo.generic_ar.face

import com.zentaro.gucciapp.legacy.data.models.GenericArFaceModel
import com.zentaro.gucciapp.legacy.data.models.TryOnCategoryModel
import com.zentaro.gucciapp.legacy.data.models.TryOnModel
import com.zentaro.gucciapp.legacy.ws.RetrofitHelper
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.cancellation.CancellationException

@Singleton
class GenericArFaceRemoteRepository @Inject constructor(
    private val helper: RetrofitHelper
) {

    suspend fun getElements(type: String): List<GenericArFaceModel> {
        // A missing body, as Retrofit gives for an unsuccessful response, yields an empty list
        // just like a thrown exception, so callers cannot tell a failure from no data.
        return try {
            helper.genericArFaceApi.getElements(type).body() ?: emptyList()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
            emptyList()
        }
    }

    suspend fun getCategories(type: String): List<TryOnCategoryModel> {
        return try {
            helper.genericArFaceApi.getCategories(type).body() ?: emptyList()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
            emptyList()
        }
    }

    /**
     * Unlike the list calls, failure or an absent body returns null here.
     */
    suspend fun getContent(type: String): TryOnModel? {
        return try {
            helper.genericArFaceApi.get(type).body()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

}
