package com.caldetia.android.billing

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import button.DialogButton
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.appsflyer.AppsFlyerLib
import com.facebook.appevents.AppEventsLogger
import com.caldetia.android.MyApplication
import com.caldetia.android.R
import com.caldetia.android.data.body.ConfirmPurchaseBody
import com.caldetia.android.data.body.PrepayBody
import com.caldetia.android.data.local.AppDatabase
import com.caldetia.android.data.model.PendingPurchase
import com.caldetia.android.data.model.SkuItem
import com.caldetia.android.event.NewPaySuccessEvent
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.utils.CurrentUserHelper
import com.caldetia.android.ui.utils.GsonConverter
import com.caldetia.android.ui.utils.safeToast
import com.caldetia.android.ui.wallet.WalletActivity
import com.caldetia.android.ui.wallet.WalletHelper
import com.caldetia.android.utils.DataStoreUtils
import com.caldetia.android.utils.StatisticUtils
import dialog.CommonDialog
import org.greenrobot.eventbus.EventBus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.ErrorLogger

/**
 *  This class instantiates, tracks, and updates the data related to a single
 *  in-app billing session. The [BillingClient] has an 1:1 relationship with the
 *  [BillingRepository].
 *
 *  Using the [BillingClient] API we handle updating [PendingPurchase],
 *  notifying purchase updates, and communicating with the Billing flow.
 *
 *  Its lifecycle is aligned with the entire app.
 *
 *  It holds LiveData of the ProductDetails query so that it is observed
 *  throughout different screens and listen to purchase events.
 */
