/*
 * Opens the host role confirm dialog with the state flipped, so a user who is host (isHost true)
 * is offered a revoke and anyone else a grant.
 */
package com.caldetia.android.ui.voiceRoom

import com.caldetia.android.data.model.VoiceRoomRoleType

/**
 * 房间设置，显示主持权限确认框
 */
internal class PlayerInfoDialogRoomSettingHostAction1(
    private val dialog: PlayerInfoDialog,
    private val isHost: Boolean
) : () -> Unit {
    override fun invoke() {
        dialog.showConfirmUpdateRoomRoleDialog(!isHost, VoiceRoomRoleType.HOST)
    }
}
