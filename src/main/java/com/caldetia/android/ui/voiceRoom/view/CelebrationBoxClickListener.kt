/*
 * Sends a tap on one celebration box to an optional callback, along with the view's current
 * execution info and that box's entry.
 */
package com.caldetia.android.ui.voiceRoom.view

import android.view.View
import com.caldetia.android.data.model.BoxInfo
import com.caldetia.android.data.model.RoomExecutionInfo
import tracking.ClickTracker

class CelebrationBoxClickListener(
    val celebrationView: VoiceRoomCelebrationView,
    val callback: ((RoomExecutionInfo?, BoxInfo?) -> Unit)?,
    val boxIndex: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        ClickTracker.trackClick(v)
        // Taps do nothing unless the execution info passes hasFourBoxes and a callback was
        // supplied.
        if (VoiceRoomCelebrationView.hasFourBoxes(celebrationView.executionInfo)) {
            if (callback != null) {

                val executionInfo = celebrationView.executionInfo
                // boxInfo is null when the info or its list is null; otherwise boxIndex reads the
                // list directly.
                val boxInfo =
                    if (executionInfo == null || executionInfo.boxInfoList == null) null else executionInfo.boxInfoList!![boxIndex]

                callback(executionInfo, boxInfo)
            }
        }
    }
}
