package com.caldetia.android.ui.globalNotification

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.PermissionUtils
import com.caldetia.android.databinding.ViewGlobalMatchInviteBinding
import com.caldetia.android.ui.notification.MatchInvitePlayerNotification

/**
 * Handles agreeing to a voice-match invite: it asks for microphone permission, then
 * MatchInvitePlayerPermissionCallback accepts the match and opens the voice chat.
 */
class MatchInviteAgreeListener(
        private val activity: FragmentActivity,
        private val globalNotificationManager: GlobalNotificationManager,
        private val binding: ViewGlobalMatchInviteBinding,
        private val countDownTimer: MatchInviteCountdownTimer,
        private val notification: MatchInvitePlayerNotification
) : View.OnClickListener {
    override fun onClick(v: View) {
        val permissions = arrayOf("MICROPHONE")
        val supportFragmentManager = activity.supportFragmentManager
        // The request runs asynchronously; the banner is dismissed right away, whatever the
        // permission outcome. With the microphone granted the callback accepts the match.
        PermissionUtils.permission(*permissions)
                .rationale(androidx.constraintlayout.core.state.c_2()) // rationale callbacks
                .callback(MatchInvitePlayerPermissionCallback(activity, notification, supportFragmentManager))
                .request()
        globalNotificationManager.dismissView(binding.root, null, countDownTimer)
        androidx.constraintlayout.core.state.f_2.reportWithTwoParams("agree", "btn", "COUPLE_VOICEMATCH_INVITEPOP_CLICK", "action",
                "agree")
    }
}
