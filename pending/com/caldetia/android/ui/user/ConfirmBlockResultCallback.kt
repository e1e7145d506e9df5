package com.caldetia.android.ui.user

import com.caldetia.android.event.UnblockedEvent
import rd.c_2

class ConfirmBlockResultCallback(private val userId: Long) : (Boolean) -> Unit {

    override fun invoke(isSucceed: Boolean) {
        // The unblocked event is posted only on success, flagged true to tell this path apart from
        // the block-click one.
        if (isSucceed) {
            c_2.b().f(UnblockedEvent(userId, true))
        }
    }
}
