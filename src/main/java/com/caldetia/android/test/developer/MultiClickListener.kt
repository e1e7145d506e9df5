/*
 * Dispatches a View click by the integer kind chosen at construction, casting target to the type
 * that kind expects, so a mismatched pair fails with ClassCastException when clicked. Each acting
 * branch records the click through ClickTracker before doing its work. That work is one of:
 * checking a local IP and saving it in the background, switching an audio state, starting another
 * activity, resetting a topic picker, or reporting to a dialog's callback and then hiding it.
 * Kinds marked Unit do nothing. The when has no else, so negatives and values above 19 also do
 * nothing.
 */
package com.caldetia.android.test.developer

import com.caldetia.android.R
import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.android.billingclient.api.v_2
import com.caldetia.android.ui.applyService.fragment.UploadSkillAudioFragment
import com.caldetia.android.ui.coupon.MyCouponActivity
import com.caldetia.android.ui.coupon.MyCouponHistoryActivity
import com.caldetia.android.ui.dashboard.MyDashboardActivity
import com.caldetia.android.ui.editProfile.EditGenderActivity
import com.caldetia.android.ui.friends.FriendUserDetailActivity
import com.caldetia.android.ui.gift.GiftGuideDialog
import com.caldetia.android.ui.home.view.HomeHeaderView
import com.caldetia.android.ui.lottery.LotteryBenefitActivity
import com.caldetia.android.ui.moment.activity.NewMomentActivity
import com.caldetia.android.ui.moment.view.SelectMomentTopicView
import com.caldetia.android.ui.referral.dialog.ReferralConfirmDialog
import com.caldetia.android.ui.roomDashboard.RoomDashboardActivity
import com.caldetia.android.ui.score.ScoreActivity
import com.caldetia.android.ui.userCenter.UserCenterFragment
import com.caldetia.android.ui.utils.getLitaString
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.videoRoom.view.VideoRoomStreamView
import com.caldetia.android.ui.view.AppToast
import com.caldetia.android.ui.view.web.RecordAudioActivity
import com.caldetia.android.ui.voiceRoom.MyVoiceRoomsActivity
import com.caldetia.android.ui.voiceRoom.dialog.ReceiveRoomThemeDialog
import com.caldetia.android.ui.wallet.dialog.DatePickerDialog
import com.caldetia.android.ui.wallet.view.WithdrawalAccountSetView
import java.io.Serializable
import java.util.regex.Pattern
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import tracking.ClickTracker

/**
 * Click listener shared by several screens: [kind] selects the action and
 * [target] is the screen or view it acts on. (R8 had merged ExoPlayer's own StyledPlayerControlView
 * track-selection click in here as the last kind; it is the library's code and stays with the library.)
 */
