/*
 * Defines a single item line of an in-store order in the domain layer, built from its data-layer
 * model. The item is tied to its order by the order id and its position in the order's list, and
 * those two values form a derived id. While mapping, the raw status becomes a DeliveryStatus and
 * the description becomes productName.
 */
package com.zentaro.orders.domain.orders.model

import com.zentaro.orders.DeliveryStatus
import com.zentaro.orders.data.model.InStorePurchasedOrderDetailItemDataModel
import com.zentaro.orders.getDeliveryStatus

data class InStorePurchasedOrderDetailItem(
    val purchaseId: String,
    val itemIndex: Int,
    val productName: String?,
    val quantity: Int,
    val status: DeliveryStatus,
    val styleCode: String,
    val image: String?,
    val size: String,
    val variant: String? = null,
    val amount: String
) {
    /**
     * Computed on every read rather than stored. For example, purchaseId "A1" with itemIndex 2
     * gives "A1_2". As a body property it is left out of the data class's equals, hashCode and
     * copy.
     */
    @Suppress("MemberVisibilityCanBePrivate")
    val id: String
        get() = "${purchaseId}_$itemIndex"

    companion object {
        /**
         * purchaseId and itemIndex come from the caller because the data model does not carry
         * them.
         */
        internal fun fromDataModel(
            dataModel: InStorePurchasedOrderDetailItemDataModel,
            purchaseId: String,
            itemIndex: Int
        ) =
            with(dataModel) {
                // The raw status goes through getDeliveryStatus. Variant is passed on explicitly,
                // so a value from the data model replaces the null default.
                InStorePurchasedOrderDetailItem(
                    purchaseId = purchaseId,
                    itemIndex = itemIndex,
                    productName = description,
                    quantity = quantity,
                    status = status.getDeliveryStatus(),
                    styleCode = styleCode,
                    image = image,
                    size = size,
                    variant = variant,
                    amount = amount
                )
            }
    }
}
