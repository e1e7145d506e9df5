/*
 * Handles the result of the mini chat's unblock request. The loading dialog hides in every case.
 * Only on success with a known player does it clear blocking, log the click, hide the unblock bar,
 * post an UnblockedEvent, and refresh the follow button and input bar.
 */
package com.caldetia.android.ui.chat.fragment

import com.caldetia.android.data.model.PlayerDetail
import com.caldetia.android.event.UnblockedEvent
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.utils.setVisible

class UnblockedLayoutCallback(
    private val fragment: MiniChatHomeFragment,
    private val playerDetail: PlayerDetail?,
) : Function1<Boolean, Unit> {
    override fun invoke(succeed: Boolean) {
        fragment.hideLoading()
        if (succeed) {
            playerDetail?.let {
                it.blocking = false
                LoggerUtils.logUnlockClick("popup", it.id.toString())
                fragment.binding.unblockLayout.setVisible(false)
                org.greenrobot.eventbus.EventBus.getDefault().post(UnblockedEvent(it.id, false))
                fragment.updateFollowButton(it)
                fragment.updateChatStatusLayout()
            }
        }
    }
}