class MultiClickListener(val target: Any, val kind: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            0

            -> {
                val activity = target as DeveloperActivity
                ClickTracker.trackViewClick(v)
                val ip = activity.mViewBinding.localIpEdit.text?.toString()
                // The address check runs only when v_2.e(ip) is true; otherwise the text, even if
                // malformed, goes straight to LocalIpUpdate.
                if (v_2.e(ip)) {
                    // IPv4 address check
                    if (!(ip != null && ip.length > 0 &&
                            Pattern.matches("((2[0-4]\\d|25[0-5]|[01]?\\d\\d?)\\.){3}(2[0-4]\\d|25[0-5]|[01]?\\d\\d?)", ip))
                    ) {
                        AppToast.show("Please enter the correct IP address")
                        // Returning here skips the background launch, so a rejected address is
                        // never saved.
                        return
                    }
                }
                // lifecycleScope cancels the job when the activity is destroyed, and
                // Dispatchers.IO keeps the update off the main thread; a null text is passed on as
                // an empty string.
                activity.lifecycleScope.launch(Dispatchers.IO) { LocalIpUpdate(activity, ip.orEmpty()).run() }
            }
            1

            -> {
                val fragment = target as UploadSkillAudioFragment
                ClickTracker.trackViewClick(v)
                // Starts playback state on the fragment, the counterpart of DeveloperClickListener
                // kind 1, which suspends it.
                fragment.setState(UploadSkillAudioFragment.AudioState.RECORDED_PLAYING)
            }
            2

            -> {
                // The activity itself is the Context for the Intent; no extras are added.
                val context = target as MyCouponActivity
                ClickTracker.trackViewClick(v)
                context.startActivity(Intent(context, MyCouponHistoryActivity::class.java))
            }
            3

            -> {
                val context = target as MyDashboardActivity
                ClickTracker.trackViewClick(v)
                context.startActivity(Intent(context, ScoreActivity::class.java))
            }
            4 -> Unit // nothing constructs kind 4 and EditGenderActivity has no onGenderItemClick
            5 -> Unit // nothing constructs kind 5 and FriendUserDetailActivity has no onUserDetailClick
            6

            -> {
                val dialog = target as GiftGuideDialog
                ClickTracker.trackViewClick(v)
                // The callback runs before tryHide, while the dialog is still shown; with no
                // callback the dialog just hides.
                dialog.callback?.invoke()
                dialog.tryHide()
            }
            7 -> Unit // nothing constructs kind 7 and HomeHeaderView has no onSecondaryClick
            8 -> Unit // nothing constructs kind 8 and LotteryBenefitActivity has no showLoading, errorLayout or fetchData
            9

            -> {
                val activity = target as NewMomentActivity
                ClickTracker.trackViewClick(v)
                // Opens the image picker on the activity's own fragment manager.
                activity.pickImage.showDefaultPickDialog(activity.supportFragmentManager)
            }
            10

            -> {
                val topicView = target as SelectMomentTopicView
                ClickTracker.trackViewClick(v)
                // Restores the unselected look in steps: hide the remove icon, reset the container
                // background, show the hint text in a fixed color, then clear the selection.
                val removeIv = topicView.binding.removeIv
                removeIv.setVisible(false)
                val binding = topicView.binding
                binding.topicContainer.setBackgroundResource(R.drawable.bg_multi_click_listener_topic_layout)
                val litaString = getLitaString(R.string.moment_topic_hint)
                val topicTv = binding.topicText
                topicTv.text = litaString
                topicTv.setTextColor(Color.parseColor("#242633"))
                // Cleared last so the stored selection matches the hint now displayed.
                topicView.selectedTopic = null
            }
            11

            -> {
                val dialog = target as ReferralConfirmDialog
                ClickTracker.trackViewClick(v)
                dialog.tryHide()
            }
            12 -> Unit // nothing constructs kind 12 and ScoreTipDialog stands nowhere
            13 -> Unit // nothing constructs kind 13 and UserCenterFragment has no onUserCenterClick
            14 -> Unit // nothing constructs kind 14 and VideoRoomStreamView has no onStreamOptionClick
            15

            -> {
                val activity = target as RecordAudioActivity
                ClickTracker.trackViewClick(v)
                // Same playing state as kind 1, but applied to the activity through applyState.
                activity.applyState(RecordAudioActivity.AudioState.RECORDED_PLAYING)
            }
            16

            -> {
                val context = target as MyVoiceRoomsActivity
                ClickTracker.trackViewClick(v)
                val intent = Intent(context, RoomDashboardActivity::class.java)
                // The cast picks the Serializable overload of putExtra, so the "id" extra is
                // present but null.
                intent.putExtra("id", null as Serializable?)
                context.startActivity(intent)
            }
            17 -> Unit // nothing constructs kind 17 and ReceiveRoomThemeDialog has no onReceive or setReceived
            18

            -> {
                val dialog = target as DatePickerDialog
                ClickTracker.trackViewClick(v)
                // With no callback, nothing is reported and the dialog still hides below.
                val callback = dialog.onDateRangeSelected
                if (callback != null) {
                    val startDate = dialog.startDate
                    // A missing start date reuses the end date for both ends, so a single picked
                    // day becomes a one-day range; if both are null, the callback gets (null,
                    // null).
                    if (startDate == null) {
                        val endDate = dialog.endDate
                        callback.invoke(endDate, endDate)
                    } else {
                        val endDate = dialog.endDate
                        if (endDate == null) {
                            // Only the start was picked, so it is passed as both start and end.
                            callback.invoke(startDate, startDate)
                        } else {
                            // pass the earlier date first
                            if (endDate.compareTo(dialog.startDate) < 0) {
                                // If the end is earlier than the start, the two dates are swapped.
                                // For example, start day 5 and end day 1 give compareTo < 0, so
                                // the callback receives (day 1, day 5).
                                callback.invoke(dialog.endDate, dialog.startDate)
                            } else {
                                callback.invoke(dialog.startDate, dialog.endDate)
                            }
                        }
                    }
                }
                // Runs on every path, so the dialog closes whether or not a callback was set.
                dialog.tryHide()
            }
            19

            -> {
                val accountSetView = target as WithdrawalAccountSetView
                ClickTracker.trackViewClick(v)
                // A view with no onClickEdit set only records the click.
                accountSetView.onClickEdit?.invoke()
            }
        }
    }
}
