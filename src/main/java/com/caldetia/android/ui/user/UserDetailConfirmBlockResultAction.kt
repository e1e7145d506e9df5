package com.caldetia.android.ui.user

import com.caldetia.android.event.UnblockedEvent
import org.greenrobot.eventbus.EventBus

/** Invoked when the result of blocking user ready, true - succeed, false - failed. */
internal class UserDetailConfirmBlockResultAction(private val userId: Long) : (Boolean) -> Unit {
    /**
     * A failed block posts nothing, so listeners see only a successful change; the event carries
     * true to mark a block.
     */
    override fun invoke(isSucceed: Boolean) {
        if (isSucceed) EventBus.getDefault().post(UnblockedEvent(userId, true))
    }
}
