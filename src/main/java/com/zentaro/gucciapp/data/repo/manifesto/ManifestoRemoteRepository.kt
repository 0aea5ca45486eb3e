/*
 * Fetches manifesto entries and categories through the shared API helper and turns any failure
 * into an empty list.
 */
package com.zentaro.gucciapp.data.repo.manifesto

import com.zentaro.gucciapp.legacy.data.models.ManifestoModel
import com.zentaro.gucciapp.legacy.data.models.TryOnCategoryModel
import com.zentaro.gucciapp.legacy.ws.RetrofitHelper
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.cancellation.CancellationException

@Singleton
class ManifestoRemoteRepository @Inject constructor(private val helper: RetrofitHelper) {

    suspend fun getElements(): List<ManifestoModel> {
        // A null body and a thrown exception both give an empty list, so callers cannot tell an
        // empty server answer from an error.
        try {
            return helper.manifestoApi.getElements().body() ?: listOf()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return listOf()
    }

    suspend fun getCategories(): List<TryOnCategoryModel> {
        try {
            return helper.manifestoApi.getCategories().body() ?: listOf()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return listOf()
    }
}