class BillingRepository(
    val app: MyApplication,
) : PurchasesUpdatedListener, BillingClientStateListener, ProductDetailsResponseListener {

    /**
     * Product details keyed by productId. Each successful query merges into the current map, so
     * entries from earlier queries stay. processConfirmedPurchase reads prices from it.
     */
    val skuDetailsLiveData = MutableLiveData<HashMap<String, ProductDetails>>()
    /**
     * Replaced on the main thread by querySkuDetails, with either the server list or the built-in
     * fallback. displayPurchaseSuccessDialog reads the diamond count from it, so it is empty until
     * the first query finishes.
     */
    var skuItems: List<SkuItem> = mutableListOf()

    val billingClient: BillingClient

    /**
     * Runs all database and network work in coroutines on the IO dispatcher, and lives as long as
     * this repository.
     */
    val scope = CoroutineScope(Dispatchers.IO)

    /**
     * Created on first use. It is null if creation throws, and callers then skip logging through
     * the safe call.
     */
    val fbLogger by lazy {
        try {
            AppEventsLogger.newLogger(app)
        } catch (e: Exception) {
            null
        }
    }

    init {
        ErrorLogger.log("ON_CREATE")
        // Fails construction at once if the application has no context, before the billing client
        // is built.
        val applicationContext = app.applicationContext ?: throw IllegalArgumentException("Please provide a valid Context.")
        // Registers this object as the purchase listener, so results of both launched flows and
        // queryPurchases reach onPurchasesUpdated.
        billingClient = BillingClient.newBuilder(applicationContext)
            .setListener(this)
            .enablePendingPurchases()
            .build()
        // Clears a processing flag that may have been left set by an earlier run, since no flow
        // can be active at construction.
        setProcessingPurchase(false)
    }

    /**
     * Overwritten by every launchBillingFlow call and used only in that call's statistic event.
     */
    var source = "order_now"

    /**
     * Receives the result of the query started in querySkuDetails. Every result is reported to
     * statistics, but only code 0 changes the product map; all listed failure codes are just
     * logged.
     */
    override fun onProductDetailsResponse(billingResult: BillingResult, productDetails: List<ProductDetails>) {
        val status = billingResult.responseCode
        val message = billingResult.debugMessage
        val isEmpty = productDetails.isEmpty()
        StatisticUtils("GOOGLE_QUERY_SKU_RESULT").apply {
            putString("status", status.toString())
            putString("message", message)
            putString("isEmpty", isEmpty.toString())
        }.trackAll()
        when (status) {
            -2, // Billing APIs version is not supported for the type requested.
            -1, // Client service has been disconnected
            1,  // User click cancel
            2,  // Service unavailable
            3,  // Billing API version is not supported
            4,  // Item is unavailable
            5,  // Developer error, App's code is buggy.
            6,  // Fatal error during the API action
            7,  // User已经付费成功了
            8   // Item not owned
            -> {
                ErrorLogger.log("!!! onSkuDetailsResponse: $status $message")
            }

            0 ->{
                ErrorLogger.log("!!! onSkuDetailsResponse: $status $message")
                skuDetailsLiveData.apply {
                    // Mutates the current map in place, or a new one if none exists yet. For
                    // example, a stored {a} plus results [b] gives {a, b}.
                    val _skuDetails = value ?: HashMap()
                    for (skuDetails in productDetails) {
                        _skuDetails[skuDetails.productId] = skuDetails
                    }
                    // postValue is used because the billing callback may arrive off the main
                    // thread.
                    postValue(_skuDetails)
                    ErrorLogger.log("!!! onSkuDetailsResponse: count ${_skuDetails.size} json:${GsonConverter.toJson(_skuDetails)}")
                }
            }

            else -> { /* do nothing */
            }
        }
    }

    /**
     * Handles both launched purchase flows and the replay from queryPurchases, so a failed replay
     * also resets the processing flag and may show the network toast.
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        val status = billingResult.responseCode
        val message = billingResult.debugMessage
        ErrorLogger.log("!!! onPurchasesUpdated: $status $message")
        // A null list and an empty list are both reported as "0".
        val purchasesSize = purchases?.takeIf { it.isNotEmpty() }?.size?.toString() ?: "0"
        StatisticUtils("RECEIVE_GOOGLE_PURCHASE_UPDATE").apply {
            putString("purchasesSize", purchasesSize)
            putString("status", status.toString())
            putString("message", message)
            putString("purchases_size", purchasesSize)
        }.trackAll()
        when (status) {
            BillingResponseCode.OK -> {
                if (purchases == null) {
                    ErrorLogger.log("!!!BillingLifecycle=>  onPurchasesUpdated: null purchase list")
                    // processPurchases ignores a null list, so this branch only logs.
                    processPurchases(null)
                } else {
                    processPurchases(purchases)
                }
            }
            BillingResponseCode.USER_CANCELED -> {
                ErrorLogger.log("!!!BillingLifecycle=>  onPurchasesUpdated: User canceled the purchase $purchases")
                setProcessingPurchase(false)
                // Cancel, already-owned and developer errors remove the rows for these purchases
                // that were never marked paid.
                clearFailedPurchases(purchases)
            }
            BillingResponseCode.ITEM_ALREADY_OWNED -> {
                ErrorLogger.log("!!!BillingLifecycle=>  onPurchasesUpdated: The user already owns this item")
                setProcessingPurchase(false)
                clearFailedPurchases(purchases)
            }
            BillingResponseCode.DEVELOPER_ERROR -> {
                ErrorLogger.log(
                    "onPurchasesUpdated: Developer error means that Google Play " +
                        "does not recognize the configuration. If you are just getting started, " +
                        "make sure you have configured the application correctly in the " +
                        "Google Play Console. The SKU product ID must match and the APK you " +
                        "are using must be signed with release keys."
                )
                setProcessingPurchase(false)
                clearFailedPurchases(purchases)
            }
            else -> {
                setProcessingPurchase(false)
                // Other codes keep their rows and only tell the user.
                safeToast(app, app.getString(R.string.network_error))
            }
        }
    }

    fun clearFailedPurchases(purchases: List<Purchase>?) {
        scope.launch(Dispatchers.IO) {
            if (purchases == null || purchases.size <= 0)
                return@launch
            for (purchase in purchases) {
                ErrorLogger.log("!!! Clear Failed purchase $purchase")
                if (purchase == null)
                    continue
                val transId = purchase.accountIdentifiers?.obfuscatedAccountId?.toLong() ?: continue
                val _purchase = getDatabase().getPendingPurchaseDao()
                    .findPendingPurchaseWithTransID(transId) ?: continue
                // hasPurchases becomes 1 only after processPurchases has stored the Play data.
                // Such rows are kept so they can still be consumed and confirmed.
                if (_purchase.hasPurchases == 0) {
                    deletePendingPurchase(_purchase)
                }
            }
        }
    }

    /**
     * Starts connecting only when the client is not ready. The outcome arrives in
     * onBillingSetupFinished, which starts the product and purchase queries.
     */
    fun startConnection() {
        if (!billingClient.isReady) {
            ErrorLogger.log("!!! BillingClient: Start connection...")
            billingClient.startConnection(this)
            StatisticUtils("GOOGLE_IAP_START_CONNECT").trackAll()
        }
    }

    /**
     * Order matters here. The backend transaction id must be saved as a local row before the flow
     * opens, because processPurchases finds the row through that id when Play returns the
     * purchase.
     */
    fun launchBillingFlow(activity: Activity, productDetails: ProductDetails, source: String) {
        scope.launch(Dispatchers.IO) {
            this@BillingRepository.source = source
            setProcessingPurchase(true)
            StatisticUtils("PAY_REQUEST_COINS").apply {
                putString("source", this@BillingRepository.source)
                putString("item", productDetails.productId)
            }.trackAll()
            val _amount: Long
            val _currency: String?
            if (productDetails.oneTimePurchaseOfferDetails != null) {
                _amount = productDetails.oneTimePurchaseOfferDetails!!.priceAmountMicros
                _currency = productDetails.oneTimePurchaseOfferDetails!!.priceCurrencyCode
            } else {
                _amount = 0
                _currency = null
            }
            // The request is built here and awaited inside the try, so a network failure lands in
            // the catch blocks.
            val prepay = ApiClient.getApiService().postPrepay(PrepayBody(productDetails.productId, _amount, _currency))
            try {
                val result = prepay.await()
                if (result.status == 0) {
                    val transID = result.transID
                    if (transID != null) {
                        // The row is tagged with the current user's id. processPurchases later
                        // fills in package name, order id and token from the Play purchase, and
                        // marks the row paid.
                        val purchase = PendingPurchase(transID.id, productDetails.productId, null, null, null, 0, 0, CurrentUserHelper.getCurrentUserId())
                        getDatabase().getPendingPurchaseDao().insert(purchase)
                        val productDetailsParamsList = BillingFlowParams.ProductDetailsParams.newBuilder()
                            .setProductDetails(productDetails)
                            .build().let {
                                listOf(it)
                            }
                        // The transaction id travels as the obfuscated account id and comes back with the purchase
                        val billingParams = BillingFlowParams.newBuilder()
                            .setProductDetailsParamsList(productDetailsParamsList)
                            .setObfuscatedAccountId(transID.id.toString())
                            .build()
                        // The result of this flow is delivered to onPurchasesUpdated, not returned
                        // here.
                        billingClient.launchBillingFlow(activity, billingParams)
                        LoggerUtils.logBackendCreateTransIdResult(0, "success", transID.id.toString(), _amount, _currency)
                    } else {
                        // Without a transaction id no row is saved and no flow opens.
                        LoggerUtils.logBackendCreateTransIdResult(0, "transcation_id null 2", "", _amount, _currency)
                    }
                    // Converts micros to units, for example 4990000 becomes 4.99. The values are
                    // kept for the revenue events sent after confirmation.
                    DataStoreUtils.putFloat("sp_price_amount", _amount.toFloat()/1000000)
                    DataStoreUtils.putString("sp_price_currency", _currency)
                } else {
                    // A non-zero backend status ends the attempt before Play is involved.
                    setProcessingPurchase(false)
                    safeToast(app, app.getString(R.string.purchas_failed_please_retry_2))
                    ErrorLogger.error("!!! Fetch Prepay Success, but get status != -0, with message: ${result.msg}")
                    LoggerUtils.logBackendCreateTransIdResult(result.status, result.msg, "", _amount, _currency)
                }
            } catch (e: Exception) {
                // Any failure while awaiting the backend clears the flag and asks the user to
                // retry.
                setProcessingPurchase(false)
                safeToast(app, app.getString(R.string.purchas_failed_please_retry_2))
                ErrorLogger.error("!!! Exception: Fetch Prepay ${e.message}")
            }catch (t: Throwable) {
                setProcessingPurchase(false)
                ErrorLogger.error("!!! Exception: Fetch Prepay ${t.message}")
            }
        }
    }

    fun processPurchases(purchasesList: List<Purchase>?) {
        ErrorLogger.log("!!! processPurchases: ${purchasesList?.size} purchase(s)")
        if (null != purchasesList) {
            for (purchase in purchasesList) {
                ErrorLogger.log("!!! BillingLifecycle=>  purchase $purchase")
                val id = purchase.accountIdentifiers?.obfuscatedAccountId

                if (TextUtils.isEmpty(id)) {
                    ErrorLogger.error("!!! Critical Error: obfuscatedAccountId must be not null")
                    val orderId = purchase.orderId
                    StatisticUtils("GOOGLE_RETURN_EMPTY_TRANS_ID").apply {
                        putString("orderId", orderId.orEmpty())
                    }.trackAll()
                    continue
                }
                scope.launch(Dispatchers.IO) {
                    // The obfuscated account id holds the transaction id of the local pending purchase
                    val transID = try {
                        // A non-numeric id becomes 0, which is used as a normal lookup key.
                        id?.toLong() ?: 0L
                    } catch (e: Exception) {
                        0L
                    }
                    val localPurchase = getDatabase().getPendingPurchaseDao()
                        .findPendingPurchaseWithTransID(transID)
                    ErrorLogger.log("!!! Found PendingPurcahse Info in LocalDB")
                    // Acts only on PURCHASED purchases, not pending ones, with a local row that
                    // belongs to the current user or has user id 0.
                    if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED &&
                        null != localPurchase && (localPurchase.userId == 0L || localPurchase.userId == CurrentUserHelper.getCurrentUserId())
                    ) {
                        //检查数据 查看是不是确认的数据
                        if (localPurchase.purchaseToken == null || localPurchase.orderId == null ||
                            localPurchase.packageName == null || localPurchase.hasPurchases != 1
                        ) {
                            localPurchase.packageName = purchase.packageName
                            localPurchase.orderId = purchase.orderId
                                ?.takeIf { it.isNotEmpty() }
                            localPurchase.purchaseToken = purchase.purchaseToken
                            ErrorLogger.log(" !!! Add full-information for PendingPurchase(id=$id)")
                            localPurchase.hasPurchases = 1
                            getDatabase().getPendingPurchaseDao().update(localPurchase)
                        } else {
                            ErrorLogger.log(" !!! PendingPurchase(id=$id) full-information already exsited in local DB")
                        }
                        // Consumption is attempted even for rows that were already complete, so a
                        // replayed purchase goes through consumption and confirmation again.
                        consumePurchase(localPurchase)
                    } else {
                        // This also covers purchases with no matching row or with a different
                        // user.
                        ErrorLogger.log("!!! Purchase State is not PURCHASED yet， no need to tell server")
                    }
                }
            }
        }
    }

    /**
     * Fetches the in-app purchases Play still reports as owned and sends them through the same
     * onPurchasesUpdated path as a new purchase. The query runs even when the readiness check
     * fails, which only logs.
     */
    fun queryPurchases() {
        scope.launch(Dispatchers.IO) {
            if (!billingClient.isReady) {
                ErrorLogger.log("!!! BillingLifecycle=>  queryPurchases: BillingClient is not ready")
            }
            StatisticUtils("QUERY_PURCHASE_FROM_GOOGLE").trackAll()
            val params = QueryPurchasesParams.newBuilder()
                .setProductType(BillingClient.ProductType.INAPP)
                .build()
            // The callback may run on a thread other than this coroutine.
            billingClient.queryPurchasesAsync(params) { billingResult, purchases ->
                onPurchasesUpdated(billingResult, purchases)
            }
        }
    }

    /**
     * Requires a login. It fetches the SKU list from the server and always ends in _onError, with
     * the list on success or null otherwise. That call sets skuItems on the main thread and asks
     * Play for details of every item.
     */
    fun querySkuDetails() {
        scope.launch(Dispatchers.IO) {
            // Despite its name, this is also the success path. A null or empty list selects the
            // built-in fallback items.
            val _onError: suspend (List<SkuItem>?) -> Unit = { skus ->
                withContext(Dispatchers.Main) {
                    // Fall back to the built-in items when the server gives none
                    if (skus.isNullOrEmpty()) {
                        skuItems = listOf(
                                SkuItem("30_diamonds", 30, false, "https://assets.example/static/iapsku/one.png"),
                                SkuItem("105_diamonds", 105, false, "https://assets.example/static/iapsku/one.png"),
                                SkuItem("203_diamonds", 203, false, "https://assets.example/static/iapsku/one.png"),
                                SkuItem("301_diamonds", 301, false, "https://assets.example/static/iapsku/one.png"),
                                SkuItem("525_diamonds", 525, false, "https://assets.example/static/iapsku/one.png"),
                                SkuItem("1043_diamonds", 1043, false, "https://assets.example/static/iapsku/one.png"),
                                SkuItem("2093_diamonds", 2093, false, "https://assets.example/static/iapsku/one.png"),
                                SkuItem("4193_diamonds", 4193, false, "https://assets.example/static/iapsku/one.png"))
                    } else {
                        skuItems = skus
                    }
                    // Builds one INAPP product entry per item. The answer comes back through
                    // onProductDetailsResponse.
                    val products = ArrayList<QueryProductDetailsParams.Product>()
                    skuItems.forEach {
                        QueryProductDetailsParams.Product.newBuilder()
                            .setProductId(it.skuId)
                            .setProductType(BillingClient.ProductType.INAPP)
                            .build()
                            .apply {
                                products.add(this)
                            }
                    }
                    ErrorLogger.log("!!! querySkuDetails")
                    QueryProductDetailsParams.newBuilder()
                        .setProductList(products)
                        .build().apply {
                            billingClient.queryProductDetailsAsync(this, this@BillingRepository)
                        }
                }
            }
            try {
                // 检查当前是否已经登录 登录后才能获取商品信息
                if(!CurrentUserHelper.isLogin){
                    // When not logged in, the fallback items are queried at once without
                    // contacting the server.
                    _onError(null)
                    return@launch
                }
                val result = ApiClient.getSkuApiService()
                    .fetchGooglePlaySkus2().await()
                // A null response returns without calling _onError, so skuItems stays unchanged
                // and Play is not queried.
                if (result == null) {
                    LoggerUtils.logBackendIapItemReturnResult(3, "response null")
                    return@launch
                }
                if (result.status == 0) {
                    var skus = result.data?.iapItem
                    if (skus == null || skus.isEmpty() ) {
                        LoggerUtils.logBackendIapItemReturnResult(1, "skus is empty")
                    } else {
                        LoggerUtils.logBackendIapItemReturnResult(0, "success")
                    }
                } else {
                    LoggerUtils.logBackendIapItemReturnResult(2, result.msg)
                }
                // Passes the server list only when the status is 0 and the list is non-empty. For
                // example, a status of 2 or an empty list leads to the fallback.
                _onError(result?.data?.iapItem?.takeIf { result.status == 0 && result.data?.iapItem != null && result.data?.iapItem!!.isNotEmpty() })
            } catch (e: Exception) {
                // Any failure, including a network error, falls back to the built-in list.
                _onError(null)
            }catch (t: Throwable) {
                _onError(null)
            }
        }
    }

    /**
     * Only logs. isReady turns false, so a later startConnection call reconnects.
     */
    override fun onBillingServiceDisconnected() {
        ErrorLogger.log("!!! onBillingServiceDisconnected")
    }

    /**
     * Reports every setup result to statistics. Only success leads to further queries.
     */
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        val status = billingResult.responseCode
        val message = billingResult.debugMessage
        ErrorLogger.log("!!! onBillingSetupFinished: $status $message")
        StatisticUtils("GOOGLE_IAP_CONNECT_RESULT").apply {
            putString("message", message)
            putString("status", status.toString())
        }.trackAll()
        when (status) {
            // Status 0 means the connection is ready. Product details load and owned purchases
            // replay in parallel coroutines.
            0 ->{
                querySkuDetails()
                /**
                 *  The billing client is ready. You can query purchases here.
                 *  This doesn't mean that your app is set up correctly in the console -- it just
                 *   means that you have a connection to the Billing service.
                 */
                queryPurchases()
            }
            else -> {}
        }
    }

    /**
     * Runs the DAO call on the calling thread. Both callers already run on IO.
     */
    fun deletePendingPurchase(purchase: PendingPurchase) {
        ErrorLogger.log("!!! Deleting Pending Purchase ($purchase)")
        getDatabase().getPendingPurchaseDao().delete(purchase)
    }

    /**
     * Refreshes the wallet first, then shows the dialog on whatever activity is in the foreground.
     * With no foreground activity it returns silently, without posting the success event.
     */
    fun displayPurchaseSuccessDialog(skuID: String) {
        WalletHelper.instance.fetchWalletAmount(true)
        val context: Context = app
        val activity = MyApplication.appForegroundTracker.currentActivity ?: return
        try {
            activity.runOnUiThread {
                if (activity is AppCompatActivity) {
                    val fm = activity.supportFragmentManager
                    // Looks up the diamond count of the paid SKU. When it is not found, the title
                    // starts with an empty string.
                    val item = MyApplication.instance!!.billingRepository.skuItems.firstOrNull { it.skuId == skuID }
                    val diamonds = if (item != null) {
                        item.diamonds.toString()
                    } else {
                        ErrorLogger.error("!!! Critical Bug: Did not find sku ID")
                        ""
                    }
                    val title = diamonds + app.getString(R.string.diamond_deposit_to_account_label)
                    val dialog = BillingSucceedDialog()
                    // Confirming the dialog opens the wallet screen.
                    dialog.confirmCallback = { WalletActivity.WalletLauncher.start(activity) }
                    dialog.arguments = Bundle().apply {
                        putString("param_title", title)
                    }
                    dialog.tryShow(fm)
                }
                // Posted inside the UI runnable for any activity type, including those that show
                // no dialog.
                EventBus.getDefault().post(NewPaySuccessEvent())
            }
        } catch (e: Exception) {
            val item = MyApplication.instance!!.billingRepository.skuItems.firstOrNull { it.skuId == skuID }
            val diamonds = if (item != null) {
                item.diamonds.toString()
            } else {
                ErrorLogger.error("!!! Critical Bug: Did not find sku ID")
                ""
            }
            val builder = CommonDialog.Builder(activity)
                .setTheme(R.raw.common_dialog_theme_recharge)
                .setTitle(context.getString(R.string.purchase_failed_title))
                .setMessage(diamonds + context.getString(R.string.diamond_deposit_to_account_label))
                .setPositiveButton(DialogButton(context.getString(R.string.ok)) { })
                .setNegativeButton(DialogButton(context.getString(R.string.top_up)) { WalletActivity.WalletLauncher.start(activity) })
                .setCancelable(false)
            // Posted to the main looper because this method is called from an IO coroutine.
            Handler(Looper.getMainLooper()).post { builder.show() }
        }
    }

    /**
     * Needs a purchase token, and does nothing without one. Only a successful consume continues to
     * processConfirmedPurchase on IO. Otherwise hasConsumed stays unchanged, so
     * processLocalConsumedPurchases will try to consume again.
     */
    fun consumePurchase(purchase: PendingPurchase) {
        val transId = purchase.transId
        StatisticUtils("START_TO_CONFIRM_PURCHASE").apply {
            putString("trans_id", transId.toString())
            putString("order_id", purchase.orderId.orEmpty())
        }.trackAll()
        purchase.purchaseToken?.let {
            val consumeParams = ConsumeParams.newBuilder().setPurchaseToken(it).build()
            billingClient.consumeAsync(consumeParams) { billingResult, _ ->
                if (billingResult.responseCode == BillingResponseCode.OK) {
                    scope.launch(Dispatchers.IO) {
                        processConfirmedPurchase(purchase)
                    }
                }
            }
        }
    }

    /**
     * Sends the row only when package name, SKU, order id and token are all present. A status 0
     * answer ends the purchase by clearing the flag and deleting the row, whether the server
     * applied it now or earlier. Any other answer keeps the row for a retry.
     */
    fun confirmPurchaseOnServer(purchase: PendingPurchase) {
        ErrorLogger.log(" !!! Sending PendingPurchase($purchase) to server now")
        if (purchase.packageName != null && purchase.skuId != null && purchase.orderId != null &&
            purchase.purchaseToken != null
        ) {
            scope.launch(Dispatchers.IO) {
                val request = ApiClient.getApiService().postConfirmPurchase(
                    ConfirmPurchaseBody(
                        purchase.transId,
                        requireNotNull(purchase.packageName),
                        purchase.skuId,
                        requireNotNull(purchase.orderId),
                        requireNotNull(purchase.purchaseToken)
                    )
                )
                try {
                    // A null response returns early, keeping the row and the flag.
                    val response = request.await() ?: return@launch
                    LoggerUtils.logConfirmPurchaseResult(response.status, response.msg, purchase.transId.toString(), purchase.orderId)
                    if (response.status == 0) {
                        val data = response.data!!
                        // A confirmResult of 0 means the server counts this purchase for the first
                        // time. Only then are the dialog, revenue event and refresh triggered.
                        if (data.confirmResult == 0) {
                            ErrorLogger.log("!!! Server ACK this purchased first time! (transID=${purchase.transId})")
                            displayPurchaseSuccessDialog(purchase.skuId)
                            // These are the price values saved by the most recent
                            // launchBillingFlow, not necessarily this purchase's.
                            val currency = DataStoreUtils.getString("sp_price_currency") ?: ""
                            val amount = DataStoreUtils.getFloat("sp_price_amount")
                            val eventValues = HashMap<String, Any>()
                            eventValues["af_currency"] = currency
                            eventValues["af_revenue"] = amount
                            AppsFlyerLib.getInstance().logEvent(MyApplication.instance, "AF_PAY_SUCCEED_BACKEND", eventValues)
                            LoggerUtils.v2(purchase.skuId, currency, amount)
                            // Reloads the product list after a new purchase.
                            querySkuDetails()
                        } else {
                            ErrorLogger.log("!!! Server already processed this purchased!(transID=${purchase.transId})")
                        }
                        setProcessingPurchase(false)
                        // Deleting the row stops processLocalConsumedPurchases from sending it
                        // again.
                        deletePendingPurchase(purchase)
                    } else {
                        setProcessingPurchase(false)
                        ErrorLogger.log("!!! Server response != 0, msg: ${response.msg}")
                    }
                } catch (e: Exception) {
                    setProcessingPurchase(false)
                    ErrorLogger.error("!!! Exception msg: ${e.message}")
                } catch (t: Throwable) {
                    ErrorLogger.error("!!! Throwable msg: ${t.message}")
                }
            }
        } else {
            ErrorLogger.log("!!! Critical Error: Confirmed Pending Purchase should not have null parameter")
        }
    }

    /**
     * Fetches the database instance on each call, using the application context.
     */
    fun getDatabase(): AppDatabase = AppDatabase.getInstance(MyApplication.appContext!!)

    /**
     * Stores the flag under a fixed key. It is true from the start of launchBillingFlow until a
     * failure or a server answer clears it.
     */
    fun setProcessingPurchase(isProcessing: Boolean) {
        DataStoreUtils.putBoolean("is_processing_purchase", isProcessing)
    }

    companion object {
        // For Singleton instantiation
        @Volatile private var instance: BillingRepository? = null

        /**
         * Uses double-checked locking with a volatile field. The first caller's app builds the
         * single instance, and later app arguments are ignored.
         */
        fun getInstance(app: MyApplication) =
            instance ?: synchronized(this) {
                instance ?: BillingRepository(app).also { instance = it }
            }
    }
}
