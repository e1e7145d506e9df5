/*
 * Runs after the user confirms blocking: it logs the click, asks the view model to block the user,
 * and on success marks the cached player detail as blocking and broadcasts the change.
 */
package com.caldetia.android.ui.chat.fragment

import com.caldetia.android.event.UnblockedEvent
import com.caldetia.android.ui.common.LoggerUtils

/**
 * Blocks the chat with the given user and refreshes the fragment once the block succeeded.
 */
internal class ConfirmBlockAction(
    private val userId: Long,
    private val fragment: ChatHomeFragment
) : () -> Unit {
    override fun invoke() {
        LoggerUtils.logBlockClick(userId.toString())
        fragment.chatMessageVM.imChatBlock(userId) { obj ->
            if (obj as Boolean) {
                val playerInfoV2 = fragment.playerDetail
                if (playerInfoV2 != null) {
                    playerInfoV2.blocking = true
                    // Posted on the default EventBus before the fragment refreshes itself,
                    // carrying the user id and true.
                    org.greenrobot.eventbus.EventBus.getDefault().post(UnblockedEvent(userId, true))
                    fragment.updatePlayerDetail(fragment.playerDetail)
                    fragment.refreshBlockButtons()
                    fragment.refreshChatHeader()
                }
            }
        }
    }
}
