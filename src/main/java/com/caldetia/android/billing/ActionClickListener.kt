/*
 * Routes click events for many unrelated screens through one listener, picking the behavior by an
 * integer mode fixed at construction. For each mode the untyped target is cast to the class that
 * mode expects, so a target of the wrong type throws ClassCastException only when the view is
 * clicked. Most branches record the click with ClickTracker before acting, then either hide a
 * dialog, finish an activity, re-sort a list, toggle voice playback or start another screen. Modes
 * 8 and 9 do nothing, and any mode not matched falls through to the VoiceMusicDialog branch.
 */
package com.caldetia.android.billing

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View
import com.caldetia.android.R
import com.caldetia.android.test.developer.DeveloperRoomListActivity
import com.caldetia.android.ui.categorizedSkill.AllCategorizedSkillActivity
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.editProfile.EditProfileActivity
import com.caldetia.android.ui.noble.NobleCenterActivity
import com.caldetia.android.ui.order.dialog.FinishOrderTipDialog
import com.caldetia.android.ui.search.SearchActivity
import com.caldetia.android.ui.skill.PromotionSettingActivity
import com.caldetia.android.ui.skillCenter.fragment.SkillCenterSettingFragment
import com.caldetia.android.ui.utils.Constant
import com.caldetia.android.ui.utils.ExoPlayerUtils
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.videoRoom.fragment.VideoRoomBottomFragment
import com.caldetia.android.ui.view.AppToast
import com.caldetia.android.ui.voiceRoom.EditSongActivity
import com.caldetia.android.ui.voiceRoom.VoiceRoomActivity
import com.caldetia.android.ui.voiceRoom.dialog.VoiceMusicDialog
import com.caldetia.android.utils.RtcEngineHolder
import tracking.ClickTracker

/**
 * The caller must pair mode and target correctly, as BillingSucceedDialog does by passing itself
 * with mode 0 for its detail text.
 */
class ActionClickListener(private val target: Any, private val mode: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                val instance = target as BillingSucceedDialog
                ClickTracker.trackViewClick(v)
                instance.tryHide()
            }
            1 -> {
                val instance = target as DeveloperRoomListActivity
                ClickTracker.trackViewClick(v)
                // Sort type 2 is applied to the adapter's current data, which may be null if no
                // adapter is set; DispatchingClickListener's mode 1 uses sort type 1 for the same
                // activity.
                instance.applySortType(2, instance.roomAdapter?.datas)
            }
            2 -> {
                val instance = target as AllCategorizedSkillActivity
                ClickTracker.trackViewClick(v)
                instance.finish()
            }
            3 -> {
                val instance = target as EditProfileActivity
                ClickTracker.trackViewClick(v)
                val userInfo = instance.currentUser
                val userVoiceUrl = userInfo?.audioUrl
                val audioSeconds = instance.currentUser?.audioSeconds
                // A null or empty duration string counts as 0 seconds, so "12" gives 12 while ""
                // gives 0; a non-numeric string makes toInt throw NumberFormatException.
                val userVoiceTime: Int? =
                    if (audioSeconds.isNullOrEmpty()) 0 else instance.currentUser?.audioSeconds?.toInt()
                // With no voice URL or a zero duration the click is ignored and no playback state
                // changes.
                if (TextUtils.isEmpty(userVoiceUrl) || userVoiceTime == 0) {
                    return
                } else {
                    // The click acts as a toggle: only from DEFAULT does it start loading, and any
                    // other state stops playback instead.
                    if (instance.voicePlayState == Constant.VoicePlayState.DEFAULT) {
                        // The URL is non-null here because TextUtils.isEmpty returned false for
                        // it.
                        val uri = Uri.parse(userVoiceUrl!!)
                        val videoSource = ExoPlayerUtils.buildMediaSource(uri)
                        // Play-when-ready and a seek to position 0 are set before prepare, so the
                        // clip starts from the beginning as soon as it is ready.
                        instance.player!!.setPlayWhenReady(true)
                        instance.player!!.seekTo(0, 0L)
                        instance.player!!.prepare(videoSource)
                        // LOADING makes a second click during loading go to the stop branch rather
                        // than preparing again.
                        instance.voicePlayState =
                            Constant.VoicePlayState.LOADING
                        // While loading, the play icon and animation are hidden, the animation is
                        // reset to its first frame, and the progress bar is shown instead.
                        instance.binding.voicePlayIv.setVisible(false)
                        instance.binding.voiceAnimationView.setVisible(false)
                        instance.binding.voiceAnimationView.pauseAnimation()
                        instance.binding.voiceAnimationView.setFrame(0)
                        instance.binding.voiceProgressBar.setVisible(true)
                    } else {
                        instance.stopVoicePlayback()
                    }
                }
            }
            4 -> {
                // Mode 4 only needs a Context to open the noble center, with source "home_badge".
                val instance = target as Context
                ClickTracker.trackViewClick(v)
                NobleCenterActivity.Launcher.start(
                    instance,
                    source = "home_badge"
                )
            }
            5 -> {
                val instance = target as FinishOrderTipDialog
                ClickTracker.trackViewClick(v)
                instance.tryHide()
            }
            6 -> {
                val instance = target as SearchActivity
                ClickTracker.trackViewClick(v)
                instance.finish()
            }
            7 -> {
                val instance = target as SkillCenterSettingFragment
                ClickTracker.trackViewClick(v)
                val context = instance.requireContext()
                val intent = Intent(context, PromotionSettingActivity::class.java)
                // The fragment's skill detail travels to the promotion screen under the "data"
                // extra key.
                intent.putExtra("data", instance.skillDetail)
                context.startActivity(intent)
            }
            8 -> Unit // nothing constructs mode 8 and VideoRoomBottomFragment's view model has no setAudioMuted
            9 -> Unit // nothing constructs mode 9 and VoiceRoomActivity has no openOrderPanel
            else -> {
                val instance = target as VoiceMusicDialog
                ClickTracker.trackViewClick(v)
                instance.startActivity(
                    Intent(instance.context, EditSongActivity::class.java)
                )
            }
        }
    }
}
