/*
 * Dispatches clicks from several screens through one listener, with kind fixing how target and
 * extra are cast and which action runs. Every kind but 2 first reports the click to ClickTracker,
 * while kind 2 hands the click to FeaturedMomentsDetailActivity without reporting it here. Kind 0
 * undoes what ViewClickHandler kind 0 does, and target and extra swap roles between the two
 * classes.
 */
package com.caldetia.android.ui.dashboard

import android.view.View
import com.caldetia.android.data.model.NewPlayerAre
import com.caldetia.android.data.model.NewPlayerLocal
import com.caldetia.android.data.model.ReceivedGifts
import com.caldetia.android.data.model.RecommendPlayerDetail
import com.caldetia.android.data.model.UserDetail
import com.caldetia.android.databinding.ActivityNewUserBulkSendingBinding
import com.caldetia.android.ui.messageCenter.adapter.MessageActionListener
import com.caldetia.android.ui.player.FeaturedMomentsDetailActivity
import com.caldetia.android.ui.user.dialog.NewPlayerZoneDialog
import com.caldetia.android.ui.user.view.UserServiceHeaderView
import com.caldetia.android.ui.utils.CurrentUserHelper
import com.caldetia.android.ui.utils.GsonConverter
import com.caldetia.android.ui.view.largerImage.LargerImageActivity
import com.caldetia.android.ui.view.web.WebActivity
import com.caldetia.android.ui.voiceRoom.ChannelMessage
import com.caldetia.android.ui.voiceRoom.RoomChatAdapter
import com.caldetia.android.utils.DataStoreUtils
import com.caldetia.android.utils.PlayerLocalHolder
import com.caldetia.android.utils.StatisticUtils
import clock.ServerClock
import tracking.ClickTracker

/**
 * Target and extra must match the types cast for kind, or the click throws a ClassCastException;
 * only kind 1 accepts a null target.
 */
class ViewClickDispatcher(private val kind: Int, private val target: Any?, private val extra: Any?) : View.OnClickListener {
    override fun onClick(clicked: View) {
        var utils: StatisticUtils
        when (kind) {
            0 -> {
                val binding = target as ActivityNewUserBulkSendingBinding
                val activity = extra as NewUserBulkSendingActivity
                ClickTracker.trackClick(clicked)
                binding.groupTip.setVisibility(View.GONE)
                // Cancels the delayed activity.onClickListener posted by ViewClickHandler kind 0,
                // so it no longer runs once the tip is hidden early.
                activity.handler.removeCallbacks(activity.onClickListener)
            }
            1 -> {
                var listener = target as MessageActionListener?
                val playerDetail = extra as RecommendPlayerDetail
                ClickTracker.trackClick(clicked)
                // A null listener means the click is tracked but nothing is dismissed.
                if (listener != null) {
                    listener.onRecommendDismiss(playerDetail)
                }
            }
            2 -> {
                FeaturedMomentsDetailActivity.onSkillDataClicked(target as FeaturedMomentsDetailActivity, extra as FeaturedMomentsDetailActivity.SkillData, clicked)
            }
            3 -> {
                var fragment: NewPlayerZoneDialog = target as NewPlayerZoneDialog
                val skill = extra as NewPlayerAre
                ClickTracker.trackClick(clicked)
                WebActivity.Companion.startWithTitleDefaults(fragment.requireContext(), skill.h5Url, null)
                var instance = PlayerLocalHolder.getInstance()
                // A first entry creates a record stamped with the server clock time, while later
                // entries only set isHaveEnter and keep the stored time.
                if (instance.playerLocal == null) {
                    instance.playerLocal = NewPlayerLocal(ServerClock.getInstance().currentTimeMillis(), true, 0)
                } else {
                    instance.playerLocal.isHaveEnter = true
                }
                // Persisting after the update means the saved JSON, keyed per current user,
                // already carries the entered flag.
                DataStoreUtils.putString("NEWP_LAYER_AREA" + CurrentUserHelper.getCurrentUserId(), GsonConverter.toJson(instance.playerLocal))
                utils = StatisticUtils("NP_DISCOUNT_POP_CLICK")
                utils.putString("type", "pic")
                utils.trackAll()
                // The dialog hides last, after the page launch, the saved state and the
                // NP_DISCOUNT_POP_CLICK event with type pic.
                fragment.tryHide()
            }
            4 -> {
                var view: UserServiceHeaderView = extra as UserServiceHeaderView
                ClickTracker.trackClick(clicked)
                // Opens the viewer on a one-item list holding the skill's level image, starting at
                // index 0.
                LargerImageActivity.startWithUrlList(view.getContext(), listOf((target as UserDetail.Skill).levelImage), 0, null)
            }
            5 -> {
                var holder = target as RoomChatAdapter.AwardHolder
                val channelMessage = extra as ChannelMessage
                ClickTracker.trackClick(clicked)
                holder.awardListener.onMessageClick(channelMessage)
            }
            else -> {
                ClickTracker.trackClick(clicked)
                (target as Function1<ReceivedGifts, Unit>).invoke(extra as ReceivedGifts)
            }
        }
    }
}
