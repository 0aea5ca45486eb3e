/*
 * Deletes the account behind the me path. The token, country, description and language travel only
 * as request headers, with no body.
 */
package com.zentaro.gucciapp.legacy.ws

import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.Header

interface DeleteAccount2Api {
    @DELETE("me")
    suspend fun delete(
        @Header("Authorization") accessCode: String,
        @Header("x-country") country: String,
        @Header("x-description") description: String,
        @Header("x-language") language: String
    ): Response<String>
}
