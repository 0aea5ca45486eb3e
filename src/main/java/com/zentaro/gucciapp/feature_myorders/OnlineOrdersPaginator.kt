/*
 * Loads online orders page by page and turns each order into one row per item, then adds full
 * details and optional recommendations to a single order's rows. loadNextPage appends rows, and
 * loadOrderDetails replaces rows in place, matched by order id and item id. Both emit the whole
 * accumulated list on ordersFlow. reset clears the paging state, the rows and the details cache so
 * loading starts again from page 0.
 */
package com.zentaro.gucciapp.feature_myorders

import com.zentaro.gucciapp.core_language.di.AppCountry
import com.zentaro.gucciapp.core_language.di.AppLanguage
import com.zentaro.gucciapp.feature_myorders.ui.models.OnlineOrderItemModel
import com.zentaro.gucciapp.legacy.data.core.RemoteConfig
import com.zentaro.orders.Order
import com.zentaro.orders.RecommendationsResult
import com.zentaro.orders.data.remote.network.GetOrderParameters
import com.zentaro.orders.data.remote.network.GetOrdersParameters
import com.zentaro.orders.data.remote.network.GetRecommendationsParameters
import com.zentaro.orders.domain.orders.OrdersUseCase
import com.zentaro.orders.domain.recommendations.GetRecommendationsUsecase

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class OnlineOrdersPaginator @Inject constructor(
    private val ordersUseCase: OrdersUseCase,
    private val getRecommendationsUsecase: GetRecommendationsUsecase,
    @AppCountry private val country: String,
    @AppLanguage private val language: String
) {

    /**
     * Counts orders per request, not item rows, so a page of 25 orders can give more or fewer than
     * 25 rows.
     */
    private val pageSize = 25
    /**
     * Page index sent on the next loadNextPage call; it only moves forward when the server reports
     * more pages.
     */
    var currentPage = 0
        private set
    var allOrdersDownloaded = false
        private set

    private val _orders = mutableListOf<OnlineOrderItemModel>()
    private val _ordersFlow = MutableSharedFlow<List<OnlineOrderItemModel>>()
    val ordersFlow: SharedFlow<List<OnlineOrderItemModel>> = _ordersFlow.asSharedFlow()

    /**
     * Read-only view of the backing list, so it shows later appends and replacements.
     */
    val orders: List<OnlineOrderItemModel> = _orders
    /**
     * Holds the ids of orders whose details were already applied; only the presence of a key is
     * checked.
     */
    private val downloadedOrderIds = mutableMapOf<String, Boolean>()

    /**
     * Read from remote config on every access, so it is checked again for each matched item in
     * loadOrderDetails.
     */
    private val areRecommendationsEnabled get() = RemoteConfig.shared.areRecommendationsEnabled(country)

    /**
     * Builds one model per item, with index counting from 0 within its order. For example, orders
     * with 2 and 3 items give 5 models indexed 0, 1, 0, 1, 2. A missing style becomes an empty
     * string.
     */
    private fun getOrderItemModelList(list: List<Order>) : List<OnlineOrderItemModel> {
        return mutableListOf<OnlineOrderItemModel> ().also { result ->
            list.forEach { order ->
                result.addAll(order.items.mapIndexed { index, orderItem ->
                    OnlineOrderItemModel(
                        id = orderItem.id,
                        orderId = order.id,
                        orderItemIndex = index,
                        sku = orderItem.sku,
                        styleCode = orderItem.style ?: "",
                        quantity = orderItem.quantity.toInt(),
                        productName = orderItem.description,
                        imageUrl = orderItem.imageUrl,
                        deliveryStatus = orderItem.deliveryStatus,
                        shippingAddress = orderItem.shippingAddress,
                        orderType = orderItem.orderType
                    )
                })
            }
        }
    }

    suspend fun loadNextPage() {
        if (allOrdersDownloaded) return

        val parameters = GetOrdersParameters(
            host = "public-api.orders.example",
            basepath = "prd-order-api",
            country = country,
            accessToken = "",
            language = language,
            size = pageSize,
            page = currentPage,
            fulfillment = true,

        )
        val result = ordersUseCase.getOrders(parameters)

        // On the first call page 0 is sent; if hasNext is true, currentPage becomes 1 for the next
        // call, otherwise paging stops.
        allOrdersDownloaded = !result.hasNext
        if (result.hasNext) currentPage++

        _orders.addAll(getOrderItemModelList(result.orderList))
        // Emits the whole accumulated list, not only the new page.
        _ordersFlow.emit(_orders)
    }

    suspend fun loadOrderDetails(orderId: String) {
        //Catch Multiple calls from UI
        if (downloadedOrderIds[orderId] != null) return

        //Fetch order details
        val parameters = GetOrderParameters(
            host = "public-api.orders.example",
            basepath = "prd-order-api",
            country = country,
            accessToken = "",
            language = language,
            id = orderId
        )
        val order = ordersUseCase.getOrderDetails(parameters)

        //Insert SKU/Style into orders
        order.items.forEach { orderItem ->
            val orderItemIndex = _orders.indexOfFirst { it.orderId == orderId && it.id == orderItem.id }
            // Items in the details response that have no matching row from a loaded page are
            // skipped.
            if (orderItemIndex != -1) {
                val oldOrder = _orders[orderItemIndex]

                //Fetch recommendation if enabled
                val recommendations: RecommendationsResult? = if (areRecommendationsEnabled && orderItem.style != null) {
                    val params = GetRecommendationsParameters(
                        host = "prd-app-support.orders.example",
                        country = country,
                        accessToken = "",
                        language = language,
                        styleCode = orderItem.style!!
                    )
                    // Runs once per matched item, so an order with three items makes up to three
                    // recommendation requests.
                    getRecommendationsUsecase(params)
                } else null

                // Keeps the row's id, orderId and index; a null style in the details keeps the
                // style from the page load.
                val newOrder = oldOrder.copy(
                    sku = orderItem.sku,
                    styleCode = orderItem.style ?: oldOrder.styleCode,
                    quantity = orderItem.quantity.toInt(),
                    productName = orderItem.description,
                    imageUrl = orderItem.imageUrl,
                    deliveryStatus = orderItem.deliveryStatus,
                    recommendations = recommendations?.recommendationsList,
                    isFulfilled = true,
                    shippingAddress = orderItem.shippingAddress,
                    orderType = orderItem.orderType
                )

                _orders[orderItemIndex] = newOrder
            }
        }

        _ordersFlow.emit(_orders)
        // The id is marked only after the fetch and emit succeed, so a call that throws leaves the
        // order open for another try.
        downloadedOrderIds[orderId] = true
    }

    /**
     * Does not emit anything, so collectors keep the old list until the next load.
     */
    fun reset() {
        currentPage = 0
        allOrdersDownloaded = false
        _orders.clear()
        downloadedOrderIds.clear()
    }

}
