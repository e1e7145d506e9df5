/*
 * Requests the microphone permission through PermissionUtils only when the activity's
 * checkPermission(1) returns true. PermissionCallback2 receives the outcome.
 */
package com.caldetia.android.ui.chat.voicechat

import com.blankj.utilcode.util.PermissionUtils

internal class MicPermissionRequestAction(
    private val activity: PayVoiceChatActivity
) : () -> Unit {
    override fun invoke() {
        if (activity.checkPermission(1)) {
            val utils = PermissionUtils.permission("MICROPHONE")
            utils.rationale(androidx.constraintlayout.motion.widget.b_2())
            utils.callback(PermissionCallback2(activity, activity.supportFragmentManager))
            utils.request()
        }
    }
}
