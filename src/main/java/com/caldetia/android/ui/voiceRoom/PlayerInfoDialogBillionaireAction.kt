/*
 * Shows the billionaire badge by making the given view visible, loading a bundled PAG asset into
 * it and playing it; a repeat count of 0 makes PAGView loop without end.
 */
package com.caldetia.android.ui.voiceRoom

import com.caldetia.android.ui.utils.setVisible
import org.libpag.PAGFile
import org.libpag.PAGView

/**
 * 显示神豪标识
 */
internal class PlayerInfoDialogBillionaireAction(
    private val dialog: PlayerInfoDialog
) : Function1<PAGView, Unit> {
    override fun invoke(animationView: PAGView) {
        animationView.setVisible(true)
        animationView.setComposition(
            PAGFile.Load(dialog.context?.assets, "player_info_billionaire.pag"))
        animationView.setRepeatCount(0)
        animationView.setScaleMode(1)
        animationView.play()
    }
}
