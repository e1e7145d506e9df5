/*
 * Tracks a KOL order message click, then asks WalletHelper for the wallet amount. The balance it
 * supplies is handed to onKolOrderBalanceChecked together with every constructor value.
 */
package com.caldetia.android.ui.chat.adapter

import android.app.Activity
import android.view.View
import com.caldetia.android.data.model.ChatMessageItem
import com.caldetia.android.data.model.KOLMessage
import com.caldetia.android.data.model.KOLOrder
import com.caldetia.android.ui.wallet.WalletHelper
import tracking.ClickTracker

/**
 * KOL订单消息的点击：先拉取钱包信息，再执行回调
 **/
class KolOrderClickListener(val kolOrder: KOLOrder, val activity: Activity?,
    val actionHandler: ChatActionHandler, val kolMessage: KOLMessage,
    val item: ChatMessageItem, val position: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        ClickTracker.trackViewClick(v)
        // Position and the other values are the ones captured at construction and are not re-read
        // when the callback runs. Nothing follows the fetch unless the callback is invoked.
        WalletHelper.getInstance().fetchWalletAmount(callback = { balance -> onKolOrderBalanceChecked(balance, kolOrder, activity,
            actionHandler, kolMessage, item, position) })
    }
}
