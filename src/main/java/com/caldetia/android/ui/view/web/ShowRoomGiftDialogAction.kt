/*
 * Opens the gift dialog, with a null argument, when the activity is one of the three voice room
 * activity types. The checks run in the order shown and the first match wins; any other activity
 * is left untouched.
 */
package com.caldetia.android.ui.view.web

import androidx.fragment.app.FragmentActivity
import com.caldetia.android.ui.voiceRoom.FunVoiceRoomActivity
import com.caldetia.android.ui.voiceRoom.PersonVoiceRoomActivity
import com.caldetia.android.ui.voiceRoom.VoiceRoomActivity

internal object ShowRoomGiftDialogAction : (FragmentActivity) -> Unit {
    override fun invoke(activity: FragmentActivity) {
        if (activity is FunVoiceRoomActivity) {
            activity.showGiftDialog(null)
        } else if (activity is VoiceRoomActivity) {
            activity.showGiftDialog(null)
        } else if (activity is PersonVoiceRoomActivity) {
            activity.showGiftDialog(null)
        }
    }
}
