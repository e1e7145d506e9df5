package com.caldetia.android.ui.globalNotification

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.PermissionUtils
import com.caldetia.android.R
import com.caldetia.android.databinding.ViewGlobalMatchInviteBinding
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.notification.MatchInvitePlayerNotification
import com.caldetia.android.ui.utils.getLitaString

/**
 * Handles agreeing to a voice-match invite: it asks for microphone permission, then asks for
 * confirmation before joining the room.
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
        // permission outcome.
        PermissionUtils.permission(*permissions)
                .rationale(androidx.constraintlayout.core.state.c_2()) // rationale callbacks
                .callback(object : PermissionUtils.FullCallback {
                    override fun onGranted(permissionsGranted: MutableList<String>) {
                        // Skips the dialog if one with the same tag is already added, so repeated
                        // taps do not stack confirmation dialogs.
                        val notificationManager = supportFragmentManager.findFragmentByTag(ConfirmationDialogFragment.TAG)
                                as ConfirmationDialogFragment?
                        if (notificationManager == null || !notificationManager.isAdded) {
                            // The payload is captured now, so the confirm callback joins with this
                            // invite's data even after the banner is gone.
                            val data = notification.data
                            supportFragmentManager.fragementOps {
                                ConfirmationDialogFragment.newInstance(
                                        getLitaString(R.string.push_text_voicematch_8),
                                        activity.getString(R.string.dialog_button_okay),
                                        activity.getString(R.string.dialog_button_cancel),
                                        isOkayChoice = true,
                                        onConfirmCallback = ConfirmationDialogFragment.OnConfirmCallback {
                                            LoggerUtils.logFlashMatchInviteClick("okay")
                                            // Joining goes through the foreground service so the
                                            // room connection does not depend on this activity.
                                            this@MatchInviteAgreeListener.activity.startService(
                                                    DynamicRoomForegroundService.newIntent(
                                                            data, DynamicRoomForegroundService.ACTION_JOIN_ROOM_FOR_MATCH_AND_GRAB))
                                        },
                                        onCancelCallback = ConfirmationDialogFragment.OnCancelCallback {
                                            LoggerUtils.logFlashMatchInviteClick("cancel")
                                        }
                                ).show(supportFragmentManager, ConfirmationDialogFragment.TAG)
                            }
                        }
                    }

                    // A denial does nothing; the invite is already dismissed.
                    override fun onDenied(
                        permissionsDeniedForever: MutableList<String>,
                        permissionsDenied: MutableList<String>
                    ) {

                    }
                })
                .request()
        globalNotificationManager.dismissView(binding.root, null, countDownTimer)
        androidx.constraintlayout.core.state.f_2.c("agree", "btn", "COUPLE_VOICEMATCH_INVITEPOP_CLICK", "action",
                "agree")
    }
}
