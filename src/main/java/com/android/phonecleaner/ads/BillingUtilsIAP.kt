/*
 * Wraps a Play Billing client for one in-app product, the LIFETIME item, and mirrors its ownership
 * into a shared premium flag and the preference store. Construction loads the stored flag and, if
 * no client exists yet, builds one whose purchase listener sends updates to handlePurchase, then
 * connects. Once the connection reports OK, owned purchases are queried and the product's price is
 * cached. purchase() needs isBillingReady; without it, it only reconnects. The client, listener,
 * flags and price sit in the companion, so all instances share them and only the first instance
 * builds a client.
 */
package com.android.phonecleaner.ads

import android.app.Activity
import android.content.Context
import android.util.Log
import android.widget.Toast
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.phonecleaner.R
import com.android.phonecleaner.datastore.PreferenceDataStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BillingUtilsIAP(context: Context, val preferenceDataStore: PreferenceDataStore) {

    companion object {

        /**
         * Set true only by a setup result of OK and false on disconnect; purchase() reads it to
         * decide between starting a flow and reconnecting.
         */
        var isBillingReady = false
        /**
         * Assigned from the stored value at construction, and set to true by an owned or newly
         * bought LIFETIME purchase; no other line here sets it.
         */
        var isPremium = false

        /** The callers' call form of [isPremium]. */
        @JvmName("isPremiumNow")
        fun isPremium() = isPremium
        var billingClient: BillingClient? = null
        val LIFETIME = "premium"
        var purchaseUpdateListener: PurchasesUpdatedListener? = null
        /**
         * Stays "0" until a details query for LIFETIME returns a non-empty list, then holds the
         * store's formatted price string.
         */
        var price = "0"

        //        Called when the purchases are updated
        @JvmStatic
        private fun onOldPurchasesLoaded(
            iap: BillingUtilsIAP,
            context: Context,
            billingResult: BillingResult,
            purchasesList: List<Purchase>?,
        ) {
            // Reached from the client's purchase listener; only responseCode 0 with a non-null
            // list reaches handlePurchase, and every other case is just logged.
            val responseCode = billingResult.responseCode
            when {
                responseCode == 0 && purchasesList != null -> {
                    for (purchase in purchasesList) {
                        iap.handlePurchase(context, purchase)
                    }
                }

                responseCode == 1 -> {
                    Log.i("BillingTag", "getOldPurchases: User Cancelled")
                }

                else -> {
                    Log.i("BillingTag", "getOldPurchases: Other Error")
                }
            }
        }

//        Called when acknowledgement is completed
        @JvmStatic
        private fun onAcknowledgeResult(billingResult: BillingResult) {
            Log.i("BillingTag", "getOldPurchases: Acknowledge")

        }

//        Called when the SKU details for a purchase are loaded
        @JvmStatic
        private fun onPurchaseSkuDetails(
            parent: Activity,
            billingResult: BillingResult, skuDetailsList: List<SkuDetails>?,
        ) {
            // Only the first details entry is used; a null or empty list launches no flow and logs
            // nothing.
            if (skuDetailsList != null && skuDetailsList.isNotEmpty()) {
                val skuDetails = skuDetailsList[0]
                val params = BillingFlowParams.newBuilder()
                    .setSkuDetails(skuDetails)
                    .build()

                // Make purchase

                val responseCode = billingClient?.launchBillingFlow(parent, params)?.responseCode
                // A null billingClient gives a null code, which also differs from OK and is
                // logged.
                if (responseCode != BillingClient.BillingResponseCode.OK) {
                    Log.i("BillingTag", "getOldPurchases: Please try Again Later1")
                }

            }

        }
    }

    init {
        // The stored flag is read asynchronously, so code reading isPremium right after
        // construction still sees the earlier value.
        CoroutineScope(Dispatchers.Main).launch {
            isPremium = preferenceDataStore.getIsPremium()
        }
        // Only the first instance builds the client; its listener keeps that instance and context,
        // and later instances reuse the client.
        if (billingClient == null) {
            val listener = PurchasesUpdatedListener { billingResult, purchases ->
                onOldPurchasesLoaded(this, context, billingResult, purchases)
            }
            purchaseUpdateListener = listener
            billingClient = BillingClient.newBuilder(context)
                .enablePendingPurchases()
                .setListener(listener)
                .build()
            setupConnection(context)
        }
    }

    private fun setupConnection(context: Context) {
        billingClient?.let {
            it.startConnection(object : BillingClientStateListener {
                override fun onBillingSetupFinished(billingResult: BillingResult) {
                    // A non-OK setup result leaves isBillingReady unchanged and schedules no
                    // retry; only purchase() reconnects.
                    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                        isBillingReady = true

                        Log.i("BillingTag", "onBillingServiceDisconnected: Setup Connection")
                        // Both queries need a connected client, so they start only after setup
                        // succeeds.
                        getOldPurchases(context)
                        getSkuPrice(LIFETIME)
                    }
                }

                override fun onBillingServiceDisconnected() {

                    Log.i("BillingTag", "onBillingServiceDisconnected: Setup Connection Failed")
                    isBillingReady = false
                }
            })
        }
    }

    private fun getOldPurchases(context: Context) {
        billingClient?.let {
            // Restores premium for already-owned items: a purchase counts only if PURCHASED and
            // its SKU list contains LIFETIME. Unlike handlePurchase, nothing is shown to the user
            // or acknowledged here.
            val purchases = it.queryPurchasesAsync(
                BillingClient.SkuType.INAPP
            ) { billingResult, list ->
                for (purchase in list) {
                    if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED &&
                        purchase.skus.contains(LIFETIME)
                    ) {
                        // The flag is saved on an IO coroutine while the in-memory flag is set at
                        // once, so the saved copy may lag briefly.
                        CoroutineScope(Dispatchers.IO).launch {
                            preferenceDataStore
                                .setIsPremium(true)
                        }
                        isPremium = true
                    }
                }
            }
        }
    }

    private fun handlePurchase(context: Context, purchase: Purchase) {
        // Any other state, such as pending, shows the dismissed toast and sets no flag.
        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {

            purchase.skus.forEach {
                if (it == LIFETIME) {
                    CoroutineScope(Dispatchers.IO).launch {
                        preferenceDataStore
                            .setIsPremium(true)
                    }
                    isPremium = true
                    Toast.makeText(
                        context,
                        context.getString(R.string.purchased_successfully),
                        Toast.LENGTH_SHORT
                    ).show()
                }
                // This check does not depend on the SKU matching LIFETIME; the acknowledge request
                // uses the purchase token and its result is only logged.
                if (!purchase.isAcknowledged) {
                    val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(purchase.purchaseToken)
                        .build()
                    billingClient?.acknowledgePurchase(
                        acknowledgePurchaseParams
                    ) { billingResult ->
                        onAcknowledgeResult(billingResult)
                    }
                }
            }
        } else {
            Toast.makeText(
                context,
                context.getString(R.string.purchase_dismissed),
                Toast.LENGTH_SHORT
            ).show()
        }
    }


    /**
     * Queries details for one product; only a LIFETIME key with a non-empty result changes price.
     * With no client, nothing happens.
     */
    fun getSkuPrice(key: String) {
        val skuList: MutableList<String> = ArrayList()
        skuList.add(key)
        val params =
            SkuDetailsParams.newBuilder().setSkusList(skuList)
                .setType(BillingClient.SkuType.INAPP)
        billingClient?.let {
            it.querySkuDetailsAsync(
                params.build()
            ) { billingResult, skuDetailsList ->
                if (skuDetailsList != null && skuDetailsList.size > 0) {
                    if (key == LIFETIME) {
                        price = skuDetailsList[0].price
                    }

                }
            }
        }
    }

    /**
     * When ready, details are queried and onPurchaseSkuDetails launches the flow from activity;
     * the outcome returns through the listener into handlePurchase. When not ready, the call only
     * reconnects, so the caller must call again.
     */
    fun purchase(activity: Activity, product: String) {
        if (isBillingReady) {
            val skuList: MutableList<String> = ArrayList()
            skuList.add(product)
            val params = SkuDetailsParams.newBuilder().setSkusList(skuList)
                .setType(BillingClient.SkuType.INAPP)
            // billingClient is expected non-null here, since isBillingReady becomes true only
            // after a client connected.
            billingClient!!.querySkuDetailsAsync(
                params.build()
            ) { billingResult, skuDetailsList ->
                onPurchaseSkuDetails(activity, billingResult, skuDetailsList)
            }
        } else {
            Log.i("BillingTag", "getOldPurchases: Please try Again Later2")
            setupConnection(activity)
        }
    }
}
