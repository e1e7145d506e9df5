/*
 * Sends one click to one of several handlers, casting target and data to the types that each kind
 * expects. Kinds 0, 1 and 3, and every kind not listed, record the click with ClickTracker before
 * calling the handler. Kind 2 hands the view to FeaturedMomentsDetailActivity.onSkillItemClick and
 * records nothing here. The caller must pair each kind with matching target and data types,
 * because the casts fail with ClassCastException at click time.
 */
package com.caldetia.android.ui.chat.adapter

import android.view.View
import com.caldetia.android.data.model.BaiShunAwardMessage
import com.caldetia.android.data.model.ChatMessageItem
import com.caldetia.android.data.model.ReceivedGifts
import com.caldetia.android.data.model.RecommendPlayerDetail
import com.caldetia.android.ui.messageCenter.adapter.MessageActionListener
import com.caldetia.android.ui.player.FeaturedMomentsDetailActivity
import com.caldetia.android.ui.voiceRoom.RoomChatAdapter
import tracking.ClickTracker

// Shared click listener; kind selects which target handles the click and how data is passed
class ClickDispatcher(
    val kind: Int,
    val target: Any?,
    val data: Any?
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                // IncentivePrivateChatViewHolder
                val setImageShowListener = target as ChatActionHandler
                val item = data as ChatMessageItem
                ClickTracker.trackViewClick(v)
                setImageShowListener.onImageClick(item)
            }

            1 -> {
                // RecommendPlayerViewHolder
                val listener = target as MessageActionListener?
                val recommendPlayerDetail = data as RecommendPlayerDetail?
                ClickTracker.trackViewClick(v)
                // Kind 1 accepts a null listener or a null detail; then nothing is forwarded, but
                // the click is still tracked.
                recommendPlayerDetail?.let { listener?.onRecommendFollow(it) }
            }

            2 -> {
                // FeaturedMomentsDetailActivity
                val activity: FeaturedMomentsDetailActivity =
                    target as FeaturedMomentsDetailActivity
                val skill: FeaturedMomentsDetailActivity.SkillData =
                    data as FeaturedMomentsDetailActivity.SkillData
                FeaturedMomentsDetailActivity.onSkillItemClick(activity, skill, v)
            }

            3 -> {
                // BaiShunAward
                val awardMessageHolder = target as RoomChatAdapter.BaiShunAwardHolder
                ClickTracker.trackViewClick(v)
                // Data may be null, and it is passed on as null.
                awardMessageHolder.awardListener.onBaiShunAwardClick(data as BaiShunAwardMessage?)
            }
            else -> {
                // Any kind other than 0 to 3 lands here. Type arguments are erased at runtime, so
                // any one-argument function passes this cast.
                val action: Function1<ReceivedGifts?, Unit> = target as Function1<ReceivedGifts?, Unit>
                val gift = data as ReceivedGifts?
                ClickTracker.trackViewClick(v)
                action(gift)
            }

        }
    }
}
