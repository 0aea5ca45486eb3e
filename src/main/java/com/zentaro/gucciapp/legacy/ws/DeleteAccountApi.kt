/*
 * Asks for account deletion with a POST that carries a DeleteReason body. The Authorization header
 * is set to accessCode exactly as given.
 */
package com.zentaro.gucciapp.legacy.ws

import com.zentaro.gucciapp.legacy.data.models.DeleteReason
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface DeleteAccountApi {
    @POST("delete-account")
    suspend fun delete(
        @Header("Authorization") accessCode: String,
        @Body deleteReason: DeleteReason
    ): Response<String>
}
