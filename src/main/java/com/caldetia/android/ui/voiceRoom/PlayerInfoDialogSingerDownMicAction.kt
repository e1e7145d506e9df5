/*
 * Result callback for a singer leaving the mic: it ignores the result, hides progress and closes
 * the dialog.
 */
package com.caldetia.android.ui.voiceRoom

/**
 * 歌手下麦
 */
internal class PlayerInfoDialogSingerDownMicAction(
    private val dialog: PlayerInfoDialog
) : Function1<Any?, Unit> {
    override fun invoke(result: Any?) {
        dialog.hideProgress()
        dialog.dismiss()
    }
}
