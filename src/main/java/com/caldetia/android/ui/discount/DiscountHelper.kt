/*
 * Keeps the app-wide lottery discount state in a lazily created singleton. fetchLotteryResult
 * requests the result on an IO scope and, on status 0, applies it on the main thread through
 * setLotteryResult. That setter stores the result and its status, tells each observer whether the
 * discount is active, and posts the lucky-wheel style event.
 */
package com.caldetia.android.ui.discount

import com.caldetia.android.data.model.LotteryResult
import com.caldetia.android.event.LuckyWheelStyleChangeEvent
import com.caldetia.android.ui.firstRecharge.FirstRechargeHelper
import com.caldetia.android.ui.network.ApiClient

import kotlin.LazyThreadSafetyMode

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import logging.ErrorLogger

import org.greenrobot.eventbus.EventBus

class DiscountHelper {

    private var status: Int? = null
    /**
     * SupervisorJob keeps one failed fetch from cancelling the scope for later fetches.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    @set:JvmName("assignLotteryResult")
    var lotteryResult: LotteryResult? = null
    private val observers = mutableListOf<DiscountObserver>()

    var useNewLuckyWheel = true
    fun addObserver(ob: DiscountObserver) {
        // Duplicate registrations are ignored, so each observer is notified once per update.
        if (ob !in observers) observers.add(ob)
    }

    fun removeObserver(ob: DiscountObserver) {
        observers.remove(ob)
    }

    fun fetchLotteryResult() {
        scope.launch {
            try {
                val response = ApiClient.apiService.fetchLotteryResult().await()
                if (response.status == 0) {
                    withContext(Dispatchers.Main) {
                        setLotteryResult(response.result)
                        // One-shot flag: it is cleared before the refund fetch, so later results
                        // skip that fetch until the flag is set again.
                        if (FirstRechargeHelper.needRefreshRefundInfo) {
                            FirstRechargeHelper.needRefreshRefundInfo = false
                            FirstRechargeHelper.fetchFirstOrderRefundInfo()
                        }
                    }
                }
            } catch (e: Exception) {
                ErrorLogger.log("Failed to get lotteryResult for DiscountHelper: ${e.message}")
            } catch (e: Throwable) {
                // Also catches throwables that are not Exceptions, so they are logged instead of
                // escaping the coroutine.
                ErrorLogger.log("Failed to get lotteryResult for DiscountHelper: ${e.message}")
            }
        }
    }

    /**
     * Active only when a result exists with status 1. Pending when there is no result or the
     * status is 0. Any other status is neither.
     */
    val isActive: Boolean
        get() {
            if (lotteryResult == null) {
                return false
            }
            return status != null && (status == 1)
        }

    val isPending: Boolean
        get() {
            // Without a lottery result yet, the state counts as pending.
            if (lotteryResult == null) {
                return true
            }
            return status != null && (status == 0)
        }

    fun setLotteryResult(value: LotteryResult?) {
        lotteryResult = value
        status = value?.status
        // Observers are notified before useNewLuckyWheel changes, so any of them that reads it
        // sees the previous style.
        observers.forEach {
            it.update(isActive)
        }

        // A null result, or one without the flag, falls back to the new wheel.
        useNewLuckyWheel = value?.useNewLuckyWheel ?: true

        EventBus.getDefault().post(LuckyWheelStyleChangeEvent(useNewLuckyWheel))
    }

    /** After an order used the lottery discount: the server's state of it is fetched again. */
    fun consumeLottery() {
        fetchLotteryResult()
    }

    interface DiscountObserver {
        fun update(isActive: Boolean)
    }

    companion object {
        private val lazyInstance = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            DiscountHelper()
        }

        val instance: DiscountHelper
            get() = lazyInstance.value

        /** The shared instance, for callers that fetch it with a call. */
        @JvmName("getInstanceFun")
        fun getInstance(): DiscountHelper = instance

        @JvmStatic
        fun DiscountHelper.applyLotteryDiscount(price: Double): Double {
            var merchantPrice = price
            if (lotteryResult?.discount != null) {
                // Example: price 100 with discount 0.2 gives 100 - 0.2*100 = 80. A discount of 1
                // or more clamps the price to 0.
                merchantPrice -= (lotteryResult?.discount?.toDouble() ?: 0.0) * merchantPrice
                if (merchantPrice <= 0) {
                    merchantPrice = 0.0
                }
            }
            return merchantPrice
        }

        @JvmStatic
        fun DiscountHelper.applyDiscountRate(
            price: Double,
            rate: Double
        ): Double {
            var merchantPrice = price
            // The caller supplies the rate, and the stored result is not read. For example, price
            // 50 at rate 0.1 gives 45.
            merchantPrice -= (rate * merchantPrice)
            if (merchantPrice <= 0) {
                merchantPrice = 0.0
            }
            return merchantPrice
        }
    }
}
