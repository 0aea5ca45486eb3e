/*
 * Runs a product search as a single HTTPS GET to the configured host and turns each outcome into
 * an Either. A connection failure becomes a network error, a non-2xx status becomes an HTTP error
 * carrying the code, and a body that fails to parse becomes a deserialization error. Only a parsed
 * body is returned on the right. Each chosen facet adds a query parameter named after its facet.
 */
package search.domain

import arrow.core.Either
import arrow.core.left
import arrow.core.right
import com.zentaro.core.network.DefaultHttpClient
import com.zentaro.core.network.HttpClientError
import io.ktor.client.call.NoTransformationFoundException
import io.ktor.client.call.body
import io.ktor.client.request.parameter
import io.ktor.http.HttpMethod
import io.ktor.http.URLProtocol
import io.ktor.http.isSuccess
import io.ktor.http.path
import io.ktor.serialization.JsonConvertException
import java.io.IOException
import kotlinx.serialization.MissingFieldException
import search.data.model.SearchResultModel
import search.data.model.SelectedFacet

class SearchRepositoryImpl(
    private val authenticatedHttpClient: DefaultHttpClient,
    private val params: SearchParameters
): SearchRepository {

    override suspend fun searchProduct(
        country: String,
        language: String,
        query: String,
        sort: String,
        pagination: Int,
        facets: List<SelectedFacet>
    ): Either<HttpClientError, SearchResultModel> {
        val response = try {
            authenticatedHttpClient.request {
                method = HttpMethod.Get

                url {
                    protocol = URLProtocol.HTTPS
                    host = params.host
                    path(PATH)

                    parameter(COUNTRY_PARAM, country)
                    parameter(LANGUAGE_PARAM, language)
                    parameter(QUERY, query)
                    parameter(SORT, sort)
                    parameter(PAGE, pagination)

                    // Facets sharing a name each add their own parameter, so the same key can
                    // repeat in the query.
                    facets.forEach { parameter(it.name, it.value) }
                }
            }
        } catch (e: IOException) {
            // Only IOException is caught here; other exceptions from the request propagate to the
            // caller.
            return HttpClientError.NetworkError.left()
        }

        // The status is checked before the body is read, so an error response is never parsed as a
        // result; a 404 gives HttpError(404).
        if (!response.status.isSuccess()) {
            return HttpClientError.HttpError(response.status.value).left()
        }

        return try {
            response.body<SearchResultModel>().right()
        } catch (e: NoTransformationFoundException) {
            HttpClientError.DeserializationError(e).left()
        } catch (e: MissingFieldException) {
            HttpClientError.DeserializationError(e).left()
        } catch (e: JsonConvertException) {
            HttpClientError.DeserializationError(e).left()
        }
    }

    companion object {
        const val PATH = "v1/search"

        // Params
        const val COUNTRY_PARAM = "country"
        const val LANGUAGE_PARAM = "language"
        const val QUERY = "query"
        const val SORT = "sort"
        const val PAGE = "page"
    }
}
