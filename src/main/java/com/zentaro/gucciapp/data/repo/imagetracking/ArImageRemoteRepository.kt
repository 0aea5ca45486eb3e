/*
 * Requests one AR image by id from the web service. It returns null both when the response body is
 * null and when the call throws, after printing the stack trace.
 */
package com.zentaro.gucciapp.data.repo.imagetracking

import com.zentaro.gucciapp.legacy.data.models.ArImageModel
import com.zentaro.gucciapp.legacy.ws.RetrofitHelper
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.cancellation.CancellationException

@Singleton
class ArImageRemoteRepository @Inject constructor(
    private val helper: RetrofitHelper
) {
    suspend fun get(id: String): ArImageModel? {
        try {
            return helper.arImageApi.getById(id).body()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }
}
