/*
 * Forwards each LiveData value unchanged to callback. All four branches call callback(t) once per
 * change, with else taking any kind above 2 or below 0, so a null value arrives as null.
 */
package com.caldetia.android.ui.dashboard

import androidx.lifecycle.Observer
import com.caldetia.android.ui.videoRoom.fragment.VideoRoomTopFragment
import com.caldetia.android.ui.voiceRoom.dialog.VoiceRoomMoreDialog

/**
 * kind only picks the branch, never the result.
 */
class FunctionObserverE(
    val kind: Int,
    val callback: (Any?) -> Unit,
) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        when (kind) {
            0 -> {
                val initialValue = LineNotificationActivity.DEFAULT_STATE
                callback(t)
            }
            1 -> {
                // NewHomeFragment stands nowhere and nothing constructs this kind: its default read is dropped.
                callback(t)
            }
            2 -> {
                val statusSource = VideoRoomTopFragment.DEFAULT_VALUE
                callback(t)
            }
            else -> {
                val initialValue = VoiceRoomMoreDialog.DEFAULT_VALUE
                callback(t)
            }
        }
    }
}
