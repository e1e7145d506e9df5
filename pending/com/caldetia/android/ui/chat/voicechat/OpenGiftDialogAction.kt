package com.caldetia.android.ui.chat.voicechat

import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.gift.ChatGiftDialog
import com.caldetia.android.ui.gift.data.GiftReceiver

class OpenGiftDialogAction(private val activity: PayVoiceChatActivity) : () -> Unit {
    override fun invoke() {
        // Does nothing if the call info is missing, so the gift receiver is never built from
        // nulls.
        val payVoiceChatInfo = activity.payVoiceChatInfo ?: return
        PayVoiceChatActivity.logPanelAction("gift_send")
        // The gift-area log passes null target, image and name, even though the call info is
        // available.
        LoggerUtils.logGiftAreaView("on_call", targetId = null, otherImage = null, otherName = null)
        ChatGiftDialog.Launcher.show(
            activity.supportFragmentManager,
            "on_call",
            GiftReceiver(
                receiverAvatar = payVoiceChatInfo.targetAvatar,
                receiverNickName = payVoiceChatInfo.targetNickName,
                receiverId = payVoiceChatInfo.targetId,
            ),
            null, ShowSendGiftDialogCallback.instance
        )
    }
}
