/*
 * Stores a Play Billing entitlement as a Realm object and converts it to and from
 * IabEntitlementModel and Purchase, keeping the date as epoch milliseconds.
 */
package com.zentaro.gucciapp.legacy.data.entities

import com.android.billingclient.api.Purchase
import com.zentaro.gucciapp.legacy.data.models.IabEntitlementModel
import io.realm.kotlin.types.RealmObject
import java.util.Date

class IabEntitlementEntity : RealmObject {
    var sku: String? = null
    /**
     * Zero stands for no known time: from(model) writes 0 for a null model date, and toModel turns
     * 0 into the epoch Date, not null.
     */
    var date: Long = 0L
    var orderId: String? = null
    var purchaseToken: String? = null

    fun toModel(): IabEntitlementModel {
        return IabEntitlementModel().apply {
            sku = this@IabEntitlementEntity.sku
            date = Date(this@IabEntitlementEntity.date)
            orderId = this@IabEntitlementEntity.orderId
            purchaseToken = this@IabEntitlementEntity.purchaseToken
        }
    }

    companion object {

        fun from(purchase: Purchase): IabEntitlementEntity {
            return IabEntitlementEntity().apply {
                // first() throws on an empty SKU list, and only the first SKU is kept.
                sku = purchase.skus.first()
                date = purchase.purchaseTime
                orderId = purchase.orderId
                purchaseToken = purchase.purchaseToken
            }
        }

        fun from(sku: String): IabEntitlementEntity {
            // The date stays 0, and orderId and purchaseToken stay null.
            return IabEntitlementEntity().apply { this.sku = sku }
        }

        fun from(model: IabEntitlementModel): IabEntitlementEntity {
            return IabEntitlementEntity().apply {
                sku = model.sku
                date = model.date?.time ?: 0L
                orderId = model.orderId
                purchaseToken = model.purchaseToken
            }
        }
    }
}
