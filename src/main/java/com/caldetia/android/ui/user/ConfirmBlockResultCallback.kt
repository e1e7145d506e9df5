/*
 * Posts an UnblockedEvent carrying the user id and true when the request succeeded. A failure
 * posts nothing.
 */
package com.caldetia.android.ui.user

import com.caldetia.android.event.UnblockedEvent
import org.greenrobot.eventbus.EventBus

class ConfirmBlockResultCallback(private val userId: Long) : (Boolean) -> Unit {

    override fun invoke(isSucceed: Boolean) {
        if (isSucceed) {
            EventBus.getDefault().post(UnblockedEvent(userId, true))
        }
    }
}
