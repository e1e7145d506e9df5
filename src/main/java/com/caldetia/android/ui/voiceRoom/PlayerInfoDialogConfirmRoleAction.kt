/*
 * Confirm-button handler of the role change dialog: it shows progress, posts a grant or revoke of
 * one room role for the dialog's user, and passes the reply to RoomOwnerObserver.
 */
package com.caldetia.android.ui.voiceRoom

import com.caldetia.android.data.model.VoiceRoomRoleType

/**
 * 权限更改确认框按钮事件
 */
internal class PlayerInfoDialogConfirmRoleAction(
    private val dialog: PlayerInfoDialog,
    private val isGrant: Boolean,
    private val roleType: VoiceRoomRoleType
) : () -> Unit {
    override fun invoke() {
        dialog.showProgress()
        dialog.voiceRoomViewModel.postUpdateUserRoomRole(
            dialog.voiceRoomInfo?.roomId,
            dialog.voiceRoomInfo?.userId,
            isGrant,
            roleType
        ).observe(
            dialog,
            RoomOwnerObserver(dialog, isGrant)
        )
    }
}
