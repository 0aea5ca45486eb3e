/*
 * Builds the domain view of an in-store order from its data-layer model. Scalar fields are copied
 * unchanged, the store address goes through the address mapper, and each item goes through the
 * item mapper. Each item also receives this order's id and its list position, from which the item
 * derives its own id.
 */
package com.zentaro.orders.domain.orders.model

import com.zentaro.orders.data.model.InStorePurchasedOrderDetailDataModel

data class InStorePurchasedOrderDetail(
    val id: String,
    val purchaseDate: String,
    val storeAddress: InStorePurchasedOrderAddress,
    val clientAdvisor: String,
    val totalAmount: String,
    val currency: String,
    val items: List<InStorePurchasedOrderDetailItem>
) {
    companion object {
        internal fun fromDataModel(dataModel: InStorePurchasedOrderDetailDataModel) =
            with(dataModel) {
                // Items are mapped in list order with mapIndexed, so the first item of order "A1"
                // gets index 0 and id "A1_0". Reordering the source list changes which item gets
                // which id.
                InStorePurchasedOrderDetail(
                    id = id,
                    purchaseDate = purchaseDate,
                    storeAddress = InStorePurchasedOrderAddress.fromDataModel(storeAddress),
                    clientAdvisor = clientAdvisor,
                    totalAmount = totalAmount,
                    currency = currency,
                    items = items.mapIndexed { index, itemDataModel ->
                        InStorePurchasedOrderDetailItem.fromDataModel(itemDataModel, id, index)
                    }
                )
            }
    }
}
