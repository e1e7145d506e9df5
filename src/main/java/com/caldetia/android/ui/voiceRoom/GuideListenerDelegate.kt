/*
 * Forwards guide show and remove events to an optional wrapped GuideListener; when it is null,
 * both events are dropped.
 */
package com.caldetia.android.ui.voiceRoom

import com.app.hubert.guide.core.Controller
import guide.GuideListener

class GuideListenerDelegate(listener: GuideListener?) : GuideListener {
    val delegate: GuideListener? = listener

    override fun onShow(controller: Controller) {
        delegate?.onShow(controller)
    }

    override fun onRemoved(controller: Controller) {
        delegate?.onRemoved(controller)
    }
}
