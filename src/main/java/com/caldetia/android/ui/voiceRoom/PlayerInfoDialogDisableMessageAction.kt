/*
 * Mutes the dialog's user in the room: it shows progress, posts the request and lets
 * BanChatObserver handle the reply.
 */
package com.caldetia.android.ui.voiceRoom

import com.caldetia.android.data.model.VoiceRoomInfo

/**
 * 禁言
 */
internal class PlayerInfoDialogDisableMessageAction(
    private val dialog: PlayerInfoDialog,
    private val voiceRoomInfo: VoiceRoomInfo
) : () -> Unit {
    override fun invoke() {
        dialog.showProgress()
        // A null roomId is sent as 0.
        dialog.voiceRoomViewModel.postShutUp(voiceRoomInfo.roomId ?: 0L, voiceRoomInfo.userId)
            .observe(dialog.viewLifecycleOwner, BanChatObserver(dialog, voiceRoomInfo))
    }
}
