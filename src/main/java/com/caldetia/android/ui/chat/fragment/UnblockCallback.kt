/*
 * Handles an unblock request's result. Loading is always hidden, and on success the player's
 * blocking flag is cleared, the unblock layout hidden, UnblockedEvent posted and the detail, chat
 * state and messages refreshed.
 */
package com.caldetia.android.ui.chat.fragment

import com.caldetia.android.event.UnblockedEvent
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.utils.setVisible
import org.greenrobot.eventbus.EventBus

internal class UnblockCallback(val fragment: ChatHomeFragment, val playerId: Long) :
    Function1<Boolean, Unit> {
    override fun invoke(result: Boolean) {
        fragment.hideLoading()
        if (result) {
            // With a null playerDetail none of the success steps run.
            fragment.playerDetail?.apply {
                blocking = false
                LoggerUtils.logUnblockPlayer("popup", playerId.toString())
                fragment.binding.unblockLayout.setVisible(false)
                EventBus.getDefault().post(UnblockedEvent(playerId, false))

                fragment.showPlayerDetail(fragment.playerDetail)
                fragment.refreshChatState()
                fragment.refreshMessages()
            }
        }
    }

}
