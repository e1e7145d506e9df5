package com.caldetia.android.ui.user

import com.caldetia.android.event.UnblockedEvent
import org.greenrobot.eventbus.EventBus

/** Invoked when the result of user unblocked ready. */
internal class UserDetailOnClickBlockAction(private val playerId: Long) : (Boolean) -> Unit {
    /**
     * Posts only on success; false in the event marks an unblock rather than a block.
     */
    override fun invoke(isSucceed: Boolean) {
        if (isSucceed) EventBus.getDefault().post(UnblockedEvent(playerId, false))
    }
}
