/*
 * Sells a special voice-room pack through Google Play Billing and tracks whether its offer should
 * still be shown. fetchPaketSpesialData loads the pack from the server and keeps it only while its
 * pop status is SHOW or POPPED. It also fills paketSkuMapLiveData with SkuDetails and may start a
 * countdown that asks the listener to show the offer. orderPaketSpesial prepays on the server and
 * launches the billing flow, storing the server order id and the current user id in the purchase's
 * account fields. purchasesUpdatedListener and queryPurchases pass finished purchases to
 * consumePurchase, which consumes them, confirms with the server and notifies the single
 * registered listener.
 */
package com.caldetia.android.ui.voiceRoom.helper

import android.app.Activity
import android.os.CountDownTimer
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.SkuDetailsResponseListener
import com.android.billingclient.api.v_2
import com.caldetia.android.MyApplication
import com.caldetia.android.R
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.utils.CurrentUserHelper
import com.caldetia.android.ui.view.AppToast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Acts as its own SkuDetailsResponseListener, so every query made by fetchPaketSkuDetail ends in
 * onSkuDetailsResponse.
 */
object PaketSpesialHelper : SkuDetailsResponseListener {

    /**
     * Pack type sent to every server call here and passed as the pack type when
     * fetchPaketSpesialData schedules the countdown dialog.
     */
    val VOICE_ROOM_NEW_USER_PACK = "voice_room_new_user"

    /**
     * IO scope with no job kept, so launched requests are not cancelled when a listener goes away.
     */
    val scope = CoroutineScope(Dispatchers.IO)
    /**
     * Holds the server pack only while it may still be offered; it is cleared after a purchase, on
     * release and when the registered listener's lifecycle is destroyed.
     */
    var paketSpesialData: PaketSpesialResponse? = null

    /**
     * Maps sku id to SkuDetails; it starts as an empty map and onSkuDetailsResponse adds to that
     * same map, so entries from earlier queries stay.
     */
    val paketSkuMapLiveData = MutableLiveData<MutableMap<String, SkuDetails>>(mutableMapOf())

    var countDownTimer: CountDownTimer? = null
    /**
     * Only one listener is held at a time; registerPaketListener replaces it.
     */
    var listener: PaketSpesialListener? = null
    /**
     * Entry point recorded by paketSpesialPoped and reused in the recharge log written by
     * orderPaketSpesial.
     */
    var source: String? = null
    var buyNewBeePack = "0" // "1"表示买过新人包了

