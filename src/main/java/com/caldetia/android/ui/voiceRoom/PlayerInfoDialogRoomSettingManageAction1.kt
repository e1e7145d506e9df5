/*
 * Opens the manage role confirm dialog with the state flipped, so a user who is manager (isManage
 * true) is offered a revoke and anyone else a grant.
 */
package com.caldetia.android.ui.voiceRoom

import com.caldetia.android.data.model.VoiceRoomRoleType

/**
 * 房间设置，显示管理权限确认框
 */
internal class PlayerInfoDialogRoomSettingManageAction1(
    private val dialog: PlayerInfoDialog,
    private val isManage: Boolean
) : () -> Unit {
    override fun invoke() {
        dialog.showConfirmUpdateRoomRoleDialog(!isManage, VoiceRoomRoleType.MANAGE)
    }
}
