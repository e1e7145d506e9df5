/*
 * A result callback for an unblock request. It always hides loading, and on success with a known
 * playerDetail it logs the unlock, hides unblockLayout and posts UnblockedEvent. Then the fragment
 * handles onUnblocked, refreshes its state and reloads the chat list.
 */
package com.caldetia.android.ui.chat.fragment

import com.caldetia.android.data.model.PlayerDetail
import com.caldetia.android.event.UnblockedEvent
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.utils.setVisible
import org.greenrobot.eventbus.EventBus

internal class ChatHomeFragmentUpdateUnblockedLayout21(
    private val fragment: ChatHomeFragment,
    private val playerDetail: PlayerDetail?
): (Boolean) -> Unit {


    override fun invoke(isSuccess: Boolean) {
        fragment.hideLoading()
        // On failure only loading is cleared, and the unblock layout stays visible.
        if (isSuccess) {
            playerDetail?.let { detail ->
                LoggerUtils.logUnlockClick(
                    "popup",
                    detail.id.toString()
                )
                fragment.binding.unblockLayout.setVisible(false)
                // Posted on the default EventBus so that subscribers elsewhere learn of the
                // unblock.
                EventBus.getDefault().post(UnblockedEvent(detail.id, false))
                fragment.onUnblocked(detail)
                fragment.refreshUnblockedState()
                fragment.refreshChatList()
            }
        }
    }
}
