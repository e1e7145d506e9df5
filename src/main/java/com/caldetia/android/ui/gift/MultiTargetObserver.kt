package com.caldetia.android.ui.gift

import androidx.lifecycle.Observer

import com.caldetia.android.ui.voiceRoom.FunVoiceRoomActivity
import com.caldetia.android.ui.voiceRoom.dialog.RoomWeekWinnerDialog

/**
 * Observer shared by several screens: [kind] selects the handler and [target] is the object it acts on.
 */
class MultiTargetObserver(val target: Any, val kind: Int) : Observer<Any?> {
    /**
     * Kinds 0 and 1 both call target as a function with the emitted value; any other kind expects
     * a FunVoiceRoomActivity and a non-null Boolean.
     */
    override fun onChanged(v: Any?) {
        when (kind) {
            0 -> (target as (Any?) -> Unit)(v)
            1 -> (target as (Any?) -> Unit)(v)
            else -> {
                val activity = target as FunVoiceRoomActivity
                // Only true opens the dialog, and a null value throws.
                if (v as Boolean) {
                    RoomWeekWinnerDialog.Companion.show(activity.supportFragmentManager, "voice_room")
                }
            }
        }
    }
}
