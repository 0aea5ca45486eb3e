/*
 * Retrofit interface for a GET on "translations" with a page-size query parameter. The Response
 * wrapper leaves the status and body checks to callers.
 */
package com.zentaro.gucciapp.core_language.domain

import com.zentaro.gucciapp.core_language.model.TranslationModel

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface TranslationsApi {

    @GET("translations")
    suspend fun getAllTranslations(@Query("elementsPerPage") elementsPerPage: Int) : Response<List<TranslationModel>>
}
