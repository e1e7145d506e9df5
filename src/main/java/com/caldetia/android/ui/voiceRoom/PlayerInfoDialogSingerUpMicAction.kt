/*
 * Result callback for a singer joining the mic: it ignores the Boolean result, hides progress and
 * closes the dialog.
 */
package com.caldetia.android.ui.voiceRoom

/**
 * 歌手上麦
 */
internal class PlayerInfoDialogSingerUpMicAction(
    private val dialog: PlayerInfoDialog
) : Function1<Boolean, Unit> {
    override fun invoke(result: Boolean) {
        dialog.hideProgress()
        dialog.dismiss()
    }
}
