/*
 * Implements IPlayerAction with empty bodies, so start, end and video size change events from the
 * player are ignored.
 */
package com.caldetia.android.ui.voiceRoom

import com.ss.ugc.android.alpha_player.IPlayerAction
import com.ss.ugc.android.alpha_player.model.ScaleType

class AlphaPlayerActionNoop : IPlayerAction {
    override fun startAction() {
    }

    override fun endAction() {
    }

    override fun onVideoSizeChanged(x: Int, y: Int, modelScaleType: ScaleType) {
    }
}
