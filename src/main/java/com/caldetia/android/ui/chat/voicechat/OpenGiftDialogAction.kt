/*
 * Opens the gift dialog aimed at the other side of the call currently shown. Before opening it, it
 * logs the panel click and the gift area view.
 */
package com.caldetia.android.ui.chat.voicechat

import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.gift.ChatGiftDialog
import com.caldetia.android.ui.gift.data.GiftReceiver

class OpenGiftDialogAction(private val activity: PayVoiceChatActivity) : () -> Unit {
    override fun invoke() {
        // With no call shown, nothing is logged and no dialog opens.
        val payVoiceChatInfo = activity.payVoiceChatInfo ?: return
        PayVoiceChatActivity.logPanelAction("gift_send")
        LoggerUtils.logGiftAreaView("on_call", roomId = null, roomName = null, roomType = null)
        // The receiver is built from the call's target avatar, nick and id.
        ChatGiftDialog.Launcher.show(
            activity.supportFragmentManager,
            "on_call",
            GiftReceiver(
                avatar = payVoiceChatInfo.targetAvatar,
                nick = payVoiceChatInfo.targetNick,
                userId = payVoiceChatInfo.targetId,
            ),
            null, SendGiftCallback
        )
    }
}
