/*
 * Models an in-store purchase built from its data model, converting every item in list order.
 */
package com.zentaro.orders.domain.orders.model

import com.zentaro.orders.data.model.InStorePurchasedOrderDataModel

data class InStorePurchasedOrder(
    val id: String,
    val purchaseData: String,
    val storeName: String,
    val items: List<InStorePurchasedItem>
) {
    companion object {
        internal fun fromDataModel(dataModel: InStorePurchasedOrderDataModel): InStorePurchasedOrder {
            // Each item receives this order's id and its zero-based position, so the first item of
            // order "A7" gets the id "A7_0". The purchaseDate value is stored in purchaseData.
            return InStorePurchasedOrder(
                id = dataModel.id,
                purchaseData = dataModel.purchaseDate,
                storeName = dataModel.storeName,
                items = dataModel.items.mapIndexed { index, item ->
                    InStorePurchasedItem.fromDataModel(item, dataModel.id, index)
                }
            )
        }
    }
}
