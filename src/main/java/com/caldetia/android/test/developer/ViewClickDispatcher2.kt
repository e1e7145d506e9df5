/*
 * Routes a view click to one of fifteen handlers, picked by the caseIndex given at construction,
 * and casts target to the type that case expects, so a mismatched pair throws ClassCastException
 * on click. Every case reports the view to ClickTracker.trackViewClick before doing its own work.
 * Case 7 takes target as a no-argument function and calls it. Any index outside 0 to 13 lands in
 * the else branch, which treats target as a WithdrawReconfirmEmailDialog.
 */
package com.caldetia.android.test.developer

import android.content.Intent
import android.view.View
import tracking.ClickTracker
import com.caldetia.android.R
import com.caldetia.android.ui.editProfile.EditProfileActivity
import com.caldetia.android.ui.friends.FriendUserDetailActivity
import com.caldetia.android.ui.home.adapter.NewRecommendPlayerViewHolder
import com.caldetia.android.ui.home.view.HomeSkillFilterDialog
import com.caldetia.android.ui.lottery.LotteryActivity
import com.caldetia.android.ui.lottery.LotteryGuideActivity
import com.caldetia.android.ui.lottery.LotterySource
import com.caldetia.android.ui.order.grabbing.OrderGrabbingHallActivity
import com.caldetia.android.ui.user.UserDetailActivity
import com.caldetia.android.ui.userCenter.UserCenterFragment
import com.caldetia.android.ui.userCenter.newplayer.NewPlayerBCenterFragment
import com.caldetia.android.ui.utils.CommonDialog
import com.caldetia.android.ui.videoRoom.dialog.HostRoomAnnouncementDialog
import com.caldetia.android.ui.videoRoom.fragment.StartLiveFragment
import com.caldetia.android.ui.view.AppToast
import com.caldetia.android.ui.view.web.RecordAudioActivity
import com.caldetia.android.ui.voiceRoom.dialog.RoomWeekWinnerDialog
import com.caldetia.android.ui.wallet.dialog.WithdrawReconfirmEmailDialog
import com.caldetia.android.utils.StatisticUtils
import app.login.guide.LoginGuideManager

/**
 * 按 caseIndex 分发的 View.OnClickListener 合集，每个 case 对应 target 上的一个点击处理。
 */
class ViewClickDispatcher2(private val target: Any, private val caseIndex: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (caseIndex) {
            0 -> {
                val activity = target as DeveloperActivity
                ClickTracker.trackViewClick(v)
                val binding = activity.mViewBinding
                binding.etUserId.let { editText ->
                    val text = editText.text?.toString()
                    // Null or empty input only shows a toast, and no screen opens.
                    if (text.isNullOrEmpty()) {
                        AppToast.showOnAnyThread("Can not null for user id")
                    } else {
                        val userId = try {
                            // Input such as "123" becomes 123L, while "12a" throws
                            // NumberFormatException and is caught below.
                            text.toLong()
                        } catch (e: Exception) {
                            AppToast.showOnAnyThread("Please enter the correct user id")
                            // Because let is inline, this return leaves onClick entirely, so no
                            // intent is built for bad input.
                            return
                        }
                        val intent = Intent(activity, UserDetailActivity::class.java)
                        // The detail screen gets the parsed id, skill id 0 as an Int, and a null
                        // source.
                        intent.putExtra("param_player_id", userId)
                        intent.putExtra("param_skill_id", 0)
                        // The cast picks the String overload of putExtra, since a bare null would
                        // match several overloads.
                        intent.putExtra("source", null as String?)
                        activity.startActivity(intent)
                        // The player flag is set only after the detail screen has been started.
                        LoginGuideManager.getInstance().isPlayer = true
                    }
                }
            }
            1 -> {
                val activity = target as EditProfileActivity
                ClickTracker.trackViewClick(v)
                activity.finish()
            }
            2 -> {
                val activity = target as FriendUserDetailActivity
                ClickTracker.trackViewClick(v)
                activity.hideFollowSuccess()
            }
            3 -> {
                val holder = target as NewRecommendPlayerViewHolder
                ClickTracker.trackViewClick(v)
                holder.setNotInterestedVisible(false)
            }
            4 -> {
                val dialog = target as HomeSkillFilterDialog
                ClickTracker.trackViewClick(v)
                // Forces the selection to id 1 and then calls updateSelectedState.
                dialog.selectedId = 1
                dialog.updateSelectedState()
            }
            5 -> {
                val activity = target as LotteryGuideActivity
                ClickTracker.trackViewClick(v)
                val intent = Intent(activity, LotteryActivity::class.java)
                // The lottery screen receives LotterySource.POPUP as its string source, and the
                // guide screen finishes right after starting it.
                intent.putExtra("source", LotterySource.POPUP.toString())
                activity.startActivity(intent)
                activity.finish()
            }
            6 -> {
                val activity = target as OrderGrabbingHallActivity
                ClickTracker.trackViewClick(v)
                activity.finish()
            }
            7 -> {
                // Only a Function0 passes this cast; the Unit return type is erased, so it is not
                // checked.
                val listener = target as () -> Unit
                ClickTracker.trackViewClick(v)
                listener()
            }
            8 -> {
                val fragment = target as UserCenterFragment
                ClickTracker.trackViewClick(v)
                // Shows a single-button dialog in the fragment's child fragment manager, using
                // title, message and button text taken from string resources.
                CommonDialog.showSingle(fragment.childFragmentManager, fragment.getString(R.string.apply_deactivate_success), fragment.getString(R.string.reason_hint), fragment.getString(R.string.ok_button_text))
            }
            9 -> {
                val fragment = target as NewPlayerBCenterFragment
                ClickTracker.trackViewClick(v)
                // Does nothing when no listener is set; otherwise it forwards the fragment's
                // weekly item.
                fragment.listener?.onWeeklyItemClick(fragment.weeklyItem)
            }
            10 -> {
                val dialog = target as HostRoomAnnouncementDialog
                ClickTracker.trackViewClick(v)
                dialog.dismiss()
            }
            11 -> {
                val fragment = target as StartLiveFragment
                ClickTracker.trackViewClick(v)
                // A missing pre-start payload or live info falls back to room id 0L and an empty
                // stream string.
                fragment.viewModel.getStreamUrl(fragment.preStartLiveData?.roomId ?: 0L, fragment.preStartLiveData?.liveInfo?.stream ?: "")
            }
            12 -> {
                val activity = target as RecordAudioActivity
                ClickTracker.trackViewClick(v)
                activity.requestPermissionsAndRecord()
            }
            13 -> {
                val dialog = target as RoomWeekWinnerDialog
                ClickTracker.trackViewClick(v)
                // The close action is tracked before the dialog is hidden.
                val statistic = StatisticUtils("WEEKLY_VALUE_LOTTERY_POP_CLICK")
                statistic.putString("action", "close")
                statistic.trackAll()
                dialog.tryHide()
            }
            else -> {
                // Every index not matched above ends here, so target must be a
                // WithdrawReconfirmEmailDialog.
                val dialog = target as WithdrawReconfirmEmailDialog
                ClickTracker.trackViewClick(v)
                dialog.tryHide()
            }
        }
    }
}
