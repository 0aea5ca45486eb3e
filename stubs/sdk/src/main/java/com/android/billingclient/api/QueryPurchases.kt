/*
 * Stand-in for billing-ktx's suspend queryPurchasesAsync(skuType), which no served billing-ktx has:
 * hands on to the served billing 5.1.0's callback form and returns its answer unchanged (with no
 * store on the device that is an error result and no purchases).
 */
package com.android.billingclient.api

import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

data class PurchasesResult(val billingResult: BillingResult, val purchasesList: List<Purchase>)

suspend fun BillingClient.queryPurchasesAsync(skuType: String): PurchasesResult =
    suspendCancellableCoroutine { continuation ->
        queryPurchasesAsync(skuType) { billingResult, purchases ->
            if (continuation.isActive) continuation.resume(PurchasesResult(billingResult, purchases))
        }
    }
