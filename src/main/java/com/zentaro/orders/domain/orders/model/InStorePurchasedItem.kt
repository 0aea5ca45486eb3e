/*
 * Models one line item of an in-store purchase. It is built from its data model, with the owning
 * purchase id and the item's position supplied by the caller, and the raw status is converted into
 * a DeliveryStatus.
 */
package com.zentaro.orders.domain.orders.model

import com.zentaro.orders.DeliveryStatus
import com.zentaro.orders.data.model.InStorePurchasedItemDataModel
import com.zentaro.orders.getDeliveryStatus

data class InStorePurchasedItem(
    val purchaseId: String,
    val itemIndex: Int,
    val productName: String?,
    val quantity: Int,
    val status: DeliveryStatus,
    val styleCode: String,
    val image: String?,
){
    /**
     * Joins the purchase id and the index so that items stay distinct. For example, purchase "P1"
     * item 2 gives "P1_2". The value is recomputed on every read.
     */
    val id: String
        get() = "${purchaseId}_${itemIndex}"

    companion object {
        /**
         * The description becomes productName, and the other fields copy across by name.
         */
        internal fun fromDataModel(
            dataModel: InStorePurchasedItemDataModel,
            purchaseId: String,
            itemIndex: Int
        ): InStorePurchasedItem {
            return InStorePurchasedItem(
                purchaseId = purchaseId,
                itemIndex = itemIndex,
                productName = dataModel.description,
                quantity = dataModel.quantity,
                status = dataModel.status.getDeliveryStatus(),
                styleCode = dataModel.styleCode,
                image = dataModel.image,
            )
        }
    }
}
