/*
 * Serves as one click listener for many screens, choosing the action by kind and casting target to
 * the type that branch needs, so a mismatched target fails at the cast. Most branches first record
 * the click with ViewClickTracker and then call one thing on the target, such as hiding a dialog,
 * going back or opening a screen. Kinds 3, 5 and 6 do nothing, and kind 9 defers wholly to
 * EditInterestActivity. Any kind above 11 or below 0 treats target as a WithdrawBank and opens its
 * picture.
 */
package com.caldetia.android

import analytics.EventReporter
import android.content.Intent
import android.os.Parcelable
import android.view.View
import com.android.billingclient.api.v_2
import com.caldetia.android.data.model.SkillPosition
import com.caldetia.android.data.model.WithdrawBank
import com.caldetia.android.ui.applyService.activity.ApplyServiceActivity
import com.caldetia.android.ui.applyService.activity.UploadServiceScreenshotActivity
import com.caldetia.android.ui.chat.fragment.ChatHomeFragment
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.dashboard.ManageSkillActivity
import com.caldetia.android.ui.deleteAccount.fragment.DeleteAccountStatementFragment
import com.caldetia.android.ui.firstRecharge.RecommendPlayerRoomActivity
import com.caldetia.android.ui.flashOrder.view.FlashOrderGuideView
import com.caldetia.android.ui.gift.DefaultSelectedGiftInfo
import com.caldetia.android.ui.litaUniversity.dialog.ObtainCertificateDialog
import com.caldetia.android.ui.login.dialog.MainLoginOptimizeDialog
import com.caldetia.android.ui.order.NewRefundDialog
import com.caldetia.android.ui.preference.EditInterestActivity
import com.caldetia.android.ui.university.UniversityVideoLearnActivity
import com.caldetia.android.ui.userCenter.UserCenterFragment
import com.caldetia.android.ui.view.largerImage.LargerImageActivity
import com.caldetia.android.ui.voiceRoom.MyVoiceRoomsActivity
import clock.ServerClock
import tracking.ViewClickTracker

class ClickDispatchListener(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val activity = target as MainActivity
                ViewClickTracker.trackClick(view)
                val supportFragmentManager = activity.supportFragmentManager
                MainLoginOptimizeDialog.show(supportFragmentManager)
                // The time comes from ServerClock, not the device clock. A null loginTimestamp
                // counts as 0, so the gap is then the whole server time in seconds. For example,
                // now 125400 and show time 120000 give 5400 ms, which truncates to "5".
                val now = ServerClock.getInstance().currentTimeMillis()
                val showTime = activity.loginTimestamp
                // Seconds between the login icon showing up and this click
                val gapTime = ((now - (showTime ?: 0L)) / 1000).toString()
                EventReporter.report("LOGIN_PACK_ICON_CLICK", "onshow_gap_time", gapTime)
            }
            1 -> {
                val activity = target as ApplyServiceActivity
                ViewClickTracker.trackClick(view)
                var positionIds = ""
                // A comma goes in before an id only when v_2.e accepts the string built so far.
                // Ids follow the map's iteration order, and each value must be a SkillPosition.
                for (entry in activity.selectedItems.entries) {
                    if (v_2.e(positionIds)) {
                        positionIds = "$positionIds,"
                    }
                    val id = (entry.value as SkillPosition).id
                    positionIds = "$positionIds$id"
                }
                val skill = activity.params?.skill
                val introduction = activity.mViewBinding.skillInfoEt.text?.toString()
                val audioFragment = activity.audioFragment
                val audioUrl = audioFragment?.audioUri
                val audioDuration = audioFragment?.duration
                val screenshotParams = UploadServiceScreenshotActivity.Params(
                    skill, introduction, audioUrl, audioDuration, positionIds, activity.selectedLevel, "", ""
                )
                // Only skill type 1 passes true, and any other type, or missing params or skill,
                // passes false.
                if (activity.params?.skill?.type == 1) {
                    activity.uploadAudioFile(screenshotParams, true)
                } else {
                    activity.uploadAudioFile(screenshotParams, false)
                }
            }
            2 -> {
                val fragment = target as ChatHomeFragment
                ViewClickTracker.trackClick(view)
                // The gift panel opens from the icon entrance on tab 11, and then the chat menu
                // click is logged as gift.
                fragment.showGiftPanel(DefaultSelectedGiftInfo(null, giftEntrance = "icon", tabId = 11))
                LoggerUtils.logChatMenuClick("gift")
            }
            // Kind 9 hands the view to a static handler, which does its own click
            // tracking, if any.
            3 -> Unit // nothing constructs kind 3 and ManageSkillActivity has no handleReload
            4 -> {
                val fragment = target as DeleteAccountStatementFragment
                ViewClickTracker.trackClick(view)
                // The callback is optional, and with none set the click is only tracked.
                fragment.onConfirmCallback?.invoke()
            }
            5 -> Unit // nothing constructs kind 5 and RecommendPlayerRoomActivity has no handleExit
            6 -> Unit // nothing constructs kind 6 and FlashOrderGuideView has no onFlashOrderMenuClicked
            7 -> {
                val dialog = target as ObtainCertificateDialog
                ViewClickTracker.trackClick(view)
                dialog.tryHide()
            }
            8 -> {
                val dialog = target as NewRefundDialog
                ViewClickTracker.trackClick(view)
                dialog.tryHide()
            }
            9 -> EditInterestActivity.onSaveClick(target as EditInterestActivity, view)
            10 -> {
                val activity = target as UniversityVideoLearnActivity
                ViewClickTracker.trackClick(view)
                activity.onBack()
            }
            11 -> {
                val fragment = target as UserCenterFragment
                ViewClickTracker.trackClick(view)
                val context = fragment.requireContext()
                // MyVoiceRoomsActivity starts from the fragment's context, and requireContext
                // throws if the fragment is not attached.
                fragment.startActivity(Intent(context, MyVoiceRoomsActivity::class.java))
            }
            else -> {
                // The target must be a WithdrawBank, but the Parcelable cast comes first, so a
                // target that is not Parcelable fails there.
                val data = target as Parcelable
                ViewClickTracker.trackClick(view)
                LargerImageActivity.start(view.context, (data as WithdrawBank).picUriStr)
            }
        }
    }
}
