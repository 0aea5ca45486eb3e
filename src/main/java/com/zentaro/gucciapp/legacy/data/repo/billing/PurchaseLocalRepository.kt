/*
 * Keeps Play Billing purchases in a local Realm database, identified by the pair of original JSON
 * and signature. save and delete first find the stored row with get outside any transaction, then
 * fetch its live copy with findLatest inside realm.write, because query results are frozen and
 * can't be changed there. Write failures are printed and swallowed, so callers never see an
 * exception.
 */
package com.zentaro.gucciapp.legacy.data.repo.billing

import com.android.billingclient.api.Purchase
import com.zentaro.gucciapp.legacy.data.entities.PurchaseEntity
import io.realm.kotlin.Realm
import io.realm.kotlin.UpdatePolicy
import javax.inject.Inject

class PurchaseLocalRepository @Inject constructor(
    private val realm: Realm
) {

    suspend fun save(purchase: Purchase) {
        val entity = get(purchase)
        try {
            realm.write {
                if (entity == null) {
                    // No stored row matched, so a new entity is built from the purchase.
                    copyToRealm(PurchaseEntity.fromModel(purchase), UpdatePolicy.ALL)
                } else {
                    // findLatest returns null if the row was deleted after the lookup, and then
                    // nothing is written.
                    val purchaseEntity = this.findLatest(entity) as? PurchaseEntity
                    if (purchaseEntity != null) {
                        purchaseEntity.apply {
                            originalJson = purchase.originalJson
                            signature = purchase.signature
                        }
                        copyToRealm(purchaseEntity, UpdatePolicy.ALL)
                        // Makes this branch's value Unit instead of the copied object.
                        Unit
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    suspend fun delete(purchase: Purchase) {
        get(purchase)?.let {
            try {
                realm.write {
                    val purchaseEntity = this.findLatest(it) as? PurchaseEntity
                    if (purchaseEntity != null) {
                        delete(purchaseEntity)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun getAll(): List<Purchase> {
        // TRUEPREDICATE matches every stored row.
        return realm.query(PurchaseEntity::class, "TRUEPREDICATE")
            .find()
            .map { it.toModel() }
    }

    /**
     * Both fields must match exactly; with duplicates only the first row is used, and null means
     * none is stored.
     */
    private fun get(purchase: Purchase): PurchaseEntity? {
        return realm.query(
            PurchaseEntity::class,
            "originalJson == $0 AND signature == $1",
            purchase.originalJson, purchase.signature
        ).find().firstOrNull()
    }
}
