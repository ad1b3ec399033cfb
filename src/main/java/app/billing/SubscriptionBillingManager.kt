/*
 * Runs a subscription purchase flow over a billing client that reports back to this object. start
 * opens the connection; a successful setup launches a product-details action, while a failure
 * shows the code and enters handleSetupResult. handleSetupResult either queries owned
 * subscriptions or reconnects after a growing delay, and currentDelay is shared between these
 * paths and reset to retryDelay on each OK setup. Both new purchases from onPurchasesUpdated and
 * owned purchases from queryPurchases pass through processPurchases. processPurchases acknowledges
 * or records each purchase and dispatches a plan-changed event through EventBus.
 */
package app.billing

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.lifecycle.LifecycleCoroutineScope
import app.callbacks.EventBus
import app.status.ModeHandler
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResult
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.elvishew.xlog.XLog
import com.free.ai.camelvpn.MyApplication
import com.free.ai.camelvpn.base.BaseActivity
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SubscriptionBillingManager(
    activity: BaseActivity<*>,
    scope: LifecycleCoroutineScope
) : PurchasesUpdatedListener, AcknowledgePurchaseResponseListener, BillingClientStateListener {

    private val scope: CoroutineScope = scope
    /**
     * Base reconnect wait in milliseconds; currentDelay starts here and is reset to it on each OK
     * setup.
     */
    private val retryDelay = 1000L
    /**
     * Upper bound for the reconnect wait: 15 * 60 * 1000 = 900000 ms.
     */
    val sessionTimeout = 15 * 60 * 1000L
    @JvmField var productId = ""
    /**
     * Stays null until a subscription details query returns OK, and is replaced whole on each OK
     * result.
     */
    @JvmField var productDetails: List<ProductDetails>? = null
    /**
     * Entries are only added, by recordPurchase, and only for purchases that are both purchased
     * and acknowledged.
     */
    @JvmField val purchasedSkus = mutableSetOf<String>()
    @JvmField var lastPurchase: Purchase? = null
    var purchaseFlowActive = false
    /**
     * Worked sequence across failed setups: 1000, 2000, 4000, and so on up to 512000, after which
     * the doubled 1024000 is cut to 900000.
     */
    var currentDelay = retryDelay
    var billingListener: (() -> Unit)? = null
    /**
     * Created on first access and registers this object for purchase updates, so every purchase
     * result arrives in onPurchasesUpdated.
     */
    val billingClient: BillingClient by lazy {
        BillingClient.newBuilder(MyApplication.instance)
            .setListener(this)
            .enablePendingPurchases()
            .build()
    }

    init {
        Handler(Looper.getMainLooper())
    }

    override fun onAcknowledgePurchaseResponse(p0: BillingResult) {}

    /** Connects to billing; this manager is the connection listener. */
    fun start() {
        billingClient.startConnection(this)
    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            currentDelay = retryDelay
            // The action receives this manager itself, so it can reach the client and the shared
            // state.
            scope.launch { QueryProductDetailsAction(this@SubscriptionBillingManager)() }
        } else {
            ShowCodeToast(billingResult.responseCode, billingResult.debugMessage)()
            handleSetupResult(billingResult)
        }
    }

    override fun onBillingServiceDisconnected() {
        scope.launch { RetryBackoff(this@SubscriptionBillingManager)() }
    }

    /**
     * Setup results end up here repeatedly until one is OK; each retry passes an anonymous
     * listener that routes its result back into this method, and that listener's disconnect
     * callback does nothing.
     */
    fun handleSetupResult(billingResult: BillingResult) {
        val code = billingResult.responseCode
        XLog.d("onBillingSetupFinished: $code " + billingResult.debugMessage)
        if (code == BillingClient.BillingResponseCode.OK) {
            currentDelay = retryDelay
            scope.launch { queryPurchases() }
        } else {
            scope.launch(Dispatchers.Main) {
                // Reconnect with a growing delay, capped at sessionTimeout
                delay(currentDelay)
                // The wait happens before the doubling, so a retry sleeps for the value current at
                // that moment and the next retry sleeps for twice as long.
                currentDelay = minOf(currentDelay * 2, sessionTimeout)
                billingClient.startConnection(object : BillingClientStateListener {
                    override fun onBillingSetupFinished(billingResult: BillingResult) {
                        handleSetupResult(billingResult)
                    }

                    override fun onBillingServiceDisconnected() {}
                })
            }
        }
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                // An OK result with no list is logged as a failed buy event, not as a success.
                if (purchases != null) {
                    processPurchases(purchases)
                    var application = MyApplication.instance
                    ModeHandler.getInstance(application)
                        .logEvent(3, "event_buy_success,$productId")
                    XLog.d("Purchase!")
                    scope.launch(Dispatchers.Main) {
                        Toast.makeText(MyApplication.instance, "Purchase successful", Toast.LENGTH_SHORT).show()
                    }

                    // After a successful purchase, the subscription details are fetched again,
                    // which fills productDetails and notifies billingListener.
                    querySubscriptionDetails()
                } else {
                    XLog.d("Null Purchase List Returned from OK response!")
                    var application = MyApplication.instance
                    ModeHandler.getInstance(application)
                        .logEvent(3, "event_buy_fail,$productId")
                }
            }

            BillingClient.BillingResponseCode.USER_CANCELED -> XLog.d("onPurchasesUpdated: User canceled the purchase")
            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> XLog.d("onPurchasesUpdated: The user already owns this item")
            BillingClient.BillingResponseCode.DEVELOPER_ERROR -> XLog.d(
                "onPurchasesUpdated: Developer error means that Google Play does not recognize the configuration. If you are just getting started, make sure you have configured the application correctly in the Google Play Console. The SKU product ID must match and the APK you are using must be signed with release keys."
            )

            else -> XLog.d("BillingResult [${billingResult.responseCode}]: ${billingResult.debugMessage}")
        }
    }

    /**
     * hasPurchase becomes true only when some purchase is in the PURCHASED state, so a null list,
     * an empty list or a list of only pending purchases all lead to a false plan-changed dispatch.
     * The dispatched id is productId, not the products of the purchase.
     */
    fun processPurchases(purchases: List<Purchase>?) {
        var hasPurchase = false
        purchases?.forEach {
            if (it.purchaseState == Purchase.PurchaseState.PURCHASED) {
                if (!it.isAcknowledged) {
                    hasPurchase = true
                    // Acknowledgement runs in a coroutine and the purchase is not added to
                    // purchasedSkus here; that happens only on a later pass, once the purchase
                    // reports itself as acknowledged.
                    scope.launch {
                        val params = AcknowledgePurchaseParams.newBuilder()
                            .setPurchaseToken(it.purchaseToken)
                            .build()
                        billingClient.acknowledgePurchase(params, this@SubscriptionBillingManager)
                        EventBus.dispatchPlanChanged(productId, true)
                    }
                } else {
                    recordPurchase(it)
                    hasPurchase = true
                    XLog.d(" has Purchase 3 $hasPurchase " + it.originalJson)
                    EventBus.dispatchPlanChanged(productId, true)
                }
            }
        }
        XLog.d(" has Purchase 1 $hasPurchase")
        if (!hasPurchase) {
            scope.launch {
                EventBus.dispatchPlanChanged(productId, false)
            }
        }

    }

    /**
     * The state check does not depend on sku, so either every product of the purchase is added or
     * none is, and lastPurchase ends up as this purchase.
     */
    fun recordPurchase(purchase: Purchase) {
        val skuList = purchase.products
        skuList.forEach { sku ->

            if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED && purchase.isAcknowledged) {
                purchasedSkus.add(sku)
                lastPurchase = purchase
                XLog.d("setPurchase " + lastPurchase)
            }
        }
    }

    /**
     * A single subscription product is requested. On a non-OK result, productDetails keeps its
     * previous value and billingListener is not called.
     */
    fun querySubscriptionDetails() {
        val product = QueryProductDetailsParams.Product.newBuilder()
            .setProductId("subscribe_membership")
            .setProductType(BillingClient.ProductType.SUBS)
            .build()
        val productsList: MutableList<QueryProductDetailsParams.Product> =
            ArrayList()
        productsList.add(product)
        val queryProductDetailsParams = QueryProductDetailsParams.newBuilder()
            .setProductList(productsList)
            .build()
        billingClient.queryProductDetailsAsync(queryProductDetailsParams) { billingResult: BillingResult, productDetailsList: List<ProductDetails> ->
            // Process the result.
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                productDetails = productDetailsList
                billingListener?.invoke()
            }
        }
    }

    suspend fun queryPurchases() {
        // The deferred turns the callback-based query into a suspending call: await below waits
        // until the callback completes it with the result and the list.
        var currentDeferredPurchaseDetails = CompletableDeferred<PurchasesResult>()

        val queryDeferred = currentDeferredPurchaseDetails
        billingClient.queryPurchasesAsync(BillingClient.ProductType.SUBS) { billingResult: BillingResult, list: List<Purchase> ->
            queryDeferred.complete(PurchasesResult(billingResult, list))
        }

        val queryResult = queryDeferred.await()
        XLog.d("purchase " + queryResult.billingResult.responseCode)
        if (queryResult.billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            processPurchases(queryResult.purchasesList)
        } else {
            // When the owned-purchase query fails, every registered listener is told status 3
            // instead of the purchases being processed.
            for (it in EventBus.listeners) {
                it.onStatusChanged(3)
            }
        }
    }
}
