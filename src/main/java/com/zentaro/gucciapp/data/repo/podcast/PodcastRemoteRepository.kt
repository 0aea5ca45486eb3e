/*
 * Fetches the podcast list for a country from the web API. A missing body or any exception other than
 * cancellation becomes an empty list, so callers cannot tell a failure from an empty catalogue.
 */
package com.zentaro.gucciapp.data.repo.podcast

import com.zentaro.gucciapp.legacy.data.models.PodcastModel
import com.zentaro.gucciapp.legacy.ws.RetrofitHelper
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.cancellation.CancellationException

@Singleton
class PodcastRemoteRepository @Inject constructor(
    private val helper: RetrofitHelper,
) {
    suspend fun get(country: String): List<PodcastModel> = try {
        val response = helper.podcastsApi.getPodcasts("Android", "24", country)
        response.body() ?: listOf()
    } catch (exception: CancellationException) {
        throw exception
    } catch (exception: Exception) {
        exception.printStackTrace()
        listOf()
    }
}
