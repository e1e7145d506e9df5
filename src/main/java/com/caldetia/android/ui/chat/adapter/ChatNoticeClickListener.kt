/*
 * Maps a click to one of five actions by type code and casts target and payload for each branch.
 * Branch 2 reverses the usual roles: payload is the view and target is the item. Every type above
 * 3 falls through to the room-guide branch.
 */
package com.caldetia.android.ui.chat.adapter

import android.view.View
import clickhook.ViewClickHook
import com.caldetia.android.data.model.NotificationItem
import com.caldetia.android.data.model.Skill
import com.caldetia.android.event.SVipLevelUpdateEvent
import com.caldetia.android.ui.gift.view.GiftBannerNewUserView
import com.caldetia.android.ui.messageCenter.view.NotificationItemView
import com.caldetia.android.ui.svip.SVipUpgradedDialog
import com.caldetia.android.ui.voiceRoom.ChannelMessage
import com.caldetia.android.ui.voiceRoom.RoomChatAdapter

class ChatNoticeClickListener(
    private val type: Int,
    private val target: Any?,
    private val payload: Any?
) : View.OnClickListener {

    override fun onClick(v: View) {
        when(type) {
            0 -> {
                target as SkillActionCallback
                ViewClickHook.onViewClick(v)
                target.onSkillActionClick(payload as Skill)
            }
            1 -> {
                target as GiftBannerNewUserView
                ViewClickHook.onViewClick(v)
                // Both calls use safe calls, so a null controller or panel skips them. The panel
                // action runs before the room is closed.
                target.giftDialogController?.giftPanel?.onAction()
                target.giftDialogController?.closeRoom()
            }
            2 -> {
                (payload as NotificationItemView).onNotificationClick(target as NotificationItem)
            }
            3 -> {
                // The whole click, including the view, is handed to a static helper on the dialog.
                SVipUpgradedDialog.onLevelUpClick(target as SVipUpgradedDialog, payload as SVipLevelUpdateEvent, v)
            }
            else -> {
                val holder = target as RoomChatAdapter.GuideHolder
                val message = payload as ChannelMessage
                ViewClickHook.onViewClick(v)
                holder.listener.onContentClick(message)
            }
        }
        
    }

}
