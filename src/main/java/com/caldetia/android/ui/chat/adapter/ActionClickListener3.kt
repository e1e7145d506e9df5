/*
 * Handles clicks for many unrelated screens through one listener: the action code picks a branch,
 * and that branch casts the stored target to the type it expects and calls into it. Most branches
 * first record the click with ClickTracker. Branch 3 builds a birth-date picker on first use and
 * keeps it in the target's audioHelper field, so later clicks show the same dialog. Branch 9
 * starts or resets playback of a skill's voice clip, and branch 10 switches the new-player center
 * to its stage-two tab. Target and action are fixed at construction, and a mismatched pair only
 * fails with ClassCastException when clicked.
 */
package com.caldetia.android.ui.chat.adapter

import android.net.Uri
import android.view.View

import androidx.core.content.res.ResourcesCompat

import com.caldetia.android.R
import com.caldetia.android.databinding.LayoutFriendUserDetailHeaderBinding
import com.caldetia.android.ui.chat.view.LayoutFastMessage
import com.caldetia.android.ui.coupon.dialog.UserBackCouponDialog
import com.caldetia.android.ui.editProfile.EditProfileActivity
import com.caldetia.android.ui.flashOrder.OrderRequestActivity
import com.caldetia.android.ui.kolLottery.KolLotteryActivity
import com.caldetia.android.ui.roomDashboard.RoomDashboardActivity
import com.caldetia.android.ui.score.view.ScoreLevelView
import com.caldetia.android.ui.skillCenter.fragment.SkillCenterInfoFragment
import com.caldetia.android.ui.userCenter.apply.NewPlayerBCenterActivity
import com.caldetia.android.ui.userCenter.fragment.NewPlayerCenterStage2Fragment
import com.caldetia.android.ui.userCenter.newplayer.PlayerCenterVideoLearnActivity
import com.caldetia.android.ui.utils.Constant
import com.caldetia.android.ui.utils.CurrentUserHelper
import com.caldetia.android.ui.utils.ExoPlayerUtils
import com.caldetia.android.ui.utils.ResourceUtil
import com.caldetia.android.ui.utils.isRTL
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.view.ToastHelper
import com.caldetia.android.ui.voiceRoom.dialog.UnlockEmojiDialog
import com.caldetia.android.ui.wallet.InitiateVoidActivity
import com.caldetia.android.ui.wallet.fragment.MyWalletFragment
import com.caldetia.android.utils.StatisticUtils
import com.vallavan.action.ActionBean

import com.caldetia.android.ui.utils.DimenUtils
import app.wallet.datepicker.DatePickerConfig
import wheeldialog.DatePickerDialog
import tracking.ClickTracker

import java.util.Calendar

