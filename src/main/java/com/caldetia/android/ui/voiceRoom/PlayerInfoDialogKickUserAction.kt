/*
 * Removes the dialog's user from the room: it shows progress, posts the request and lets
 * HostKickObserver handle the reply.
 */
package com.caldetia.android.ui.voiceRoom

import com.caldetia.android.data.model.VoiceRoomInfo

/**
 * 踢人
 */
internal class PlayerInfoDialogKickUserAction(
    private val dialog: PlayerInfoDialog,
    private val voiceRoomInfo: VoiceRoomInfo
) : () -> Unit {
    override fun invoke() {
        dialog.showProgress()
        // A null roomId is sent as 0.
        dialog.voiceRoomViewModel.postGoOut(voiceRoomInfo.roomId ?: 0L, voiceRoomInfo.userId)
            .observe(dialog.viewLifecycleOwner, HostKickObserver(dialog, voiceRoomInfo))
    }
}
