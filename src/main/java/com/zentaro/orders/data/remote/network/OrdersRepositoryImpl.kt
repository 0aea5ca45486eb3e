/*
 * Fetches online orders and in-store purchases over HTTPS through the shared client and turns
 * every outcome into an Either. Each method builds a GET request, maps an IOException to
 * NetworkError and a status outside 2xx to HttpError carrying the code. Three kinds of
 * body-decoding failure become DeserializationError, and only a decoded body becomes Right. Online
 * calls take host, base path and country from their parameter objects, while in-store calls take
 * host and path from the injected InStorePurchasedOrderParameter and map data models to domain
 * models. No mutable state is shared, so calls may run in any order.
 */
package com.zentaro.orders.data.remote.network

import arrow.core.Either
import arrow.core.left
import arrow.core.right
import com.zentaro.core.network.DefaultHttpClient
import com.zentaro.core.network.HttpClientError
import com.zentaro.orders.Order
import com.zentaro.orders.OrderResult
import com.zentaro.orders.data.model.InStorePurchasedOrderDataModel
import com.zentaro.orders.data.model.InStorePurchasedOrderDetailDataModel
import com.zentaro.orders.domain.orders.OrdersRepository
import com.zentaro.orders.domain.orders.model.InStorePurchasedOrder
import com.zentaro.orders.domain.orders.model.InStorePurchasedOrderDetail
import io.ktor.client.call.NoTransformationFoundException
import io.ktor.client.call.body
import io.ktor.client.request.accept
import io.ktor.client.request.headers
import io.ktor.client.request.parameter
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.URLProtocol
import io.ktor.http.isSuccess
import io.ktor.http.path
import io.ktor.serialization.JsonConvertException
import java.io.IOException
import kotlinx.serialization.MissingFieldException

/**
 * An implementation of [OrdersRepository]. This implementation uses ktor client for data fetching.
 */
