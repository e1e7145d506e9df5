/*
 * Handles taps on the sound effect list. The dialog's listener is told the chosen effect first.
 * Unless the listener then reports effects disabled, the tapped row becomes the only selected one,
 * and its position is stored in RtcEngineHolder and in DataStoreUtils under a per-user key. The
 * list position, not an effect id, is what gets saved.
 */
package com.caldetia.android.ui.voiceRoom.dialog

import com.caldetia.android.R
import android.view.View
import android.widget.AdapterView
import com.caldetia.android.data.model.VoiceRoomSoundEffect
import com.caldetia.android.ui.utils.CurrentUserHelper
import com.caldetia.android.ui.view.AppToast
import com.caldetia.android.ui.voiceRoom.adapter.VoiceRoomSoundEffectAdapter
import com.caldetia.android.utils.DataStoreUtils
import com.caldetia.android.utils.RtcEngineHolder
import tracking.ClickTracker

class SoundEffectItemClickListener(
    private val soundEffectDialog: VoiceRoomSoundEffectDialog,
    private val adapter: VoiceRoomSoundEffectAdapter
) : AdapterView.OnItemClickListener {

    override fun onItemClick(parent: AdapterView<*>, view: View, position: Int, id: Long) {
        ClickTracker.track(view)

        // The listener gets the effect before the enabled check, so it receives it even when the
        // toast then refuses the change.
        soundEffectDialog.listener?.onSoundEffectSelected(
            (adapter.getItem(position) as VoiceRoomSoundEffect).voiceEffect
        )

        // A null listener counts as enabled, because null == false is false.
        val isDisabled = soundEffectDialog.listener?.isSoundEffectEnabled() == false
        if (isDisabled) {
            AppToast.showResource(R.string.sound_effect_disabled)
            return
        }

        // Tapping position 2 of 4 rows sets selected to false, false, true, false.
        adapter.data.forEachIndexed { index, effect -> (effect as VoiceRoomSoundEffect).selected = index == position }
        adapter.notifyDataSetChanged()
        //save the effectPosition
        RtcEngineHolder.instance().setSoundEffectId(position)
        // The key is the fixed prefix joined to the current user's id.
        DataStoreUtils.putInt("VOICE_ROOM_SOUN_EFFECT_ID" + CurrentUserHelper.currentUserId, position)
    }
}