    /**
     * Receives the results of billing flows; on OK each returned purchase goes to consumePurchase,
     * otherwise a failure toast appears only when the first purchase's first sku is in this pack's
     * map, so failures for other products stay silent.
     */
    private val purchasesUpdatedListener = PurchasesUpdatedListener { billingResult, list ->
        val responseCode: Int = billingResult.responseCode
        when (responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                if (list == null) return@PurchasesUpdatedListener
                for (purchase in list) {
                    consumePurchase(purchase)
                }
            }
            else -> {
                val purchase = list?.firstOrNull() ?: return@PurchasesUpdatedListener
                purchase.skus.firstOrNull() ?: return@PurchasesUpdatedListener
                val currentSkuMap = paketSkuMapLiveData.value
                if (currentSkuMap != null && currentSkuMap.containsKey(list.first().skus
                        .first())
                ) {
                    AppToast.showResource(R.string.bank_topup_fail)
                }
            }
        }
    }

    /**
     * Reads back the identifiers set in orderPaketSpesial: the profile field carries the buyer's
     * user id and the account field carries the server order id. It stops unless v_2.e accepts the
     * order id and the user id equals the current user, and it consumes only PURCHASED items, so
     * other states are skipped here.
     */
    private fun consumePurchase(purchase: Purchase) {
        val purchaseAccountId = purchase.accountIdentifiers?.obfuscatedProfileId
        val orderId = purchase.accountIdentifiers?.obfuscatedAccountId

        // Captured before the async work, so the level lookup below still uses this pack even if
        // paketSpesialData is released in the meantime.
        val user = paketSpesialData
        if (!v_2.e(orderId)) return

        val purchaseUserId = purchaseAccountId?.toLongOrNull()
        val isCurrentAccount =
            purchaseUserId != null && purchaseUserId == CurrentUserHelper.currentUserId
        if (!isCurrentAccount) {
            return
        }
        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
            val consumeParams = ConsumeParams.newBuilder()
                .setPurchaseToken(purchase.purchaseToken).build()
            billingClient.consumeAsync(consumeParams) { consumeResult, _ ->
                if (consumeResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    scope.launch(Dispatchers.IO) {
                        try {
                            val sku = purchase.skus.firstOrNull()
                            val confirmResult =
                                ApiClient.apiService.confirmGiftPack(
                                    PaketConfirmPurchaseBody(
                                        orderId,
                                        purchase.packageName,
                                        VOICE_ROOM_NEW_USER_PACK,
                                        sku,
                                        purchase.orderId,
                                        purchase.purchaseToken
                                    ),
                                ).await()
                            // A non-zero status ends quietly; the purchase is already consumed at
                            // this point, so no success toast or callback follows.
                            if (confirmResult.status != 0) {
                                return@launch
                            }
                            // Toasts and listener callbacks run on the main thread.
                            withContext(Dispatchers.Main) {
                                // string resource shown after a successful pack purchase
                                AppToast.showResource(R.string.special_pack_purchase_success)
                                val roomName = listener?.getRoomName()
                                val roomHost = listener?.getRoomHost() ?: 0L
                                val roomId = listener?.getRoomId() ?: 0L
                                LoggerUtils.logRechargePackageSuccess(
                                    roomId.toString(),
                                    roomName ?: "",
                                    roomHost.toString()
                                )
                                // Picks the level whose androidSku equals the bought sku, e.g.
                                // bought sku "x" with levels a:"y" and b:"x" gives b's id; null
                                // when none matches or the pack was already released.
                                val levelId = user?.levels?.find { it.level?.androidSku == sku }?.level?.id
                                listener?.onPaketBuySuccess(
                                    user?.buySuccessUrl,
                                    levelId
                                )
                                buyNewBeePack = "1"
                                // Clears the pack, tells the listener and stops the countdown so
                                // the offer does not pop again.
                                releasePaketData()
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        } catch (e: Throwable) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }
    }

    /**
     * Both callbacks ignore the result, so a dropped connection is only restored when connect is
     * called again.
     */
    private val billingClientStateListener = object : BillingClientStateListener {
        override fun onBillingServiceDisconnected() {
            //do nothing
        }

        override fun onBillingSetupFinished(result: BillingResult) {
            //do nothing
        }
    }

    /**
     * Built when the object is first used, so MyApplication.appContext must already be set by
     * then.
     */
    private val billingClient = BillingClient.newBuilder(MyApplication.appContext!!)
        .setListener(purchasesUpdatedListener)
        .enablePendingPurchases()
        .build()

    /**
     * Starts connecting as soon as the singleton is created.
     */
    init {
        connect()
    }


    fun connect() {
        // Skips startConnection while the client is already ready.
        if (!billingClient.isReady) {
            billingClient.startConnection(billingClientStateListener)
        }
    }

    /**
     * Loads the pack on IO, then on the main thread stores it, informs the listener and starts
     * billing queries for each level sku that v_2.e accepts.
     */
    fun fetchPaketSpesialData() {
        scope.launch(Dispatchers.IO) {
            try {
                val user = ApiClient.apiService.getGiftPack(
                    VOICE_ROOM_NEW_USER_PACK,
                ).await().data

                withContext(Dispatchers.Main) {
                    paketSpesialData =
                        if (user.popStatus == PaketSpesialPopStatus.SHOW.status || user.popStatus == PaketSpesialPopStatus.POPPED.status) {
                            user
                        } else {
                            // A BOUGHT status also sets buyNewBeePack, so the bought state is
                            // known even when no purchase happened on this device.
                            if (user.popStatus == PaketSpesialPopStatus.BOUGHT.status) {
                                buyNewBeePack = "1"
                            }
                            null
                        }
                    listener?.onPaketSpesialChanged(paketSpesialData)
                    // Runs on the server response even when its status discarded it, so sku
                    // details and leftover purchases are still handled.
                    user?.let {
                        fetchPaketSkuDetail(it.levels?.mapNotNull { level ->
                            if (v_2.e(level.level?.androidSku)) level.level?.androidSku else null
                        })
                        // Looks for earlier purchases of these skus that were not consumed, so
                        // they get consumed and confirmed now.
                        queryPurchases(it.levels?.mapNotNull {
                            if (v_2.e(it.level?.androidSku)) it.level?.androidSku else null
                        })
                        // Only a not-yet-shown pack schedules the dialog; POPPED packs are kept
                        // for display but not popped again, and popDelay is the delay in seconds.
                        if (it.popStatus == PaketSpesialPopStatus.SHOW.status) {
                            showPaketDialogByCountDown(
                                VOICE_ROOM_NEW_USER_PACK,
                                it.buyUrl,
                                it.popDelay
                            )
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }

    fun fetchPaketSkuDetail(
        productIds: List<String>?,
    ) {
        // A null or empty list returns without querying.
        if (productIds.isNullOrEmpty()) return

        val skuList = ArrayList(productIds)
        SkuDetailsParams.newBuilder().setType(BillingClient.SkuType.INAPP)
            .setSkusList(skuList).build().also {
                billingClient.querySkuDetailsAsync(it, this@PaketSpesialHelper)
            }
    }

    fun queryPurchases(productIds: List<String>?) {
        if (!productIds.isNullOrEmpty()) {
            // Lists owned in-app items; only purchases whose first sku is in productIds go on, so
            // other products are not consumed here.
            billingClient.queryPurchasesAsync(BillingClient.SkuType.INAPP)
            { _, purchasesList ->
                purchasesList.forEach { purchase ->
                    val sku = purchase.skus.firstOrNull()
                    if (v_2.e(sku) && productIds.contains(sku)) {
                        consumePurchase(purchase)
                    }
                }
            }
        }
    }

    /**
     * Ties the single listener to a lifecycle; an owner that is already destroyed is ignored.
     */
    fun registerPaketListener(
        lifecycleOwner: LifecycleOwner,
        paketListener: PaketSpesialListener,
    ) {
        if (lifecycleOwner.lifecycle.currentState == Lifecycle.State.DESTROYED) return

        // A different listener replaces the old one and its pending countdown is stopped, so the
        // old screen is not asked to show the dialog.
        if (listener != null && listener != paketListener) {
            cancelCountDown()
        }
        listener = paketListener

        lifecycleOwner.lifecycle.addObserver(object : LifecycleEventObserver {

            override fun onStateChanged(
                source: LifecycleOwner,
                event: Lifecycle.Event,
            ) {
                // When the owner is destroyed the observer unregisters itself.
                if (event.targetState == Lifecycle.State.DESTROYED) {
                    source.lifecycle.removeObserver(this)

                    // State is cleared only if this listener was not replaced meanwhile, so a
                    // newer screen keeps its listener, timer and data.
                    if (listener == paketListener) {
                        listener = null
                        cancelCountDown()
                        paketSpesialData = null
                    }
                }
            }
        })
    }

    /**
     * 下单新人包
     */
    fun orderPaketSpesial(
        activity: Activity,
        packType: String,
        skuId: String,
        levelId: String,
    ) {
        // Room info comes from the listener; without one the ids log as 0 and the name as empty.
        val roomName = listener?.getRoomName()
        val roomHost = listener?.getRoomHost() ?: 0L
        val roomId = listener?.getRoomId() ?: 0L

        LoggerUtils.logRechargePackageRecharge(
            roomId.toString(),
            roomName ?: "",
            roomHost.toString(),
            source ?: ""
        )

        // launchBillingFlow needs cached SkuDetails; when they are missing the else branch fetches
        // them first and retries.
        val skuDetails = paketSkuMapLiveData.value?.get(skuId)
        if (skuDetails != null) {
            val body = PaketPrepayBody(
                skuDetails.sku,
                skuDetails.priceAmountMicros,
                skuDetails.priceCurrencyCode,
                packType,
                roomId,
                0L,
                roomHost,
                levelId
            )
            scope.launch(Dispatchers.IO) {
                try {
                    val prepayResult = ApiClient.apiService.prepayGiftPack(body).await()
                    // The server transaction id becomes the purchase's account identifier, which
                    // consumePurchase later reads back as the order id to confirm.
                    val orderId = prepayResult.transID.id
                    val flowParams = BillingFlowParams.newBuilder()
                        .setSkuDetails(skuDetails)
                        .setObfuscatedAccountId(orderId.toString())
                        .setObfuscatedProfileId(CurrentUserHelper.currentUserId.toString())
                        .build()
                    // The outcome of the flow arrives in purchasesUpdatedListener, not here.
                    billingClient.launchBillingFlow(activity, flowParams)
                } catch (e: Exception) {
                    e.printStackTrace()
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            }
        } else {
            // Handles one delivery of the sku map: it removes itself at once, then calls
            // orderPaketSpesial again if the sku is present or shows the failure toast if it is
            // not.
            paketSkuMapLiveData.observe(activity as LifecycleOwner, object : Observer<Map<String, SkuDetails>?> {
                override fun onChanged(details: Map<String, SkuDetails>?) {
                    paketSkuMapLiveData.removeObserver(this)
                    val skuDetail = details?.get(skuId)
                    if (skuDetail != null) {
                        orderPaketSpesial(
                            activity,
                            packType,
                            skuId,
                            levelId,
                        )
                    } else {
                        AppToast.showResource(R.string.bank_topup_fail)
                    }
                }
            })
            // Ends in onSkuDetailsResponse, which always sets the map value again, so the observer
            // above is notified even when the query fails.
            fetchPaketSkuDetail(mutableListOf(skuId))
        }
    }

    /**
     * Called when the offer is shown: the countdown is no longer needed, the exposure is logged
     * with its source, and a SHOW pack moves to POPPED both locally and on the server.
     */
    fun paketSpesialPoped(source: String?) {
        cancelCountDown()
        val roomName = listener?.getRoomName()
        val roomHost = listener?.getRoomHost() ?: 0L
        val roomId = listener?.getRoomId() ?: 0L
        this.source = source
        LoggerUtils.logRechargePackageExposure(
            roomId.toString(),
            roomName ?: "",
            roomHost.toString(),
            source ?: ""
        )
        if (paketSpesialData?.popStatus == PaketSpesialPopStatus.SHOW.status) {
            // Changed locally before the server call, so the countdown's onFinish and
            // getValidPaketSpesialData see the new status right away.
            paketSpesialData?.popStatus = PaketSpesialPopStatus.POPPED.status
            scope.launch(Dispatchers.IO) {
                try {
                    ApiClient.apiService.giftPackPoped(VOICE_ROOM_NEW_USER_PACK).await()
                } catch (e: Exception) {
                    e.printStackTrace()
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Returns the pack only for SHOW or POPPED statuses, otherwise null.
     */
    fun getValidPaketSpesialData(): PaketSpesialResponse? {
        val user = paketSpesialData
        return if (user?.popStatus == PaketSpesialPopStatus.SHOW.status ||
            user?.popStatus == PaketSpesialPopStatus.POPPED.status
        ) user else null
    }

    /**
     * Runs the same final steps as a confirmed purchase, but passes no buy-success URL or level
     * id.
     */
    fun buyPaketSuccess() {
        listener?.onPaketBuySuccess(null, null)
        buyNewBeePack = "1"
        releasePaketData()
    }

    /**
     * Tells the listener with null so it can drop the offer.
     */
    fun releasePaketData() {
        paketSpesialData = null
        listener?.onPaketSpesialChanged(null)
        cancelCountDown()
    }

    /**
     * On OK each returned sku is added to the map; on any other code the map stays unchanged.
     */
    override fun onSkuDetailsResponse(
        billingResult: BillingResult,
        skuDetailsList: List<SkuDetails>?,
    ) {
        val responseCode = billingResult.responseCode
        val currentSkuMap =
            paketSkuMapLiveData.value ?: mutableMapOf()
        when (responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                skuDetailsList?.forEach { skuDetails ->
                    currentSkuMap[skuDetails.sku] =
                        skuDetails
                }
            }
        }
        // Set even when nothing was added, so observers waiting in orderPaketSpesial are always
        // woken.
        paketSkuMapLiveData.value = currentSkuMap
    }


    /**
     * Does nothing when no timer is running.
     */
    fun cancelCountDown() {
        countDownTimer?.cancel()
        countDownTimer = null
    }

    /**
     * Requires both packType and url to pass v_2.e; a new call replaces any running timer.
     */
    fun showPaketDialogByCountDown(packType: String?, url: String?, countDown: Int?) {
        if (v_2.e(packType) && v_2.e(url)) {
            cancelCountDown()
            // popDelay is in seconds: 30 gives 30,000 ms, while null, 0 or a negative value falls
            // back to 3 × 60 × 1000 = 180,000 ms.
            val duration = if (countDown != null && countDown > 0) {
                countDown * 1000L
            } else {
                3 * 60 * 1000L
            }
            // The tick interval equals the whole duration, so onTick does no work and only
            // onFinish matters.
            countDownTimer = object : CountDownTimer(duration, duration) {
                override fun onTick(millisUntilFinished: Long) {

                }

                override fun onFinish() {
                    val user = paketSpesialData
                    // Rechecks the status when the timer fires, so a pack that was popped or
                    // released in the meantime is not shown.
                    if (user?.popStatus == PaketSpesialPopStatus.SHOW.status) {
                        listener?.onShowPaketByCountDown(packType!!, url!!)
                    }
                }
            }.also {
                it.start()
            }
        }
    }
}
