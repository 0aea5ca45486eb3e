/*
 * Gives callers one injected singleton for billing data by passing each call to one of three
 * stores: the local purchase store, the local entitlement store and the remote purchase service.
 * Reads from the local stores are plain calls that return at once. Writes and all remote calls are
 * suspend functions, so they must run in a coroutine. The stores are set by field injection after
 * construction, so no method may be called before the injector has filled them.
 */
package com.zentaro.gucciapp.legacy.data.repo.billing

import com.android.billingclient.api.Purchase
import com.zentaro.gucciapp.legacy.data.models.IabEntitlementModel
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class BillingRepository @Inject constructor() {
    /**
     * Reading any of these lateinit fields before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var entitlementRepository: IabEntitlementLocalRepository

    @Inject
    lateinit var purchaseRemoteRepository: PurchaseRemoteRepository

    @Inject
    lateinit var purchaseRepository: PurchaseLocalRepository

    suspend fun savePurchase(purchase: Purchase) {
        purchaseRepository.save(purchase)
    }

    suspend fun deletePurchase(purchase: Purchase) {
        purchaseRepository.delete(purchase)
    }

    fun getPurchases(): List<Purchase> {
        return purchaseRepository.getAll()
    }

    suspend fun saveEntitlement(purchase: Purchase) {
        entitlementRepository.save(purchase)
    }

    /**
     * This overload stores an entitlement from a bare SKU when no Purchase object is at hand.
     */
    suspend fun saveEntitlement(sku: String) {
        entitlementRepository.save(sku)
    }

    fun hasEntitlement(sku: String): Boolean {
        return entitlementRepository.exists(sku)
    }

    fun getEntitlement(sku: String): IabEntitlementModel? {
        return entitlementRepository.get(sku)
    }

    suspend fun deleteEntitlement(sku: String) {
        entitlementRepository.delete(sku)
    }

    suspend fun checkRemotePurchase(itemId: String, customerId: String): Boolean {
        return purchaseRemoteRepository.checkInAppPurchase(itemId, customerId)
    }

    suspend fun saveRemotePurchase(itemId: String, customerId: String?, receipt: String) {
        purchaseRemoteRepository.saveInAppPurchase(itemId, customerId, receipt)
    }

    /**
     * The Boolean comes straight from the remote service's updateBalance, with no local state
     * changed here.
     */
    suspend fun updateBalance(sku: String, receipt: String, customerId: String, accessToken: String): Boolean {
        return purchaseRemoteRepository.updateBalance(sku, receipt, customerId, accessToken)
    }
}
