/*
 * Keeps one Realm record per purchased SKU and offers lookup, insert and delete by SKU. Both save
 * overloads check inside a write transaction and insert only when no record with that SKU exists
 * yet.
 */
package com.zentaro.gucciapp.legacy.data.repo.billing

import com.android.billingclient.api.Purchase
import com.zentaro.gucciapp.legacy.data.entities.IabEntitlementEntity
import com.zentaro.gucciapp.legacy.data.models.IabEntitlementModel
import io.realm.kotlin.Realm
import io.realm.kotlin.UpdatePolicy
import javax.inject.Inject

class IabEntitlementLocalRepository @Inject constructor(private val realm: Realm) {
    /**
     * True when at least one stored entitlement has this SKU.
     */
    fun exists(sku: String) = !realm.query(IabEntitlementEntity::class, "sku == $0", sku).find().isEmpty()

    fun get(sku: String): IabEntitlementModel? = realm.query(IabEntitlementEntity::class, "sku == $0", sku).find().firstOrNull()?.toModel()

    suspend fun save(purchase: Purchase) {
        realm.write {
            // Only the first SKU of the purchase is stored; an empty SKU list makes first() throw
            // NoSuchElementException.
            val sku = purchase.skus.first()
            // Duplicates are skipped rather than overwritten, so an existing entitlement keeps its
            // stored data.
            val exists = exists(sku)
            if (!exists) {
                copyToRealm(IabEntitlementEntity.from(purchase), UpdatePolicy.ALL)
            }
        }
    }

    suspend fun save(sku: String) {
        realm.write {
            val exists = exists(sku)
            if (!exists) {
                copyToRealm(IabEntitlementEntity.from(sku), UpdatePolicy.ALL)
            }
        }
    }

    suspend fun delete(sku: String) {
        realm.write {
            // The query runs on the transaction's realm so the found object can be deleted; only
            // the first match is removed, and an unknown SKU does nothing.
            val purchase = query(IabEntitlementEntity::class, "sku == $0", sku).find().firstOrNull()

            purchase?.let {
                delete(purchase)
            }
        }
    }
}
