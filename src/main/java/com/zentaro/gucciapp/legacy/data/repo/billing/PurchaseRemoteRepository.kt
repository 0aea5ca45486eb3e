/*
 * Sends purchase data to a backend through the PurchasesApi held by RetrofitHelper and reduces
 * each reply to a Boolean. Any exception, from the network or from parsing, is printed and
 * reported as false. Null customer IDs and access tokens are sent as empty strings, while item
 * IDs, SKUs and receipts are passed on as given.
 */
package com.zentaro.gucciapp.legacy.data.repo.billing

import com.zentaro.gucciapp.legacy.ws.PurchasesApi
import com.zentaro.gucciapp.legacy.ws.RetrofitHelper
import java.io.InputStreamReader
import java.nio.charset.Charset
import javax.inject.Inject
import org.json.JSONObject

class PurchaseRemoteRepository @Inject constructor(
    private val helper: RetrofitHelper
) {

    suspend fun checkInAppPurchase(itemId: String?, customerId: String?): Boolean {
        return try {
            val response = helper.purchasesApi.checkInAppPurchase(itemId, customerId)
            // Only the HTTP status counts; the response body is never read.
            response.isSuccessful
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    suspend fun saveInAppPurchase(itemId: String?, customerId: String?, receipt: String?): Boolean {
        return try {
            val form = PurchasesApi.SavePurchaseForm(customerId ?: "", itemId, receipt)
            val response = helper.purchasesApi.saveInAppPurchase(form)
            response.isSuccessful
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    suspend fun updateBalance(sku: String?, receipt: String?, customerId: String?, accessToken: String?): Boolean {
        try {
            val form = PurchasesApi.UpdateBalanceForm(customerId ?: "", sku, accessToken ?: "", receipt)
            val response = helper.purchasesApi.updateBalance(form)
            if (response.isSuccessful) {
                return true
            } else {
                // An error response still counts as success when its body carries code 200 or 202
                val errorBodyString = response.errorBody()?.byteStream()?.use {
                    InputStreamReader(it, Charset.forName("utf-8")).readText()
                } ?: "{}"
                // An error body that isn't valid JSON throws here and is caught below, giving
                // false.
                val json = JSONObject(errorBodyString)
                if (json.has("code")) {
                    // getInt throws if code can't be read as a number, which also leads to false.
                    val code = json.getInt("code")
                    if (code.equals(200) || code.equals(202)) {
                        return true
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Reached on any other code, on a missing code, or after an exception.
        return false
    }
}
