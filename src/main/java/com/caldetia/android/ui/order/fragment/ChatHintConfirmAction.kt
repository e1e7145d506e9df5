/*
 * Confirms the chat hint by sending a fixed string resource as a private text to the order's
 * player, then opens the chat.
 */
package com.caldetia.android.ui.order.fragment

import com.caldetia.android.R
import com.caldetia.android.ui.utils.getLitaString
import app.chat.messaging.TencentImHelper

internal class ChatHintConfirmAction(private val fragment: MakeOrderFragment) : () -> Unit {
    override fun invoke() {
        val text = getLitaString(R.string.chat_kol_hint_confirm_btn_msg)
        TencentImHelper.getInstance().sendPrivateChatText(fragment.viewModel.order.playerID, text)
        fragment.openChat()
    }
}
