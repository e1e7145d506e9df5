/*
 * Shows the gift-wall share dialog for a voice-room action, using the fragment manager of the
 * FragmentActivity passed in on invoke.
 */
package com.caldetia.android.ui.view.web

import androidx.fragment.app.FragmentActivity
import com.caldetia.android.data.model.VoiceRoomAction
import com.caldetia.android.ui.voiceRoom.dialog.VoiceRoomGiftWallShareDialog

internal class ShareGiftWallAction(
    private val voiceRoomAction: VoiceRoomAction
) : (Any?) -> Unit {

    override fun invoke(param: Any?) {
        val activity = param as FragmentActivity
        // The room action must carry a shareGiftWall value, since the non-null assertion throws
        // before any dialog is shown.
        VoiceRoomGiftWallShareDialog.show(
            activity.supportFragmentManager,
            voiceRoomAction.shareGiftWall!!
        )
    }
}
