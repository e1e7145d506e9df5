/*
 * Gives the alpha player empty action callbacks, so start, end and video size changes have no
 * effect here.
 */
package com.caldetia.android.ui.voiceRoom

import com.ss.ugc.android.alpha_player.IPlayerAction
import com.ss.ugc.android.alpha_player.model.ScaleType

class NoOpPlayerAction : IPlayerAction {
    override fun endAction() {
    }

    override fun onVideoSizeChanged(width: Int, height: Int, scaleType: ScaleType) {
    }

    override fun startAction() {
    }
}
