/*
 * Dispatches a click by kind to one of five actions: chat image viewing, moment opening, the voice
 * room gift flow, room closing from a player dialog, or a withdraw history option. Target and arg
 * are cast to the types each kind expects. Kind 1 and the default make no trackViewClick call here
 * and pass the clicked view on instead.
 */
package com.caldetia.android.ui.chat.adapter

import android.view.View
import androidx.media3.common.g_2
import com.caldetia.android.data.model.ChatMessageItem
import com.caldetia.android.data.model.WithdrawHistoryItem
import com.caldetia.android.data.model.moment.MomentItem
import com.caldetia.android.ui.gift.VoiceRoomGiftDialog
import com.caldetia.android.ui.moment.MomentActionBundle
import com.caldetia.android.ui.moment.view.MomentItemView
import com.caldetia.android.ui.voiceRoom.FunVoiceRoomActivity
import com.caldetia.android.ui.voiceRoom.PlayerInfoDialog
import com.caldetia.android.ui.wallet.WithdrawHistoryActivity
import com.caldetia.android.ui.wallet.view.WithdrawHistoryItemView
import tracking.ClickTracker

class ChatCardClickListener(val kind: Int, val target: Any?, val arg: Any?) :
    View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                ClickTracker.trackViewClick(v)
                (target as ChatActionHandler).onImageClick(arg as ChatMessageItem)
                // This event is reported after the image click handler returns.
                g_2.report("CHATPAGE_COUPLE_COMPLETE_INFO_CLICK")
            }
            1 -> {
                MomentItemView.onMomentClick(arg as MomentItem, target as MomentActionBundle, v)
            }
            2 -> {
                val activity = target as FunVoiceRoomActivity
                val giftDialog = arg as VoiceRoomGiftDialog
                ClickTracker.trackViewClick(v)
                // The gift dialog is dismissed before the activity handles the click, which gets
                // the fixed source gift_wrap.
                giftDialog.dismiss()
                activity.handleGiftClick("gift_wrap")
            }
            3 -> {
                ClickTracker.trackViewClick(v)
                (target as PlayerInfoDialog).listener?.onRoomClosed()
                // The cast above has already smart-cast target to PlayerInfoDialog. It is
                // dismissed even when listener is null and onRoomClosed is skipped.
                target.dismiss()
            }
            else -> {
                // Any kind other than 0 to 3 lands here, so a mismatched target or arg fails on
                // these casts.
                WithdrawHistoryItemView.onOption3Click(
                    target as WithdrawHistoryActivity.WithdrawHistoryItemListener,
                    arg as WithdrawHistoryItem,
                    v
                )
            }
        }
    }
}
