/*
 * Keeps one shared, in-memory copy of the logged-in user's wallet and diamond balances, and
 * fetches each from the server only when it is missing or a refresh is forced. Each fetch checks
 * the login state and then the cache. On a miss it runs the request on the IO scope, then switches
 * to Main to update the cache, call the callback and post an EventBus update event. onLogout
 * clears both values, so the next fetch goes to the network.
 */
package com.caldetia.android.ui.wallet

import com.caldetia.android.data.model.DiamondAmount
import com.caldetia.android.data.remote.HttpResponse
import com.caldetia.android.event.UpdateDiamondEvent
import com.caldetia.android.event.WalletUpdateEvent
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.network.ApiService
import com.caldetia.android.ui.utils.CurrentUserHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

class WalletHelper {

    /**
     * Last wallet balance from a successful fetch; null means not fetched yet or cleared by
     * onLogout.
     */
    var walletAmount: Double? = null
    var diamondAmount: Double? = null

    val scope = CoroutineScope(Dispatchers.IO)

    companion object {
        // The synchronized lazy builds at most one instance even if several threads ask for it
        // first.
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { WalletHelper() }

        /** The shared instance, for callers that fetch it with a call. */
        @JvmName("getInstanceFun")
        fun getInstance(): WalletHelper = instance
    }

    /** Drops the cached balances of the user who logged out. */
    fun onLogout() {
        walletAmount = null
        diamondAmount = null
    }

    fun fetchWalletAmount(forceRefresh: Boolean = false, callback: ((Double?) -> Unit)? = null) {
        // Without a login the method returns without ever calling the callback.
        if (!CurrentUserHelper.isLogin()) {
            return
        }
        val amount = walletAmount
        // A cache hit answers at once on the caller's thread: with walletAmount 12.5 and
        // forceRefresh false, the callback gets 12.5 and no request is made.
        if (amount != null && !forceRefresh) {
            callback?.invoke(amount)
        } else {
            scope.launch(Dispatchers.IO) {
                try {
                    val response = ApiClient.apiService.fetchUserWallet().await()
                    // A non-zero status counts as failure, so the callback gets null and the
                    // cached value stays as it was.
                    if (response.status != 0) {
                        withContext(Dispatchers.Main) {
                            callback?.invoke(null)
                        }
                        return@launch
                    }
                    withContext(Dispatchers.Main) {
                        // A successful response with no wallet leaves the cache untouched, calls
                        // no callback and posts no event.
                        response.wallet?.let { wallet ->
                            walletAmount = wallet.amount
                            callback?.invoke(wallet.amount)
                            EventBus.getDefault().post(WalletUpdateEvent(wallet))
                        }
                    }
                } catch (e: Exception) {
                    // Any failure, including one thrown by await, reaches the callback as null on
                    // the main thread.
                    withContext(Dispatchers.Main) {
                        callback?.invoke(null)
                    }
                } catch (t: Throwable) {
                    withContext(Dispatchers.Main) {
                        callback?.invoke(null)
                    }
                }
            }
        }
    }

    /**
     * Follows the same login, cache and refresh steps as fetchWalletAmount, but for diamonds
     * through the V2 service, and both arguments are required.
     */
    fun fetchDiamondAmount(forceRefresh: Boolean, callback: ((Double?) -> Unit)?) {
        if (!CurrentUserHelper.isLogin()) {
            return
        }
        val amount = diamondAmount
        if (amount != null && !forceRefresh) {
            callback?.invoke(amount)
        }else {
            scope.launch(Dispatchers.IO) {
                try {
                    val response = ApiService.LiveApiRequests.fetchDiamondAmount2(ApiClient.apiServiceV2).await() as HttpResponse<DiamondAmount>
                    if (response.status!= 0) {
                        withContext(Dispatchers.Main) {
                            callback?.invoke(null)
                        }
                        return@launch
                    }
                    withContext(Dispatchers.Main) {
                        // A null data body leaves the cache untouched, calls no callback and posts
                        // no event.
                        response.data?.let { diamondData ->
                            diamondAmount = diamondData.amount
                            callback?.invoke(diamondData.amount)
                            EventBus.getDefault().post(UpdateDiamondEvent(diamondData))
                        }
                    }
                } catch (e: Exception) {
                    withContext(Dispatchers.Main) {
                        callback?.invoke(null)
                    }
                } catch (t: Throwable) {
                    withContext(Dispatchers.Main) {
                        callback?.invoke(null)
                    }
                }
            }
        }
    }
}
