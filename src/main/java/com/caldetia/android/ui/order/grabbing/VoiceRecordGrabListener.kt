/*
 * Turns a successful voice recording into a "VOICE" grab request carrying the file URL and its
 * duration, then logs a grab-success event. The notification view's requesting flag blocks a
 * second request, and the view's scope runs the coroutine block that grabFlashOrder builds.
 */
package com.caldetia.android.ui.order.grabbing

import android.app.Activity
import com.caldetia.android.data.model.FlashOrderGrabOrderBody
import com.caldetia.android.data.model.FlashOrderGrapMatchInfo
import com.caldetia.android.data.model.ServerMatchType
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.flashOrder.RecordVoiceDialog
import com.caldetia.android.ui.view.BaseActivity
import kotlinx.coroutines.launch

class VoiceRecordGrabListener(
    private val activity: Activity,
    private val matchInfo: FlashOrderGrapMatchInfo,
    private val notificationView: OrderGrabNotificationView
) : RecordVoiceDialog.OnClickedListener {
    override fun onRecordSuccess(fileUrl: String?, duration: Int) {
        // A null URL sends nothing and logs nothing.
        if (fileUrl != null) {
            // Skips the request, but not the log below, when a request is already running or the
            // activity is finishing.
            if (!notificationView.requesting && !activity.isFinishing) {
                // The flag is set before the launch, so a callback that arrives in the meantime
                // fails the check above.
                notificationView.requesting = true
                if (activity is BaseActivity) {
                    activity.showProgress()
                }
                notificationView.scope.launch(block = grabFlashOrder(notificationView, activity, FlashOrderGrabOrderBody(matchInfo.matchId,
                    "VOICE", matchInfo.skillId, grabVoice = fileUrl, grabVoiceDuration = duration)))
            }
            LoggerUtils.logFlashOrderMatch(LoggerUtils.FlashOrderMatchInfo("FLASH_ORDER_GRAB_SUCCESS",
                matchInfo.skillId,
                when (matchInfo.gender ?: 0) {
                    1 -> "boy"
                    2 -> "girl"
                    else -> "any"
                },
                matchInfo.getSelectedSkillLevelsEnStr(), matchInfo.matchType == ServerMatchType.VOICE.type, matchInfo.remark, matchInfo.matchId?.toString(),
                "grabbing_popup", isVoice = true))
        }
    }
}
