/*
 * Pays for an order by posting its id to the v2 API, then branches on the response status. Loading
 * is hidden before any branch runs and in both catch paths.
 */
package com.caldetia.android.ui.order

import com.android.billingclient.api.v_2
import com.caldetia.android.R
import com.caldetia.android.data.body.kolLotteryPayBody
import com.caldetia.android.data.model.Order
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.view.AppToast
import com.caldetia.android.ui.wallet.TopUpActivity
import logging.ErrorLogger

internal class PayOrderAction(private val order: Order, private val handler: OrderActionHandler) {

    suspend operator fun invoke() {
        try {
            val response = ApiClient.apiServiceV2.postkolLotteryPay(kolLotteryPayBody(order.id)).await()
            handler.hideLoading()
            when (response.status) {
                0 -> {
                    AppToast.showResource(R.string.topic_recommod_success)
                    // Success shows a string-resource toast and reports ActionType.PAY to the
                    // handler.
                    handler.onReceiveHandleSucceed(order, ActionType.PAY)
                }
                // Status 20 shows a message and opens TopUpActivity tagged "order_now".
                20 -> {
                    AppToast.showResource(R.string.download_file_format)
                    TopUpActivity.TopUpLauncher.start(handler.activity, "order_now")
                }
                else -> {
                    // Any other status shows response.msg only when v_2.e accepts it.
                    if (v_2.e(response.msg)) handler.showToast(response.msg)
                }
            }
        } catch (e: Exception) {
            handler.hideLoading()
            // A null message is logged as the text "null".
            ErrorLogger.log(e.message.toString())
        } catch (throwable: Throwable) {
            handler.hideLoading()
            ErrorLogger.log(throwable.message.toString())
        }
    }
}
