/*
 * Retrofit calls for ace try-on, one for sections and one for elements. A non-2xx status comes
 * back as a Response instead of throwing.
 */
package com.zentaro.gucciapp.legacy.ws

import com.zentaro.gucciapp.legacy.data.models.AceElementModel
import com.zentaro.gucciapp.legacy.data.models.TryOnCategoryModel
import retrofit2.Response
import retrofit2.http.GET

interface AceApi {
    @GET("tryon/ace/sections")
    suspend fun getCategories(): Response<List<TryOnCategoryModel>>

    @GET("tryon/ace/mobile-elements")
    suspend fun getElements(): Response<List<AceElementModel>>
}
