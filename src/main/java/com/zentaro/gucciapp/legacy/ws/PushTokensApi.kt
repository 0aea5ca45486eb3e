/*
 * Declares one suspending POST that sends a PushTokenModel as JSON and parses the response into
 * the same type.
 */
package com.zentaro.gucciapp.legacy.ws

import com.zentaro.gucciapp.legacy.data.models.PushTokenModel
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface PushTokensApi {

    @POST("push-tokens")
    suspend fun postPushToken(@Body token: PushTokenModel): Response<PushTokenModel>
}
