package com.zentaro.gucciapp.legacy.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.queryPurchasesAsync
import com.zentaro.core_common.Constants
import com.zentaro.gucciapp.BuildConfig
import com.zentaro.gucciapp.legacy.data.core.MyAccountUtils
import com.zentaro.gucciapp.legacy.data.repo.billing.BillingRepository
import dagger.hilt.android.qualifiers.ApplicationContext
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

@Singleton
class InAppBillingManager @Inject constructor(
    @ApplicationContext private val context: Context,
    private val repository: BillingRepository,
) : PurchasesUpdatedListener, BillingClientStateListener {

    init {
        instance = this
    }

    companion object {
        val TAG: String = InAppBillingManager::class.java.name

        private var instance: InAppBillingManager? = null

        fun getInstance(): InAppBillingManager? = this.instance
    }

    class IterationsHandler(outer: InAppBillingManager, looper: Looper, val context: Context) : Handler(looper) {

        val ref: WeakReference<InAppBillingManager> = WeakReference(outer)

        companion object {
            const val WHAT_ITERATE = 1
            private const val ITERATION_INTERVAL: Long = 60000
        }

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            ref.get()?.let {
                if (msg.what == WHAT_ITERATE) {
                    if (it.iterationsShouldCheck == true) {
                        runBlocking { it.queryPurchasesAsync(context) }
                    }
                    sendMessageDelayed(obtainMessage(WHAT_ITERATE), ITERATION_INTERVAL)
                }
            }
        }
    }

    // Iterations
    private val iterationsHandler = IterationsHandler(this, Looper.getMainLooper(), context)
    var iterationsShouldCheck = false

    // SKU identifiers of the IAPs handled by this manager
    object Skus {
        const val COINS_TIER_1 = "com.zentaro.gucci.coins.tier1"
        const val COINS_TIER_2 = "com.zentaro.gucci.coins.tier2"
        const val COINS_TIER_3 = "com.zentaro.gucci.coins.tier3"
        const val COINS_TIER_4 = "com.zentaro.gucci.coins.tier4"
        const val COINS_TIER_5 = "com.zentaro.gucci.coins.tier5"
        const val COINS_TIER_6 = "com.zentaro.gucci.coins.tier6"
        val VIRTUAL_SNEAKERS = when (BuildConfig.FLAVOR) {
            "prod" -> "com.zentaro.gucci.virtual_sneakers"
            else -> "com.zentaro.gucci.qa.virtual_sneakers"
        }
        
        val ARCADE_TNF = when (BuildConfig.FLAVOR) {
            "prod" -> "com.zentaro.gucci.arcade.camp"
            else -> "com.zentaro.gucci.arcade.tnf"
        }
        
        val ARCADE_KS = when (BuildConfig.FLAVOR) {
            "prod" -> "com.zentaro.gucci.arcade.ks"
            "qa" -> "com.zentaro.gucci.arcade.qa.ks"
            else -> "com.zentaro.gucci.arcade.test.ks"
        }

        // Update this list in case you want to add new consumable IAPs
        val CONSUMABLE_SKUS = listOf(
            COINS_TIER_1,
            COINS_TIER_2,
            COINS_TIER_3,
            COINS_TIER_4,
            COINS_TIER_5,
            COINS_TIER_6
        )
    }

    private lateinit var playStoreBillingClient: BillingClient

    fun startDataSourceConnections() {
        Log.d(TAG, "startDataSourceConnections")
        instantiateAndConnectToPlayBillingService()
    }

    fun endDataSourceConnections() {
        playStoreBillingClient.endConnection()
        stopIterations()
        onPurchaseFlowCompletedBestEffort = null

        Log.d(TAG, "endDataSourceConnections")
    }

    // Consumables error
    private var errorInConsume = false

    private var onPurchaseFlowCompletedBestEffort: (() -> Unit)? = null

    /**
     * Launch the billing flow. This will launch an external Activity for a result, so it requires
     * an Activity reference.
     *
     * @param   activity, SKU will be launched from here.
     * @param   sku, SKU to purchase.
     */
    fun launchBillingFlow(activity: Activity, sku: String, onPurchaseFlowCompleted: (() -> Unit)? = null) {
        onPurchaseFlowCompletedBestEffort = onPurchaseFlowCompleted
        iterationsShouldCheck = false
        val params = SkuDetailsParams.newBuilder()
                .setSkusList(listOf(sku))
                .setType(BillingClient.SkuType.INAPP)
                .build()
        playStoreBillingClient.querySkuDetailsAsync(params) { billingResult, skuDetailsList ->
            if (billingResult.responseCode == BillingResponseCode.OK) {
                if (skuDetailsList != null && skuDetailsList.isNotEmpty()) {
                    with(skuDetailsList.first()) {
                        launchBillingFlow(activity, this)
                    }
                } else {
                    Log.i(TAG, "No SKUs returned from query")
                    LocalBroadcastManager.getInstance(activity.applicationContext)
                        .sendBroadcast(Intent(Constants.Actions.PURCHASES_UPDATED))
                }
            } else {
                Log.i(TAG, billingResult.debugMessage)
            }
        }
    }

    fun checkLocalPurchase(sku: String): Boolean {
        return repository.hasEntitlement(sku)
    }

    fun checkMyAccountPurchases() = GlobalScope.launch {
        val sku = Skus.VIRTUAL_SNEAKERS

        MyAccountUtils.shared.loadUserProfile()?.let {
            it.customerId?.let { customerId ->

                val result = repository.checkRemotePurchase(sku, customerId)
                if (result && !repository.hasEntitlement(sku)) {
                    Log.d(TAG, "Restore from MyAccount successful")
                    repository.saveEntitlement(sku)
                }

            }
        }
    }

    fun getLocalPurchaseReceipt(sku: String): String? {

        return repository.getEntitlement(sku)?.purchaseToken
    }

    suspend fun restorePurchases() {
        queryPurchasesAsync(context)
    }

    suspend fun deleteLocalPurchaseIfFromMyAccount(sku: String) {
        val entitlement = repository.getEntitlement(sku)
        entitlement?.let {
            it.purchaseToken?.let {
                // ignoring
            } ?: kotlin.run {
                repository.deleteEntitlement(sku)
            }
        }
    }

    fun querySkuDetails(skus: List<String>, callback: ((skuDetailsList: List<SkuDetails>?) -> Unit)) {
        val params = SkuDetailsParams.newBuilder()
                .setSkusList(skus)
                .setType(BillingClient.SkuType.INAPP)
                .build()
        playStoreBillingClient.querySkuDetailsAsync(params) { billingResult, skuDetailsList ->
            if (billingResult.responseCode == BillingResponseCode.OK) {
                if (skuDetailsList != null && skuDetailsList.isNotEmpty()) {
                    callback(skuDetailsList)
                } else {
                    Log.i(TAG, "No SKUs returned from query")
                    callback(emptyList())
                }
            } else {
                Log.i(TAG, billingResult.debugMessage)
            }
        }
    }

    /**
     * Called by the Billing Library when new purchases are detected.
     */
    override fun onPurchasesUpdated(
        billingResult: BillingResult,
        purchases: List<Purchase>?
    ) {
        when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                if (purchases != null) {
                    processPurchases(purchases.toSet(), context)
                }
            }
            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
                Log.d(TAG, billingResult.debugMessage)
                runBlocking {
                    queryPurchasesAsync(context)
                }
                onPurchaseFlowCompletedBestEffort?.let {
                    it()
                }
            }
            BillingResponseCode.SERVICE_DISCONNECTED -> {
                connectToPlayBillingService()
            }
            else -> {
                Log.i(TAG, billingResult.debugMessage)
                iterationsShouldCheck = true
                onPurchaseFlowCompletedBestEffort?.let {
                    it()
                }
            }
        }
    }

    /**
     * Called when the app is ready to start the communication with Google Play
     */
    private fun instantiateAndConnectToPlayBillingService() {
        playStoreBillingClient = BillingClient.newBuilder(context)
                .enablePendingPurchases()
            .setListener(this).build()
        connectToPlayBillingService()
    }

    private fun connectToPlayBillingService(): Boolean {
        Log.d(TAG, "connectToPlayBillingService")
        if (!playStoreBillingClient.isReady) {
            playStoreBillingClient.startConnection(this)
            return true
        }
        return false
    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        when (billingResult.responseCode) {
            BillingResponseCode.OK -> {
                Log.d(TAG, "onBillingSetupFinished successfully")
                startIterations()
            }
            BillingClient.BillingResponseCode.BILLING_UNAVAILABLE -> {
                Log.d(TAG, billingResult.debugMessage)
            }
            else -> {
                Log.d(TAG, billingResult.debugMessage)
            }
        }
    }

    override fun onBillingServiceDisconnected() {
        Log.d(TAG, "onBillingServiceDisconnected")
        connectToPlayBillingService()
    }

    /**
     * Query Google Play Billing for existing purchases.
     *
     * Purchases are updated from both queryPurchases and the PurchasesUpdatedListener,
     * so the same purchase may appear in both calls.
     */
    private suspend fun queryPurchasesAsync(context: Context) {
        Log.d(TAG, "queryPurchasesAsync called")
        val purchasesResult = HashSet<Purchase>()

        // Google Play by default send the purchase object to the PurchasesUpdatedListener.
        // We manually called queryPurchases to refresh and sync the purchases
        // data between Google Play and the user's device.
        // After purchases are updated, the new or updated purchases are processed here
        val result = playStoreBillingClient.queryPurchasesAsync(BillingClient.SkuType.INAPP)

        Log.d(TAG, "queryPurchasesAsync INAPP results: ${result.purchasesList.size}")
        purchasesResult.addAll(result.purchasesList)

        if (purchasesResult.isEmpty()) {
            LocalBroadcastManager.getInstance(context.applicationContext)
                .sendBroadcast(Intent(Constants.Actions.PURCHASES_UPDATED))
        } else {
            processPurchases(
                purchasesResult,
                context
            )
        }
    }

    /**
     * Launch the billing flow for the given SKU details.
     *
     * @param activity active activity to launch our billing flow from.
     * @param skuDetails details of the SKU to purchase.
     */
    private fun launchBillingFlow(activity: Activity, skuDetails: SkuDetails) {
        val params = BillingFlowParams.newBuilder()
            .setSkuDetails(skuDetails)
            .build()
        playStoreBillingClient.launchBillingFlow(activity, params)
    }

    /**
     * Check whether the purchase has a non-empty purchase token.
     *
     * @param purchase Purchase to be verified.
     * @return Whether the purchase is considered valid or not.
     */
    private fun isSignatureValid(purchase: Purchase): Boolean {
        // TODO when some amount of security is necessary.
        // Does the purchase have a valid token?
        // IMPORTANT, this is a shortcut, verify the signature on your back-end.
        return purchase.purchaseToken.isNotEmpty()
    }

    /**
     * Starts a flow that runs every some seconds and query the new self purchases while the app is open
     */
    private fun startIterations() {
        iterationsShouldCheck = true
        iterationsHandler.obtainMessage(IterationsHandler.WHAT_ITERATE).sendToTarget()
    }

    /**
     * Stops the purchases self check
     */
    private fun stopIterations() {
        iterationsShouldCheck = false
        iterationsHandler.removeMessages(IterationsHandler.WHAT_ITERATE)
    }

    /**
     * Processes newly purchased items and set up their distribution.
     * @param purchasesResult the detailed purchases returned by the Play Store billing library
     */
    private fun processPurchases(purchasesResult: Set<Purchase>, context: Context) = CoroutineScope(Job() + Dispatchers.IO).launch {

        Log.d(TAG, "processPurchases called")
        val validPurchases = HashSet<Purchase>(purchasesResult.size)
        Log.d(TAG, "processPurchases newBatch content $purchasesResult")
        purchasesResult.forEach { purchase ->

            when (purchase.purchaseState) {
                Purchase.PurchaseState.PURCHASED -> {

                    if (isSignatureValid(purchase)) {
                        validPurchases.add(purchase)
                    }
                }
                Purchase.PurchaseState.PENDING -> {
                    Log.d(TAG, "Received a pending purchase of SKU: ${purchase.skus.first()}")
                }
            }
        }

        val pair =
            validPurchases.partition { it.skus.first() in Skus.CONSUMABLE_SKUS }
        val consumables = pair.first
        val nonConsumables = pair.second

        Log.d(TAG, "processPurchases consumables content $consumables")
        Log.d(TAG, "processPurchases non-consumables content $nonConsumables")

            val purchasesFromDatabase = repository.getPurchases()
            Log.d(TAG, "processPurchases purchases in the local db ${purchasesFromDatabase?.size}")

            validPurchases.forEach {
                repository.savePurchase(it)
            }

            // Reset the error value
            errorInConsume = false

            // Let's acknowledge the non-consumable PurchasesAsync
            acknowledgeNonConsumablePurchasesAsync(nonConsumables)

            // Consume the PurchasesAsync
            handleConsumablePurchasesAsync(consumables, context)

            iterationsShouldCheck = true

            if (!errorInConsume) {
                onPurchaseFlowCompletedBestEffort?.let {
                    it()
                }
            }
    }

    /**
     * Internal call only. Iterate a list of PurchasesAsync, notify the backend and consume any
     * that were notified successfully.
     *
     * @param consumables List<Purchase> to be consumed
     */
    private suspend fun handleConsumablePurchasesAsync(consumables: List<Purchase>, context: Context) {

        val completableDeferred = CompletableDeferred<Unit>()

        val numProducts = consumables.size
        val atomicNumberOfConsumablesProcessed = AtomicInteger()

        if (numProducts == 0) {
            completableDeferred.complete(Unit)
        }

        CoroutineScope(Job() + Dispatchers.IO).launch {
            Log.d(TAG, "handleConsumablePurchasesAsync called")
            for (consumable in consumables) {

                val sku = consumable.skus.first()
                val purchaseToken = consumable.purchaseToken
                val customerId = MyAccountUtils.shared.loadUserProfile()?.customerId
                val notificationResult =
                    saveRemotePurchase(sku, purchaseToken, customerId)

                Log.d(TAG, "Successful remote notification: $notificationResult")
                if (notificationResult) {
                    Log.d(TAG, "handleConsumablePurchasesAsync foreach it is $consumable")

                    val params =
                        ConsumeParams.newBuilder().setPurchaseToken(consumable.purchaseToken).build()

                    playStoreBillingClient.consumeAsync(params) { billingResult, outToken ->
                        when (billingResult.responseCode) {
                            BillingClient.BillingResponseCode.OK -> {
                                disburseConsumableEntitlements(consumable)
                            }
                            else -> {
                                // Handle any other error codes.
                                Log.w(TAG, billingResult.debugMessage)
                            }
                        }
                        // If all the consumables are processed, we are done
                        if (atomicNumberOfConsumablesProcessed.incrementAndGet() >= numProducts) {
                            completableDeferred.complete(Unit)
                        }
                    }
                } else {
                    Log.d(TAG, "$consumable left as not consumed")
                    errorInConsume = true
                    // If all the consumables are processed, we are done
                    if (atomicNumberOfConsumablesProcessed.incrementAndGet() >= numProducts) {
                        completableDeferred.complete(Unit)
                        LocalBroadcastManager.getInstance(context.applicationContext)
                            .sendBroadcast(Intent(Constants.Actions.PURCHASES_UPDATED))
                    }
                }
            }
        }

        completableDeferred.await()
    }

    /**
     * Internal call only.
     * Acknowledge the PurchasesAsync if state is PurchaseState.PURCHASED.
     *
     * @param nonConsumables List<Purchase> to be acknowledged
     */
    private suspend fun acknowledgeNonConsumablePurchasesAsync(nonConsumables: List<Purchase>) {

        val completableDeferred = CompletableDeferred<Unit>()
        val numProducts = nonConsumables.size
        val atomicNumberOfAcknowledgement = AtomicInteger()

        if (numProducts == 0) {
            completableDeferred.complete(Unit)
        }

        for (nonConsumable in nonConsumables) {
            val params =
                AcknowledgePurchaseParams.newBuilder()
                    .setPurchaseToken(nonConsumable.purchaseToken)
                    .build()

            playStoreBillingClient.acknowledgePurchase(params) { billingResult ->
                when (billingResult.responseCode) {
                    BillingClient.BillingResponseCode.OK -> {
                        disburseNonConsumableEntitlement(nonConsumable, context)
                    }
                    else -> {
                        // Handle any other error codes.
                        Log.d(TAG, "acknowledgeNonConsumablePurchasesAsync response is ${billingResult.debugMessage}")
                    }
                }
                // If all the acknowledgements are processed, we are done
                if (atomicNumberOfAcknowledgement.incrementAndGet() >= numProducts) {
                    completableDeferred.complete(Unit)
                }
            }
        }

        completableDeferred.await()
    }

    /**
     * Call this method once the purchase is validated and it's order is acknowledged to distribute
     * the non-consumable entitlement.
     * This method also provides local saving for the non-consumable sku.
     *
     * @param purchase to extract the sku id from it.
     * @see disburseConsumableEntitlements
     * @see saveLocalEntitlement
     * @see saveRemotePurchase
     */
    private fun disburseNonConsumableEntitlement(purchase: Purchase, context: Context) = CoroutineScope(Job() + Dispatchers.IO).launch {
        saveLocalEntitlement(purchase)
        repository.deletePurchase(purchase)

        val sku = purchase.skus.first()
        val purchaseToken = purchase.purchaseToken
        val customerId = MyAccountUtils.shared.loadUserProfile()?.customerId

        saveRemotePurchase(sku, purchaseToken, customerId)
        LocalBroadcastManager.getInstance(context.applicationContext)
            .sendBroadcast(Intent(Constants.Actions.PURCHASES_UPDATED))
    }

    /**
     * Call this method once the purchase is validated and it's order is acknowledged to distribute
     * the consumable entitlement. This entitlements are consumed directly.
     *
     * @param purchase to extract the sku id from it.
     * @see disburseNonConsumableEntitlement
     * @see saveLocalEntitlement
     * @see saveRemotePurchase
     */
    private fun disburseConsumableEntitlements(purchase: Purchase) = CoroutineScope(Job() + Dispatchers.IO).launch {
        repository.deletePurchase(purchase)
        LocalBroadcastManager.getInstance(context.applicationContext)
            .sendBroadcast(Intent(Constants.Actions.PURCHASES_UPDATED))
    }

    /**
     * Saves the entitlement locally when the purchased sku is one of the special skus.
     *
     * @param purchase from where the sku is extracted.
     */
    private suspend fun saveLocalEntitlement(purchase: Purchase) {
        val sku = purchase.skus.first()

        // Special sku?
        when (sku) {
            Skus.VIRTUAL_SNEAKERS, "com.zentaro.gucci.arcade.camp", "com.zentaro.gucci.arcade.tnf", Skus.ARCADE_KS -> {
                repository.saveEntitlement(purchase)
            }
            else -> {
                return
            }
        }
    }

    /**
     * Calls the backend to notify that a purchase took place on the Play Store.
     *
     * @param sku is the sku identifier.
     * @param receipt is the purchase token.
     * @param customerId to identify the user.
     */
    private suspend fun saveRemotePurchase(sku: String, receipt: String, customerId: String?): Boolean {
        when (sku) {
            Skus.VIRTUAL_SNEAKERS -> {
                repository.saveRemotePurchase(sku, customerId, receipt)
                return true
            }
            else -> {
                return true
            }
        }
    }
}
