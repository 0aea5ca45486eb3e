/*
 * Fetches shoe try-on items and categories for a type over the network, turning every failure into
 * an empty list.
 */
package com.zentaro.gucciapp.data.repo.generic_ar.shoes

import com.zentaro.gucciapp.legacy.data.models.GenericArShoesModel
import com.zentaro.gucciapp.legacy.data.models.TryOnCategoryModel
import com.zentaro.gucciapp.legacy.ws.RetrofitHelper
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.cancellation.CancellationException

@Singleton
class GenericArShoesRemoteRepository @Inject constructor(
    private val helper: RetrofitHelper
) {

    suspend fun getElements(type: String): List<GenericArShoesModel> {
        return try {
            // A response without a body, such as an error status, also yields an empty list, so
            // callers cannot tell failure from no data.
            helper.genericArShoesApi.getElements(type).body() ?: listOf()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
            listOf()
        }
    }

    suspend fun getCategories(type: String): List<TryOnCategoryModel> {
        return try {
            helper.genericArShoesApi.getCategories(type).body() ?: listOf()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
            listOf()
        }
    }

}
