/*
 * Turns one click on a view into the action for one screen, chosen by routeId, with host cast to
 * the class that branch expects. Each listener instance keeps only those two fields and holds no
 * other state. The branch is picked anew on every click. A routeId that does not match the host's
 * class fails with ClassCastException only when the view is clicked, not when the listener is
 * built. Every routeId outside 0 to 12, negatives included, falls through to the
 * FirstPaySuccessDialog branch.
 */
package com.caldetia.android.test.developer

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import clock.ServerClock
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.coupon.MyCouponHistoryActivity
import com.caldetia.android.ui.editProfile.EditNameActivity
import com.caldetia.android.ui.home.adapter.NewRecommendPlayerViewHolder
import com.caldetia.android.ui.home.view.HomeSkillFilterDialog
import com.caldetia.android.ui.login.dialog.MainLoginOptimizeDialog
import com.caldetia.android.ui.network.javaCompat.ApiRequestCompatHelper
import com.caldetia.android.ui.noble.NobleCenterActivity
import com.caldetia.android.ui.userCenter.UserCenterFragment
import com.caldetia.android.ui.userCenter.apply.InviteCodeDialog
import com.caldetia.android.ui.userCenter.newplayer.DetailsRewardsActivity
import com.caldetia.android.ui.utils.GlobalConfigsHelper
import com.caldetia.android.ui.videoRoom.fragment.StartLiveFragment
import com.caldetia.android.ui.view.AppToast
import com.caldetia.android.ui.view.web.RecordAudioActivity
import com.caldetia.android.ui.view.web.WebBottomSheetDialog
import com.caldetia.android.ui.voiceRoom.VoiceRoomHelper
import com.caldetia.android.ui.voiceRoom.dialog.RoomQuickMessageDialog
import com.caldetia.android.ui.voiceRoom.dialog.RoomQuickMessageDialog.SendMessageCallback
import com.caldetia.android.ui.voiceRoom.dialog.RoomQuickMessageDialog.QuickMessageRequest
import com.caldetia.android.ui.wallet.ExchangeCoinActivity
import com.caldetia.android.ui.wallet.ExchangeCoinRuleActivity
import com.caldetia.android.ui.wallet.dialog.FirstPaySuccessDialog
import tracking.ClickTracker

import java.io.Serializable

import kotlinx.coroutines.Dispatchers

/**
 * Both fields are fixed at construction, so one instance always runs the same branch against the
 * same host.
 */
