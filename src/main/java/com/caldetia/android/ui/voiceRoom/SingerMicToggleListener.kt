/*
 * On the player info dialog, posts either a singer up-mic or a singer down-mic for the shown user,
 * depending on the shared isUpMic flag read at click time. Both paths show the dialog's progress,
 * post through the dialog's view model, and observe the result on the dialog's view lifecycle with
 * a dialog-specific action.
 */
package com.caldetia.android.ui.voiceRoom

import android.view.View
import com.caldetia.android.data.model.VoiceRoomInfo
import com.caldetia.android.ui.skill.MultiCaseFunctionObserver
import com.caldetia.android.ui.userCenter.TargetObserver
import com.caldetia.android.utils.StatisticUtils
import kotlin.jvm.internal.Ref
import tracking.ClickTracker

class SingerMicToggleListener(
    private val isUpMic: Ref.ObjectRef<Boolean?>,
    private val dialog: PlayerInfoDialog,
    private val data: VoiceRoomInfo
) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        ClickTracker.trackClick(v)
        // Only an explicit true takes the up path; false or null posts a down-mic.
        if (isUpMic.element == true) {
            dialog.showProgress()
            // A missing index or room id is sent as 0.
            dialog.voiceRoomViewModel.postSingerUpMic(
                data.index ?: 0,
                data.roomId ?: 0,
                data.userId
            )
                .observe(dialog.viewLifecycleOwner,
                    TargetObserver(PlayerInfoDialogSingerUpMicAction(dialog),
                        1)
                )
            // The up path also reports a click statistic with the room id (0 when absent) and the
            // RTM channel as the room name, which is empty when null.
            val roomId = (data.roomId ?: 0L).toString()
            val roomName = VoiceRoomStateHolder.getInstance().rtmChannel.orEmpty()
            val statistic = StatisticUtils("CHAT_ROOM_KTV_INVITE_CLICK")
            statistic.addParam("room_id", roomId)
            statistic.addParam("room_name", roomName)
            statistic.report()
        } else {
            dialog.showProgress()
            dialog.voiceRoomViewModel.postSingerDownMic(
                data.index ?: 0,
                data.roomId ?: 0,
                data.userId
            )
                .observe(dialog.viewLifecycleOwner,
                    MultiCaseFunctionObserver(3,
                        PlayerInfoDialogSingerDownMicAction(dialog))
                )
        }
    }
}
