package com.caldetia.android.ui.voiceRoom

import com.app.hubert.guide.core.a_2
import guide.GuideListener

/**
 * Forwards guide events to the room listener; if that listener is null, the events are dropped.
 */
class GuideListenerDelegate(listener: VoiceRoomActivity.RoomGuideListener?) : GuideListener {
    val delegate: GuideListener? = listener

    override fun onShow(controller: a_2) {
        delegate?.onShow(controller)
    }

    override fun onRemoved(controller: a_2) {
        delegate?.onRemoved(controller)
    }
}
