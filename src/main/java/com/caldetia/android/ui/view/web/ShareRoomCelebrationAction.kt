/*
 * Opens the voice room share dialog through its launcher on the activity's fragment manager,
 * passing the celebration module and the mini-card module taken from the given panel.
 */
package com.caldetia.android.ui.view.web

import androidx.fragment.app.FragmentActivity
import com.caldetia.android.data.model.ShareCelebrationPanel
import com.caldetia.android.ui.voiceRoom.dialog.VoiceRoomShareDialog

internal class ShareRoomCelebrationAction(
    private val shareCelebrationPanel: ShareCelebrationPanel
) : (FragmentActivity) -> Unit {
    override fun invoke(activity: FragmentActivity) {
        VoiceRoomShareDialog.Companion.Launcher.show(activity.supportFragmentManager, shareCelebrationPanel.shareCelebrationModule, shareCelebrationPanel.activeMiniCardModule)
    }
}
