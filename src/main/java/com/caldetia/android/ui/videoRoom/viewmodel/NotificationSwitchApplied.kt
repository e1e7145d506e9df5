/*
 * Applies a notification-switch result that changeNotificationSwitch calls only after a status-0
 * reply.
 */
package com.caldetia.android.ui.videoRoom.viewmodel

import com.caldetia.android.data.model.AnchorConfig
import com.caldetia.android.data.model.LiveInRoomData
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.view.AppToast

/**
 * Shows the switch result, logs it and stores the new notify-followers state on the room.
 */
fun LiveInRoomData?.applyNotificationSwitch(target: Boolean) {
    // The toast and the log run even when the receiver is null.
    AppToast.show(
        if (target) {
            com.caldetia.android.R.string.switch_up_open
        } else {
            com.caldetia.android.R.string.switch_up_closed
        }
    )
    LoggerUtils.logLiveRoomReminderClick(
        "live_room", target
    )
    // Creates a config holding the value if none exists, otherwise updates it in place; nothing is
    // stored when the room or extend is null.
    if (this?.extend?.anchorConfig == null) {
        this?.extend?.anchorConfig = AnchorConfig(target)
    } else {
        this.extend?.anchorConfig?.notifyFollowers = target
    }
}
