/*
 * Records what happens to a push-permission prompt for one source and timing. Showing it bumps a
 * stored counter and timestamp, and going to settings stores the timing on PushPermissionManager.
 */
package com.caldetia.android.utils.pushPermission

import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.utils.DataStoreUtils

import logging.ErrorLogger

class PushPermissionResultListener(
    val source: String,
    val showCount: Int,
    val timing: PushPermissionManager.PushPermissionTiming
): ResultCallback {
    override fun onChecking() {
        LoggerUtils.logNotifyPopupShow(source)
        // Writes the constructor's showCount plus one, so showCount 2 stores 3, and a repeated
        // onChecking writes 3 again.
        DataStoreUtils.putInt("sp_push_notifications_dialog_counter", showCount+1)
        DataStoreUtils.putLong("sp_push_notifications_dialog_last_time", System.currentTimeMillis())
    }

    override fun onSuccess() {
        ErrorLogger.log("PushPermission=> onGoToSetting")
        PushPermissionManager.pendingTiming = timing
    }

    override fun onAlreadyOpened() {
        ErrorLogger.log("PushPermission=> onAreadlyOpened")
    }

    override fun onFailed(type: ResultCallback.FailedType) {
        if(type == ResultCallback.FailedType.NO_SUPPORT)
            LoggerUtils.logNotifyPopupStartClick(source, false)
    }
}
