/*
 * Handles a click on the floating video view. It sets the RTC room state, starts the presenter's
 * exitRoom on the IO dispatcher and posts LiveMinDismissEvent without waiting for the exit to
 * finish.
 */
package com.caldetia.android.ui.chat.voicechat

import com.caldetia.android.event.LiveMinDismissEvent
import com.caldetia.android.utils.RtcEngineHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class VideoRoomExitListener(@JvmField val onExit: FloatVideoRoomPresenter) :
    FloatingVideoRoomView.ClickListener {
    override fun onClicked() {
        val instance = RtcEngineHolder.getInstance()
        instance.setRoomState(21)
        CoroutineScope(Dispatchers.IO).launch { onExit.exitRoom() }
        EventBus.getDefault().post(LiveMinDismissEvent())
    }
}
