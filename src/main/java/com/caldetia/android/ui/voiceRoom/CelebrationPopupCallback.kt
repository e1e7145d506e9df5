/*
 * Handles a celebration popup reply by showing RoomCelebrationInfoDialog for the
 * FunVoiceRoomActivity's current celebration and logging a show event. The activity comes from the
 * presenter's ref. It is checked for finishing or destroyed before any use. A missing response,
 * data or celebration ends the call quietly, and failures are ignored.
 */
package com.caldetia.android.ui.voiceRoom

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.caldetia.android.data.model.CelebrationPopupData
import com.caldetia.android.data.model.VoiceRoomCelebration
import com.caldetia.android.data.remote.HttpResponse
import com.caldetia.android.ui.utils.ActivityUtil
import com.caldetia.android.ui.voiceRoom.dialog.RoomCelebrationInfoDialog
import com.caldetia.android.utils.StatisticUtils
import app.response.single.ApiCallback

class CelebrationPopupCallback(
    val holder: FunRoomPresenter
) : ApiCallback<CelebrationPopupData>() {

    override fun onFailure() {
        // Ignore
    }

    override fun onResponse(response: HttpResponse<CelebrationPopupData>?) {
        val activity = holder.ref
        if (activity == null || ActivityUtil.isFinishing(activity as FunVoiceRoomActivity)
            || response == null
        ) {
            return
        }
        // The response is non-null past the guard above, but its data may still be absent.
        val data: CelebrationPopupData? = response.data
        if (data == null) {
            return
        }
        val voiceRoomActivity: FunVoiceRoomActivity =
            holder.ref as FunVoiceRoomActivity
        val celebration: VoiceRoomCelebration? = voiceRoomActivity.celebration
        if (celebration == null || voiceRoomActivity.isDestroyed
            || voiceRoomActivity.isFinishing
        ) {
            return
        }
        // The end-rights flag is written onto the celebration before that object goes into the
        // dialog's arguments under "data".
        celebration.hasEndAuth = data.isHaveEndAuth()
        val fragmentManager: FragmentManager = voiceRoomActivity.supportFragmentManager
        val dialog = RoomCelebrationInfoDialog()
        val args = Bundle()
        args.putParcelable("data", celebration)
        dialog.arguments = args
        dialog.tryShow(fragmentManager)

        // A null batch key becomes an empty string, as a null celebration type does below, so the
        // event never carries null values.
        var batchKey: String = celebration.getBatchKey() ?: ""
        var roomId: String = celebration.getRoomId()
        var eventType: String? = celebration.getCelebrationType()
        if (eventType == null) {
            eventType = ""
        }

        // The event gets batch_key and room_id here, and event_type is added before trackAll is
        // called.
        val utils: StatisticUtils = androidx.constraintlayout.core.state.d_2.eventWithTwoParams(
            "CHATROOM_EVENT_ONGOING_POP_SHOW",
            "batch_key", batchKey, "room_id", roomId
        )
        utils.putString("event_type", eventType)
        utils.trackAll()

        val listener = CelebrationInfoListener(voiceRoomActivity)
        // The CelebrationInfoListener is set as the dialog's callback only after tryShow has been
        // called.
        dialog.callback = listener
    }
}
