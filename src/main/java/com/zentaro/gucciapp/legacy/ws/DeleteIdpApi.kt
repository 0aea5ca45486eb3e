/*
 * Deletes an entry addressed by e-mail, with the address as the whole relative path. The call is
 * authorized by the given header.
 */
package com.zentaro.gucciapp.legacy.ws

import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.Header
import retrofit2.http.Path

interface DeleteIdpApi {
    @DELETE("{email}")
    suspend fun delete(
        @Path("email") email: String,
        @Header("Authorization") accessCode: String
    ): Response<String>
}
