package com.caldetia.android.ui.firstRecharge

import android.app.Activity
import android.view.View
import com.caldetia.android.data.model.Wallet
import com.caldetia.android.ui.voiceRoom.adapter.RoomThemeAdapter
import com.caldetia.android.ui.voiceRoom.view.MyVoiceRoomsItemView
import com.caldetia.android.ui.wallet.WithdrawalEmailActivity
import com.caldetia.android.data.model.MyVoiceRoomItem
import kotlin.jvm.internal.Ref
import tracking.ClickTracker

/**
 * Click listener whose flags decide how target and adapter are cast; a mismatched pair throws
 * ClassCastException on click.
 */
class ItemActionClickListener(val flags: Int, val target: Any, val adapter: Any): View.OnClickListener {
    override fun onClick(v: View) {
        when (flags) {
            POP_AUDIO_CONTINUE_INTRODUCE -> {
                val holder = target as RecommendRoomPlayerAdapter.RecommendRoomPlayerHolder
                val adapter = this.adapter as RecommendRoomPlayerAdapter
                ClickTracker.trackClick(v)
                // The holder's current binding position is read at click time and mapped from
                // banner to data index, so the card matches what is shown now; the listener gets
                // the banner position, which onCardAction compares with the banner's current item.
                val position = (adapter.getRealPosition(holder.bindingAdapterPosition))
                val card = adapter.getData(position)
                adapter.listener?.onCardAction(card, holder.bindingAdapterPosition)
            }
            POP_WITHDRAW_EMAIL_INFO -> {
                val activity = target as Activity
                val wallet = adapter as Wallet
                ClickTracker.trackClick(v)
                WithdrawalEmailActivity.Launcher.start(
                    activity,
                    null,
                    wallet.withdrawPayModeTip,
                    wallet.withdrawPayMode,
                    null
                )
            }
            POP_ROOM_THEME_GUIDE_PAGE -> {
                val adapter = target as RoomThemeAdapter
                val holder = this.adapter as RoomThemeAdapter.RoomThemeViewHolder
                RoomThemeAdapter.handleThemeClick(adapter, holder, v)
            }
            // POP_MY_VOICE_ROOMS_PAGE (else) arm removed: MyVoiceRoomsItemView.onRoomActionClick stands nowhere and nothing constructs that flag.
        }
    }

    companion object {
        const val POP_AUDIO_CONTINUE_INTRODUCE = 0
        const val POP_WITHDRAW_EMAIL_INFO = 1
        const val POP_ROOM_THEME_GUIDE_PAGE = 2

        const val POP_MY_VOICE_ROOMS_PAGE = 3
    }
}
