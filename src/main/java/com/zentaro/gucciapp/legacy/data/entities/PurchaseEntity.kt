/*
 * Stores a Play Billing purchase in Realm as its raw JSON and signature, and rebuilds the Purchase
 * from those two strings when it is read back.
 */
package com.zentaro.gucciapp.legacy.data.entities

import com.android.billingclient.api.Purchase
import io.realm.kotlin.types.RealmObject

class PurchaseEntity : RealmObject {
    var originalJson: String? = null
    var signature: String? = null

    fun update(model: Purchase) {
        originalJson = model.originalJson
        signature = model.signature
    }

    fun toModel(): Purchase {
        // Missing fields fall back to an empty JSON object and an empty signature.
        return Purchase(originalJson ?: "{}", signature ?: "")
    }

    companion object {
        fun fromModel(purchase: Purchase): PurchaseEntity {
            return PurchaseEntity().apply { update(purchase) }
        }
    }
}
