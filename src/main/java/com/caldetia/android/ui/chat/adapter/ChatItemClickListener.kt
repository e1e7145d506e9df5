/*
 * Handles clicks in chat and nearby screens by kind. The actions are a colored tip link, a chat
 * image, a squad link opened in a web page with a report, a course topic screen, and the wallet
 * screen with its tip removed; withdraw history option 2 takes any other kind. Target and arg are
 * untyped, and each branch casts them to what its kind needs. The constructing code must therefore
 * keep kind, target and arg in step.
 */
package com.caldetia.android.ui.chat.adapter

import analytics.AnalyticsLogger
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.media3.common.j_2
import com.caldetia.android.data.model.ChatMessageItem
import com.caldetia.android.data.model.CourseTopic
import com.caldetia.android.data.model.MsgColorTip
import com.caldetia.android.data.model.PlayerDetailGroupInfo
import com.caldetia.android.data.model.VoiceRoomInfo
import com.caldetia.android.data.model.WithdrawHistoryItem
import com.caldetia.android.ui.chat.fragment.ChatHomeFragment
import com.caldetia.android.ui.litaUniversity.LitaUniversityCourseActivity
import com.caldetia.android.ui.litaUniversity.view.UniversityItemView
import com.caldetia.android.ui.userCenter.UserCenterFragment
import com.caldetia.android.ui.view.web.WebActivity
import com.caldetia.android.ui.voiceRoom.PlayerInfoDialog
import com.caldetia.android.ui.wallet.WalletActivity
import com.caldetia.android.ui.wallet.WithdrawHistoryActivity
import com.caldetia.android.ui.wallet.view.WithdrawHistoryItemView
import tracking.ClickTracker

class ChatItemClickListener(val kind: Int, val target: Any?, val arg: Any?) :
    View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                ClickTracker.trackViewClick(v)
                // A null tip is allowed, and onLinkClick then receives a null action instead of
                // the click failing.
                val tipInfo = arg as MsgColorTip?
                (target as ChatActionHandler).onLinkClick(tipInfo?.action)
            }
            1 -> {
                ClickTracker.trackViewClick(v)
                (target as ChatActionHandler).onImageClick(arg as ChatMessageItem)
            }
            2 -> {
                ClickTracker.trackViewClick(v)
                val chatHomeFragment = target as ChatHomeFragment
                val playerDetailGroupInfo = arg as PlayerDetailGroupInfo
                // requireContext throws if the fragment is not attached to a context at click
                // time.
                WebActivity.startWithTitleDefaults(chatHomeFragment.requireContext(), playerDetailGroupInfo.link)
                // After the event name, the report takes alternating keys and values: the squad
                // id, then the source chat_page.
                j_2.report("PLAY_SQUAD_CLICK", "play_squad_id", playerDetailGroupInfo.groupId, "source", "chat_page")
            }
            3 -> {
                // Kinds 3, 5 and the default make no trackViewClick here. The topic's course
                // screen reads the topic under "data"; the click is logged after it starts.
                val context = (target as UniversityItemView).context
                val topic = arg as CourseTopic
                // putExtra compiles here only because CourseTopic matches one of Intent's extra
                // overloads, such as Parcelable or Serializable.
                context.startActivity(Intent(context, LitaUniversityCourseActivity::class.java).apply {
                    putExtra("data", topic)
                })
                AnalyticsLogger.logEvent("LITA_UNIVERSITY_COURSE_CLICK", "topicId", topic.topicId)
            }
            4 -> {
                ClickTracker.trackViewClick(v)
                // The wallet screen starts from the inflater's context before the user center
                // fragment drops its wallet tip.
                WalletActivity.WalletLauncher.start((target as LayoutInflater).context)
                (arg as UserCenterFragment).removeWalletTipView(true)
            }
            // kind 5 removed: nothing constructs this kind and PlayerInfoDialog has no onRoomInfoClick
            else -> {
                // Every kind outside 0 to 4 reaches this branch, and the clicked view is passed
                // on.
                WithdrawHistoryItemView.onOption2Click(
                    target as WithdrawHistoryActivity.WithdrawHistoryItemListener,
                    arg as WithdrawHistoryItem,
                    v
                )
            }
        }
    }
}