class OrdersRepositoryImpl(
  private val client: DefaultHttpClient,
  private val inStorePurchasedOrderParameter: InStorePurchasedOrderParameter
) :
  OrdersRepository {

  /**
   * Loads one online order by id and decodes the body straight into Order.
   */
  override suspend fun getOrderDetails(params: GetOrderParameters): Either<HttpClientError, Order> {
    val response =
      try {
        // Only IOException is caught around the request; any other exception from the client
        // propagates to the caller.
        client.request {
          method = HttpMethod.Get

          url {
            protocol = URLProtocol.HTTPS
            host = params.host

            // With basepath "api" and id "42" this gives "api/v1/order/42", plus "?country=" and
            // the country from params.
            path("${params.basepath}/$ORDER_DETAILS_PATH/${params.id}")

            parameters.append(PARAM_COUNTRY, params.country)
          }

          // Both online-order requests send this header with "true"; the in-store requests send
          // neither it nor the JSON Accept header.
          headers { append("X-EqualDateFormats", "true") }

          accept(ContentType.Application.Json)
        }
      } catch (exception: IOException) {
        return HttpClientError.NetworkError.left()
      }

    // A 404 gives Left(HttpError(404)), and the body is then never read; a 2xx status falls
    // through to decoding.
    if (response.status.isSuccess().not()) {
      return HttpClientError.HttpError(response.status.value).left()
    }

    // Only these three exception types become DeserializationError; any other failure while
    // reading the body propagates.
    return try {
      response.body<Order>().right()
    } catch (exception: NoTransformationFoundException) {
      HttpClientError.DeserializationError(exception).left()
    } catch (exception: MissingFieldException) {
      HttpClientError.DeserializationError(exception).left()
    } catch (exception: JsonConvertException) {
      HttpClientError.DeserializationError(exception).left()
    }
  }

  /**
   * Loads one page of online orders; size and page pass through as their string forms, so size 20
   * and page 1 give "size=20&page=1".
   */
  override suspend fun getOrders(params: GetOrdersParameters): Either<HttpClientError, OrderResult> {
    val response =
      try {
        client.request {
          method = HttpMethod.Get

          url {
            protocol = URLProtocol.HTTPS
            host = params.host

            // Unlike the detail call, no id is appended, so with basepath "api" the path is
            // "api/v1/orders".
            path("${params.basepath}/$ORDERS_PATH")

            parameters.append(PARAM_SIZE, params.size.toString())
            parameters.append(PARAM_PAGE, params.page.toString())
            parameters.append(PARAM_WITH_FULFILLMENT, params.fulfillment.toString())
            parameters.append(PARAM_COUNTRY, params.country)
          }

          headers { append("X-EqualDateFormats", "true") }

          accept(ContentType.Application.Json)
        }
      } catch (exception: IOException) {
        return HttpClientError.NetworkError.left()
      }

    if (response.status.isSuccess().not()) {
      return HttpClientError.HttpError(response.status.value).left()
    }

    return try {
      response.body<OrderResult>().right()
    } catch (exception: NoTransformationFoundException) {
      HttpClientError.DeserializationError(exception).left()
    } catch (exception: MissingFieldException) {
      HttpClientError.DeserializationError(exception).left()
    } catch (exception: JsonConvertException) {
      HttpClientError.DeserializationError(exception).left()
    }
  }

  /**
   * Lists in-store purchases for a language, ignoring GetOrdersParameters and using the injected
   * host and path instead.
   */
  override suspend fun getInStorePurchasedOrder(
    language: String
  ): Either<HttpClientError, List<InStorePurchasedOrder>> {
    val response =
      try {
        client.request {
          method = HttpMethod.Get

          url {
            protocol = URLProtocol.HTTPS
            host = inStorePurchasedOrderParameter.host

            path("${inStorePurchasedOrderParameter.path}/$IN_STORE_PURCHASED_ORDER_PATH")

            // Sent as the "lang" query parameter; no country is added here.
            parameter(PARAM_LANGUAGE, language)
          }
        }
      } catch (exception: IOException) {
        return HttpClientError.NetworkError.left()
      }

    if (response.status.isSuccess().not()) {
      return HttpClientError.HttpError(response.status.value).left()
    }

    // The map to domain models runs inside the same try, so a decoding error in any element fails
    // the whole list with one DeserializationError; an empty JSON array yields an empty Right
    // list.
    return try {
      response
        .body<List<InStorePurchasedOrderDataModel>>()
        .map(InStorePurchasedOrder.Companion::fromDataModel)
        .right()
    } catch (exception: NoTransformationFoundException) {
      HttpClientError.DeserializationError(exception).left()
    } catch (exception: MissingFieldException) {
      HttpClientError.DeserializationError(exception).left()
    } catch (exception: JsonConvertException) {
      HttpClientError.DeserializationError(exception).left()
    }
  }

  /**
   * Loads one in-store purchase by id, using the same host and "lang" handling as the list call.
   */
  override suspend fun getInStorePurchasedOrderDetails(
    purchaseId: String,
    language: String
  ): Either<HttpClientError, InStorePurchasedOrderDetail> {
    val response =
      try {
        client.request {
          method = HttpMethod.Get

          url {
            protocol = URLProtocol.HTTPS
            host = inStorePurchasedOrderParameter.host

            // purchaseId is appended as the last path segment, so path "store" and id "P1" give
            // "store/purchase/P1".
            path("${inStorePurchasedOrderParameter.path}/$IN_STORE_PURCHASED_ORDER_PATH/$purchaseId")

            parameter(PARAM_LANGUAGE, language)
          }
        }
      } catch (exception: IOException) {
        return HttpClientError.NetworkError.left()
      }

    if (response.status.isSuccess().not()) {
      return HttpClientError.HttpError(response.status.value).left()
    }

    return try {
      response
        .body<InStorePurchasedOrderDetailDataModel>()
        .let(InStorePurchasedOrderDetail.Companion::fromDataModel)
        .right()
    } catch (exception: NoTransformationFoundException) {
      HttpClientError.DeserializationError(exception).left()
    } catch (exception: MissingFieldException) {
      HttpClientError.DeserializationError(exception).left()
    } catch (exception: JsonConvertException) {
      HttpClientError.DeserializationError(exception).left()
    }
  }

  /**
   * Path segments and query parameter names shared by the four requests; the online paths carry a
   * "v1" prefix, the in-store path does not.
   */
  companion object {
    private const val ORDERS_PATH = "v1/orders"
    private const val ORDER_DETAILS_PATH = "v1/order"

    private const val IN_STORE_PURCHASED_ORDER_PATH = "purchase"

    private const val PARAM_SIZE = "size"
    private const val PARAM_PAGE = "page"
    private const val PARAM_WITH_FULFILLMENT = "withFulfillment"
    private const val PARAM_COUNTRY = "country"
    private const val PARAM_LANGUAGE = "lang"
  }
}
