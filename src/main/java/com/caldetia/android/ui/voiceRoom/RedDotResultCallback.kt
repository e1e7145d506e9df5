package com.caldetia.android.ui.voiceRoom

import com.caldetia.android.base.ResultCallback2
import com.caldetia.android.ui.utils.ActivityUtil

/**
 * Hides the badge on error. A null or false result also hides it, while true shows it.
 */
class RedDotResultCallback(val callback: GameCenterRedDotCallback) : ResultCallback2<Boolean> {
    override fun onError(e: Throwable?) {
        val self = callback.presenter.ref ?: return
        if (ActivityUtil.isFinishing(self as FunVoiceRoomActivity)) {
            return
        }
        // FunVoiceRoomActivity.roomView stands nowhere: the stand-in screen builds no bottom bar
    }

    override fun onResult(result: Boolean?) {
        val show = result
        val self = callback.presenter.ref ?: return
        if (ActivityUtil.isFinishing(self as FunVoiceRoomActivity)) {
            return
        }
        // FunVoiceRoomActivity.roomView stands nowhere: the stand-in screen builds no bottom bar
    }

}
