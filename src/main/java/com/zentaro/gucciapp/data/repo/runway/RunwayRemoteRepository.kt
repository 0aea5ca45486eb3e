/*
 * Fetches runway sections and show images through the API held by helper, turning a missing body
 * or any exception other than cancellation into an empty list.
 */
package com.zentaro.gucciapp.data.repo.runway

import com.zentaro.gucciapp.legacy.data.models.FashionSectionDataModel
import com.zentaro.gucciapp.legacy.data.models.FashionShowStreamImageModel
import com.zentaro.gucciapp.legacy.ws.RetrofitHelper
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.cancellation.CancellationException

@Singleton
class RunwayRemoteRepository @Inject constructor(
    private val helper: RetrofitHelper,
) {
    /**
     * Country is lowercased before the request. An empty result can mean a failure or simply no
     * sections, since both look the same to callers.
     */
    suspend fun get(country: String): List<FashionSectionDataModel> =
        try {
            val response = helper.runwayApi.getFashionSections(
                platform = "Android",
                version = "24",
                country = country.lowercase(),
            )
            response.body() ?: listOf()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
            listOf()
        }

    suspend fun getImages(sectionId: String): List<FashionShowStreamImageModel> =
        try {
            val response = helper.runwayApi.getFashionShowStream(sectionId = sectionId)
            response.body() ?: listOf()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
            listOf()
        }
}
