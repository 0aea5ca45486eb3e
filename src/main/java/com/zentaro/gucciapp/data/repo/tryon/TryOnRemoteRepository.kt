/*
 * Fetches try-on contents through the shared Retrofit helper, sending a fixed platform label and
 * number along with the country and language.
 */
package com.zentaro.gucciapp.data.repo.tryon

import com.zentaro.gucciapp.legacy.data.models.TryOnModel
import com.zentaro.gucciapp.legacy.ws.RetrofitHelper
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.cancellation.CancellationException

/**
 * Remote repository for TryOn
 */
@Singleton
class TryOnRemoteRepository @Inject constructor(
    private val helper: RetrofitHelper
){

    /**
     * Get the try-on contents for the given country and language from the remote resource
     */
    suspend fun get(
        country: String,
        lang: String
    ): List<TryOnModel> {
        try {
            // The country is lowercased before sending, so "US" and "us" produce the same request.
            var response = helper.tryOnApi.getContents(
                "Android",
                "24",
                country.lowercase(),
                lang
            )
            // A null body and any thrown exception other than cancellation both come back as an
            // empty list, which callers treat as nothing to store.
            return response.body() ?: listOf()
        }catch (e: CancellationException) {
            throw e
        }catch (e: Exception) {
            e.printStackTrace()
            return listOf()
        }
    }

}
