/*
 * Fetches the product items for a content id from the web API; any exception other than
 * cancellation, or a missing body, becomes an empty list.
 */
package com.zentaro.gucciapp.data.repo.products

import com.zentaro.gucciapp.legacy.data.models.ShoppableItemModel
import com.zentaro.gucciapp.legacy.ws.RetrofitHelper
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.cancellation.CancellationException

@Singleton
class ShoppableItemsRemoteRepository @Inject constructor(
    private val helper: RetrofitHelper
) {
    suspend fun get(
        contentId: String,
        lang: String,
        country: String,
        sectionCountry: String? = null,
        offset: Int = 0,
        count: Int? = null
    ): List<ShoppableItemModel> = try {
        // The country is lowercased. A null count is sent as
        // Int.MAX_VALUE, so the client asks for everything from the offset onward.
        val response = helper.productsApi.getProducts(
            contentId = contentId,
            lang = lang,
            country = country.lowercase(),
            sectionCountry = sectionCountry,
            offset = offset,
            count = count ?: Int.MAX_VALUE
        )

        response.body() ?: listOf()
    } catch (exception: CancellationException) {
        throw exception
    } catch (exception: Exception) {
        exception.printStackTrace()
        listOf()
    }
}
