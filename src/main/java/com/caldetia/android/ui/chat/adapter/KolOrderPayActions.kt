/*
 * Pays for a KOL order from a chat message once the wallet balance is known.
 * onKolOrderBalanceChecked rejects a missing or too small balance locally and otherwise launches
 * payKolOrder. payKolOrder posts the payment and, on success, refreshes orders, opens a chat with
 * the KOL and reports the message through the action handler.
 */
package com.caldetia.android.ui.chat.adapter

import android.app.Activity
import com.caldetia.android.R
import com.caldetia.android.data.body.kolLotteryPayBody
import com.caldetia.android.data.model.ChatMessageItem
import com.caldetia.android.data.model.KOLMessage
import com.caldetia.android.data.model.KOLOrder
import com.caldetia.android.data.model.User
import com.caldetia.android.event.UpdateOrderEvent
import com.caldetia.android.ui.chat.ChatActivity
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.view.AppToast
import com.caldetia.android.ui.wallet.TopUpActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun onKolOrderBalanceChecked(
    balance: Double?,
    kolOrder: KOLOrder,
    activity: Activity?,
    actionHandler: ChatActionHandler,
    kolMessage: KOLMessage,
    item: ChatMessageItem,
    position: Int
) {
    // A null balance is treated as a failed balance lookup, and nothing is paid.
    if (balance == null) {
        AppToast.showResource(R.string.hy_network_error)
        return
    }

    // A missing amount counts as 0.0. The check is strict, so a balance of 5.0 against 8.0 sends
    // the user to top up, while 8.0 against 8.0 proceeds.
    val required = kolOrder.factAmount ?: 0.0
    if (balance < required) {
        AppToast.showResource(R.string.hy_balance_insufficient)
        activity?.let { TopUpActivity.TopUpLauncher.start(it, "") }
        return
    }

    // The payment runs on the main thread, where its toasts can show, in a new scope that nothing
    // cancels, so it continues even after the screen is gone.
    CoroutineScope(kotlinx.coroutines.Dispatchers.Main).launch {
        payKolOrder(kolOrder, activity, actionHandler, kolMessage, item, position)
    }
}

private suspend fun payKolOrder(
    kolOrder: KOLOrder,
    activity: Activity?,
    actionHandler: ChatActionHandler,
    kolMessage: KOLMessage,
    item: ChatMessageItem,
    position: Int
) {
    // Network and parse errors show a network error toast and refresh the order state.
    kotlin.runCatching {
        val httpResult =
            ApiClient.apiService
                .postkolLotteryPay(kolLotteryPayBody(kolOrder.id ?: 0))
                .await()
        // Status 0 is success and status 20 is an insufficient balance, handled like the local
        // check above. Any other status shows at most the server's message, depending on a check
        // of msg.
        if (httpResult.status == 0) {
            org.greenrobot.eventbus.EventBus.getDefault().post(UpdateOrderEvent())
            AppToast.showResource(R.string.hy_kol_order_paid_success)
            // The chat partner is built from the order's KOL fields, with 0 and empty strings for
            // missing values.
            val user = User(
                kolOrder.kolId ?: 0,
                kolOrder.avatarUrl ?: "",
                kolOrder.nick ?: "",
                false,
                "",
                ""
            )
            activity?.let { ChatActivity.Companion.start(it, user, "personal_page") }
            actionHandler.onKolMessageClick(kolMessage, item, true)
        } else if (httpResult.status == 20) {
            AppToast.showResource(R.string.hy_balance_insufficient)
            activity?.let { TopUpActivity.TopUpLauncher.start(it, "") }
        } else {
            if (com.android.billingclient.api.v_2.e(httpResult.msg)) {
                AppToast.showOnAnyThread(httpResult.msg)
            }
        }
    }.onFailure {
        AppToast.showResource(R.string.hy_network_error)
        org.greenrobot.eventbus.EventBus.getDefault().post(UpdateOrderEvent())
    }
}