class RoutedClickListener(@JvmField val host: Any, @JvmField val routeId: Int) :
    View.OnClickListener {
    /**
     * Every branch except 2 and 9 calls ClickTracker.trackClick before its own action, so the
     * tracking is logged even if that action then throws.
     */
    override fun onClick(v: View) {
        when (routeId) {
            0 -> {
                val activity = host as DeveloperActivity
                ClickTracker.trackClick(v)
                val roomIdText = activity.mViewBinding.etRoomId.text?.toString()
                // Null text and an empty string are both rejected here, so no room is opened.
                // Whitespace such as " " passes this check but then fails toLong below.
                if (roomIdText.isNullOrEmpty()) {
                    AppToast.show("Can not null for room id")
                } else {
                    // Input like "12a", or "9223372036854775808" (one past Long.MAX_VALUE), makes
                    // toLong throw. The catch shows a toast and returns from onClick, so
                    // startVoiceRoom is never reached.
                    val roomId = try {
                        roomIdText.toLong()
                    } catch (e: Exception) {
                        AppToast.show("Please enter the correct room id")
                        return
                    }
                    VoiceRoomHelper.getInstance().startVoiceRoom(
                        activity, activity, activity.supportFragmentManager, roomId, "developer",
                        null, null, activity
                    )
                }
            }
            1 -> {
                val activity = host as MyCouponHistoryActivity
                ClickTracker.trackClick(v)
                activity.finish()
            }
            2 -> Unit // nothing constructs kind 2 and EditNameActivity has no onResetClick
            3 -> {
                val holder = host as NewRecommendPlayerViewHolder
                ClickTracker.trackClick(v)
                holder.onClick(v)
            }
            4 -> {
                val dialog = host as HomeSkillFilterDialog
                ClickTracker.trackClick(v)
                dialog.tryHide()
            }
            5 -> {
                val dialog = host as MainLoginOptimizeDialog
                ClickTracker.trackClick(v)
                // seconds since the dialog was shown
                val now = ServerClock.getInstance().currentTimeMillis()
                val showTime = dialog.showTime
                // Integer division truncates: showTime 10_000 and now 25_500 log "15". A null
                // showTime is taken as 0, so the logged value is then now / 1000.
                LoggerUtils.logStayDuration(((now - (showTime ?: 0L)) / 1000).toString(), "help")
                val url = GlobalConfigsHelper.instance.getGlobalConfigs()?.lucky_wheel_guide_url
                // If the global configs are null, url is null here too and no web sheet is shown.
                // The inner isNullOrEmpty check is what lets Kotlin treat url as a non-null
                // String.
                if (!TextUtils.isEmpty(url)) {
                    val fm = dialog.childFragmentManager
                    if (!url.isNullOrEmpty()) {
                        val webDialog = WebBottomSheetDialog()
                        val bundle = Bundle()
                        bundle.putString("PARAM_URl", url)
                        bundle.putBoolean("PARAM_IS_TOP_DRAG", true)
                        webDialog.arguments = bundle
                        // Using the login dialog's child fragment manager makes the web sheet a
                        // child of that dialog rather than of its activity.
                        webDialog.tryShow(fm)
                    }
                }
            }
            6 -> {
                val fragment = host as UserCenterFragment
                ClickTracker.trackClick(v)
                val context = fragment.requireContext()
                // requireContext throws IllegalStateException when the fragment is not attached at
                // click time.
                NobleCenterActivity.start(context, source = "personal_center")
            }
            7 -> {
                val dialog = host as InviteCodeDialog
                ClickTracker.trackClick(v)
                dialog.tryHide()
            }
            8 -> {
                val activity = host as DetailsRewardsActivity
                ClickTracker.trackClick(v)
                activity.finish()
            }
            9 -> Unit // nothing constructs kind 9 and StartLiveFragment has no onCoverClick
            10 -> {
                val activity = host as RecordAudioActivity
                ClickTracker.trackClick(v)
                activity.applyState(RecordAudioActivity.AudioState.SUSPEND)
            }
            11 -> {
                val dialog = host as RoomQuickMessageDialog
                ClickTracker.trackClick(v)
                val message = dialog.binding.etMessage.text.toString()
                // An empty message sends nothing. Otherwise the request runs in the helper's
                // shared scope with the Main dispatcher, and the callback receives both the dialog
                // and the text.
                if (!TextUtils.isEmpty(message)) {
                    val request = QuickMessageRequest(message)
                    val dispatcher = Dispatchers.Main
                    val scope = ApiRequestCompatHelper.getInstance().scope
                    val callback = SendMessageCallback(dialog, message)
                    ApiRequestCompatHelper.launchRequest(scope, dispatcher, request, callback)
                }
            }
            12 -> {
                val activity = host as ExchangeCoinActivity
                ClickTracker.trackClick(v)
                val value = activity.viewModel.exchangeCoinData.value
                val context = v.context
                val limitAmount = value?.limitAmount
                val lastXDays: Serializable? = value?.lastXDays
                val intent = Intent(context, ExchangeCoinRuleActivity::class.java)
                // The extras are added only when limitAmount is known, so before the exchange data
                // arrives the rule screen opens without them. lastXDays may still be null even
                // when limitAmount is set.
                if (limitAmount != null) {
                    intent.putExtra("data", limitAmount.toDouble())
                    intent.putExtra("id", lastXDays)
                }
                if (context != null) {
                    context.startActivity(intent)
                }
            }
            else -> {
                // This branch also catches every unlisted routeId, such as 13 or -1.
                val dialog = host as FirstPaySuccessDialog
                ClickTracker.trackClick(v)
                dialog.tryHide()
            }
        }
    }
}
