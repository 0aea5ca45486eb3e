/*
 * Loads a shopper's in-store purchases and keeps them as a flat list of per-item models, published
 * through a shared flow after every change. loadNextPage fetches all orders in one request and
 * flattens them into items. loadOrderDetails then enriches the items of one order in place with
 * detail data and, when enabled, recommendations. Both methods mutate the same list, and reset
 * clears it so the next loadNextPage fetches from scratch.
 */
package com.zentaro.gucciapp.feature_myorders

import com.zentaro.gucciapp.core_language.di.AppCountry
import com.zentaro.gucciapp.core_language.di.AppLanguage
import com.zentaro.gucciapp.feature_myorders.ui.models.InStoreOrderItemModel
import com.zentaro.gucciapp.legacy.data.core.RemoteConfig
import com.zentaro.orders.data.remote.network.GetRecommendationsParameters
import com.zentaro.orders.domain.orders.OrdersUseCase
import com.zentaro.orders.domain.orders.model.InStorePurchasedItem
import com.zentaro.orders.domain.orders.model.InStorePurchasedOrder
import com.zentaro.orders.domain.orders.model.InStorePurchasedOrderDetail
import com.zentaro.orders.domain.orders.model.InStorePurchasedOrderDetailItem
import com.zentaro.orders.domain.recommendations.GetRecommendationsUsecase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class InStoreOrdersPaginator
@Inject constructor(
    private val ordersUseCase: OrdersUseCase,
    private val getRecommendationsUsecase: GetRecommendationsUsecase,
    @AppCountry private val country: String,
    @AppLanguage private val language: String,
) {
    var currentPage = 0
        private set
    // Once set, this makes loadNextPage a no-op until reset clears it.
    private var allOrdersDownloaded = false
    private val pageSize = 25

    private val _orders = mutableListOf<InStoreOrderItemModel>()
    private val _ordersFlow = MutableSharedFlow<List<InStoreOrderItemModel>>()
    val ordersFlow: SharedFlow<List<InStoreOrderItemModel>> = _ordersFlow.asSharedFlow()

    // This is a read-only view of _orders, so it reflects every later in-place update.
    val orders: List<InStoreOrderItemModel> = _orders

    // Only key presence matters here. An order id is added only after its details have been merged
    // and emitted, so a failed detail request leaves the id absent and a later call retries.
    private val downloadedOrderIds = mutableMapOf<String, Boolean>()

    suspend fun loadNextPage() {

        if (allOrdersDownloaded) {
            return
        }

        // The flag is set only after this call returns, so if the request throws, the next call
        // tries again.
        val downloadedOrders: List<InStorePurchasedOrder> =
            ordersUseCase.getInStorePurchasedOrder(language)

        // All orders come in a single request, so there is no further page
        allOrdersDownloaded = true

        val newItems = getOrderItemModelList(downloadedOrders)
        _orders.addAll(newItems)

        // The mutable backing list itself is emitted, not a snapshot, so collectors hold an object
        // that later calls change.
        _ordersFlow.emit(_orders)
    }

    /** Method to load the order details */
    suspend fun loadOrderDetails(orderId: String) {

        // Details are merged once per order id; repeat calls return without any request or
        // emission.
        if (downloadedOrderIds[orderId] != null) {
            return
        }

        val downloadedOrderDetail: InStorePurchasedOrderDetail =
            ordersUseCase.getInStorePurchasedOrderDetails(orderId, language)

        downloadedOrderDetail.items.forEach { orderItem: InStorePurchasedOrderDetailItem ->
            val indexToReplace =
                _orders.indexOfFirst { it.orderId == orderId && it.id == orderItem.id }

            if (indexToReplace != -1) {
                val orderItemToUpdate = _orders[indexToReplace]
                val host = "prd-app-support.example"
                // The getter reads remote config on each access, so the flag is re-evaluated for
                // every matched item. When it is off, recommendations is overwritten with null.
                val recommendationResult = if (areRecommendationsEnabled)
                    getRecommendationsUsecase(
                        GetRecommendationsParameters(
                            host,
                            country,
                            "",
                            language,
                            orderItem.styleCode)
                    ) else null

                _orders[indexToReplace] =
                    orderItemToUpdate.copy(
                        quantity = orderItem.quantity,
                        productName = orderItem.productName,
                        recommendations = recommendationResult?.recommendationsList,
                        isFulfilled = true,
                        size = orderItem.size,
                        storeAddress = downloadedOrderDetail.storeAddress,
                        purchaseDate = downloadedOrderDetail.purchaseDate,
                        clientAdvisor = downloadedOrderDetail.clientAdvisor,
                        totalAmount = downloadedOrderDetail.totalAmount,
                        currency = downloadedOrderDetail.currency,
                    )
            }
        }

        _ordersFlow.emit(_orders)
        // If emitting fails, this line is never reached and the order is not marked as loaded.
        downloadedOrderIds[orderId] = true
    }

    private val areRecommendationsEnabled: Boolean
        get() = RemoteConfig.shared.areRecommendationsEnabled(country)


    // Flattens orders into one model per item, carrying the order id and the item's position
    // within its order. For example, orders with 2 and 1 items give three models with indices 0, 1
    // and 0. A null product name becomes an empty string.
    private fun getOrderItemModelList(list: List<InStorePurchasedOrder>): List<InStoreOrderItemModel> {
        val newList = mutableListOf<InStoreOrderItemModel>()
        for (order: InStorePurchasedOrder in list) {
            val newOrderItemList: List<InStoreOrderItemModel> =
                order.items.mapIndexed { index: Int, item: InStorePurchasedItem ->
                    InStoreOrderItemModel(
                        item.id,
                        order.id,
                        index,
                        item.styleCode,
                        item.quantity,
                        item.productName ?: "",
                        item.image,
                        item.status
                    )
                }
            newList.addAll(newOrderItemList)
        }
        return newList
    }

    // Nothing is emitted here, so collectors keep the last list until the next load emits.
    fun reset() {
        currentPage = 0
        allOrdersDownloaded = false
        _orders.clear()
        downloadedOrderIds.clear()
    }
}
