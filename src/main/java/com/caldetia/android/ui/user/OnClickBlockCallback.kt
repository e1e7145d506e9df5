/*
 * Posts an UnblockedEvent with the player id and false on success. It differs from
 * ConfirmBlockResultCallback only in that flag.
 */
package com.caldetia.android.ui.user

import com.caldetia.android.event.UnblockedEvent
import org.greenrobot.eventbus.EventBus

class OnClickBlockCallback(private val playerId: Long) : (Boolean) -> Unit {

    override fun invoke(isSucceed: Boolean) {
        if (isSucceed) {
            EventBus.getDefault().post(UnblockedEvent(playerId, false))
        }
    }
}
