/*
 * Implements the alpha player's action callbacks with empty bodies, so video size changes,
 * playback start and playback end trigger nothing here.
 */
package com.caldetia.android.ui.userCenter.backpack

import com.ss.ugc.android.alpha_player.IPlayerAction
import com.ss.ugc.android.alpha_player.model.ScaleType

class AlphaPlayerActionListener : IPlayerAction {
    override fun onVideoSizeChanged(videoWidth: Int, videoHeight: Int, scaleType: ScaleType) {
    }

    override fun startAction() {
    }

    override fun endAction() {
    }

}
