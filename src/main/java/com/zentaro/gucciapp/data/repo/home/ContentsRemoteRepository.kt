/*
 * Fetches home content from the web service for a country, language and email, and always returns
 * a list.
 */
package com.zentaro.gucciapp.data.repo.home

import com.zentaro.gucciapp.legacy.data.models.HomeContentModel
import com.zentaro.gucciapp.legacy.ws.RetrofitHelper
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.cancellation.CancellationException

@Singleton
class ContentsRemoteRepository @Inject constructor(
    private val helper: RetrofitHelper
) {
    suspend fun get(country: String, lang: String, email: String?): List<HomeContentModel> {
        try {
            // A null response body and any thrown exception other than cancellation both become an
            // empty list, so callers cannot tell a failure from a service that has no content.
            return helper.contentsApi.getContents("Android", "24", country, lang, email).body() ?: emptyList()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
            return emptyList()
        }
    }
}