class ActionClickListener3(@JvmField val target: Any?, @JvmField val action: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                // The cast is to a nullable type, so a null target skips the call instead of
                // throwing; a non-null target of another type still throws.
                ClickTracker.trackClick(v)
                (target as SystemNotificationAdapter.MessageActionListener?)?.onActionClick(ActionBean<Any>().apply {
                    event = "player_authenticate"
                    login = true
                })
            }
            1 -> {
                // This branch only ever passes true, so this listener never collapses the list.
                ClickTracker.trackClick(v)
                (target as LayoutFastMessage.FastMessageListAdapter).setExpanded(true)
            }
            2 -> {
                ClickTracker.trackClick(v)
                // The statistic is reported before the dialog is hidden, so the report is still
                // sent if tryHide tears the dialog down.
                StatisticUtils("USER_RECALL_POP_CLICK").report()
                (target as UserBackCouponDialog).tryHide()
            }
            3 -> {
                ClickTracker.trackClick(v)
                with(target as EditProfileActivity) {
                    if (audioHelper == null) {
                        // selectable birth dates reach back 100 years and stop at the minimum user age
                        val minDate = Calendar.getInstance()
                        // Calendar months are zero-based, so 0 is January: in year Y the earliest
                        // selectable date is January 1 of Y-100.
                        minDate.set(minDate.get(Calendar.YEAR) - 100, 0, 1)
                        val maxDate = Calendar.getInstance()
                        // Players must be at least 18 and other users at least 13.
                        val userAge = if (CurrentUserHelper.isPlayer()) 18 else 13
                        // Today's month and day are kept, so for a player in year Y the latest
                        // date is this same day in Y-18, which makes the user exactly 18 today.
                        maxDate.set(
                            maxDate.get(Calendar.YEAR) - userAge,
                            maxDate.get(Calendar.MONTH),
                            maxDate.get(Calendar.DAY_OF_MONTH)
                        )
                        // The year and day columns are shifted 20dp in opposite directions, and
                        // the signs swap under right-to-left layout so the shift mirrors the
                        // column order.
                        val x1 = if (isRTL()) -DimenUtils.dp2px(this, 20) else DimenUtils.dp2px(this, 20)
                        val x2 = if (isRTL()) DimenUtils.dp2px(this, 20) else -DimenUtils.dp2px(this, 20)

                        val settings = DatePickerConfig()
                        settings.context = this
                        settings.selectListener = androidx.media3.cast.e_2(this, 1)
                        settings.yearLabel = ""
                        settings.monthLabel = ""
                        settings.dayLabel = ""
                        settings.hourLabel = ""
                        settings.minuteLabel = ""
                        settings.secondLabel = ""
                        settings.yearOffsetX = x1
                        settings.monthOffsetX = 0
                        settings.dayOffsetX = x2
                        settings.hourOffsetX = 0
                        settings.minuteOffsetX = 0
                        settings.secondOffsetX = 0
                        // The picker opens on the latest allowed date, which is also the end of
                        // the range.
                        settings.date = maxDate
                        settings.startDate = minDate
                        settings.endDate = maxDate
                        settings.confirmText = getString(R.string.ok)
                        settings.cancelText = getString(R.string.key_2007)
                        settings.titleText = getString(R.string.edit_profile_set_date)
                        settings.contentTextSize = 18
                        settings.cyclic = false
                        // The config holds this activity as its context and select listener, so
                        // the cached dialog stays tied to this activity.
                        audioHelper = DatePickerDialog(settings)
                    }
                    audioHelper?.show()
                }
            }
            4 -> {
                // Branch 4 hands both the activity and the view to a static handler and does not
                // call ClickTracker itself.
                OrderRequestActivity.onCloseClick(target as OrderRequestActivity, v)
            }
            5 -> {
                ClickTracker.trackClick(v)
                with(target as LayoutFriendUserDetailHeaderBinding) {
                    // The cover image's selected flag is the only toggle state: selected means the
                    // detailed certification layout is showing. Each click reports the direction,
                    // swaps which layout is visible, rotates the image and flips the flag.
                    val isSelected = coverImage.isSelected
                    if (isSelected) {
                        val statistic = StatisticUtils("TALENT_COUPLE_INFO_AUTH_CLICK")
                        statistic.put("action", "click2hide")
                        statistic.report()
                        layoutCertificationSimple.visibility = View.VISIBLE
                        layoutCertificationDetail.visibility = View.GONE
                        coverImage.rotation = 180f
                        coverImage.isSelected = false
                    } else {
                        val statistic = StatisticUtils("TALENT_COUPLE_INFO_AUTH_CLICK")
                        statistic.put("action", "click2show")
                        statistic.report()
                        layoutCertificationSimple.visibility = View.GONE
                        layoutCertificationDetail.visibility = View.VISIBLE
                        coverImage.rotation = 0f
                        coverImage.isSelected = true
                    }
                }
            }
            6 -> {
                ClickTracker.trackClick(v)
                (target as KolLotteryActivity).finish()
            }
            7 -> {
                ClickTracker.trackClick(v)
                (target as RoomDashboardActivity).finish()
            }
            8 -> {
                ClickTracker.trackClick(v)
                with(target as ScoreLevelView) {
                    openBenefitDetail(6)
                }
            }
            9 -> {
                ClickTracker.trackClick(v)
                with(target as SkillCenterInfoFragment) {
                    val audioUrl = skillDetail?.audioUrl
                    val audioSeconds = skillDetail?.audioSeconds
                    // Because with is inline, this return exits onClick. A null or empty URL, or a
                    // duration of exactly 0, stops here; a null duration does not.
                    if (audioUrl.isNullOrEmpty() || (audioSeconds != null && audioSeconds == 0)) {
                        return
                    }

                    // Only DEFAULT starts playback; any other state, including the LOADING set
                    // below, goes to resetVoicePlayback on the next click.
                    if (voicePlayState == Constant.VoicePlayState.DEFAULT) {
                        val mediaUri = Uri.parse(audioUrl)
                        val mediaSource = ExoPlayerUtils.buildMediaSource(mediaUri)

                        player.also { exoplayer ->
                            exoplayer?.playWhenReady = true
                            exoplayer?.seekTo(0, 0)
                            exoplayer?.setMediaSource(mediaSource)
                            exoplayer?.prepare()
                        }

                        voicePlayState = Constant.VoicePlayState.LOADING

                        // update voice play button UI
                        binding.voicePlayIv.setVisible(false)
                        // While loading, the play icon and animation are hidden, the animation is
                        // rewound to frame 0 and a progress bar is shown.
                        binding.voiceAnimationView.setVisible(false)
                        binding.voiceAnimationView.cancelAnimation()
                        binding.voiceAnimationView.frame = 0
                        binding.voiceProgressBar.setVisible(true)
                    } else {
                        resetVoicePlayback()
                    }
                }
            }
            10 -> {
                ClickTracker.trackClick(v)
                with(target as NewPlayerBCenterActivity) {
                    // The stage-one tab is restyled as inactive: background removed, regular font,
                    // tag and coins icon hidden.
                    viewBinding.llStateOne.background = null
                    viewBinding.tvStateOneTitle.setTextColor(ResourceUtil.getColor(R.color.color191426))
                    viewBinding.tvStateOneTag.setVisible(false)
                    viewBinding.ivStateOneConins.setVisible(false)
                    viewBinding.tvStateOneTitle.typeface = ResourcesCompat.getFont(this, R.font.roboto_regular)
                    // A null nptTask counts as not completed, so the guide and the locked toast
                    // appear; the stage-two fragment below is shown in either case.
                    if (nptTask?.onceTimeItemsCompleted == true) {
                        viewBinding.llNewPlayerStage2Guide.setVisible(false)
                    } else {
                        viewBinding.llNewPlayerStage2Guide.setVisible(true)
                        ToastHelper.showToast(R.string.new_player_stage_locked)
                    }

                    viewBinding.llStateTwo.setBackgroundResource(R.drawable.shape_active_bottom_item_background)
                    viewBinding.tvStateTwoTitle.setTextColor(ResourceUtil.getColor(R.color.color0242FF))
                    viewBinding.tvStateTwoTag.setVisible(true)
                    viewBinding.tvStateTwoTitle.typeface = ResourcesCompat.getFont(this, R.font.roboto_bold)

                    val stage2Fragment = NewPlayerCenterStage2Fragment()

                    // commitAllowingStateLoss does not throw if the activity has already saved its
                    // state, but then the replacement can be lost when that state is restored.
                    supportFragmentManager.beginTransaction().also {
                        it.replace(
                            R.id.flContainer,
                            stage2Fragment,
                            "NewPlayerCenterStage2Fragment"
                        )
                    }.also { fragmentTransaction ->
                        fragmentTransaction.commitAllowingStateLoss()
                    }
                }
            }
            11 -> {
                ClickTracker.trackClick(v)
                (target as PlayerCenterVideoLearnActivity).run {
                    handleBack()
                }
            }
            12 -> {
                ClickTracker.trackClick(v)
                (target as UnlockEmojiDialog).tryHide()
            }
            // kind 13 removed: nothing constructs this kind and InitiateVoidActivity has no onVoidClick (it handles textView itself)
            else -> {
                // Every code not matched above, including 13 and negative values, lands here and
                // casts the target to MyWalletFragment; ClickTracker is not called here.
                MyWalletFragment.incomeWithdrawClickAop(target as MyWalletFragment, v)
            }
        }
    }
}
