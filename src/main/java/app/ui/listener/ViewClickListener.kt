/*
 * Routes one View.OnClickListener to four handlers chosen by type, casting target and data to the
 * types each branch expects. A mismatched pair throws ClassCastException only at click time, not
 * at construction. The three private extension handlers record the click with ClickTracker before
 * acting; the notification branch passes everything on to NotificationItemView.
 */
package app.ui.listener

import android.content.Intent
import android.graphics.Color
import android.view.View

import androidx.constraintlayout.core.state.d_2
import androidx.core.content.ContextCompat

import com.caldetia.android.data.model.Gift
import com.caldetia.android.data.model.NotificationItem
import com.caldetia.android.data.model.SVipRelegation
import com.caldetia.android.ui.gift.view.GiftBannerDiamondLuckView
import com.caldetia.android.ui.messageCenter.view.NotificationItemView
import com.caldetia.android.ui.svip.SVipRelegationActivity
import com.caldetia.android.ui.voiceRoom.ChannelMessage
import com.caldetia.android.ui.voiceRoom.RoomChatAdapter
import com.caldetia.android.ui.wallet.TopUpActivity

import tracking.ClickTracker

/**
 * One click listener dispatches on type: 1 GiftBannerDiamondLuckView with a Gift, 2
 * NotificationItemView with a NotificationItem, 3
 * SVipRelegationActivity with SVipRelegation, anything else GiftWorshipedHolder with a
 * ChannelMessage.
 */
class ViewClickListener(
    val type: Int,
    val target: Any,
    val data: Any) : View.OnClickListener {

    override fun onClick(v: View) {
        when (type) {
            // Inside run, onClick(v, gift) resolves to the private extension below, because
            // View.OnClickListener.onClick takes only one argument.
            1 -> (target as GiftBannerDiamondLuckView).run {
                val gift = data as Gift
                onClick(v, gift)
            }

            2 -> {
                val item = data as NotificationItem
                val view = target as NotificationItemView
                NotificationItemView.onClick(item, view, v)
            }

            3 -> {
                val activity = target as SVipRelegationActivity
                val info = data as SVipRelegation
                activity.onClick(v, info)
            }

            else -> (target as RoomChatAdapter.GiftWorshipedHolder).run {
                // This local shadows the data property with the cast value.
                val data = data as ChannelMessage
                onClick(v, data)
            }
        }
    }

    private fun GiftBannerDiamondLuckView.onClick(v: View, gift: Gift) {
        ClickTracker.trackClick(v)
        onBannerClick(gift)
    }

    private fun SVipRelegationActivity.onClick(v: View, info: SVipRelegation) {
        ClickTracker.trackClick(v)
        // The countdown parameter becomes the string "null" when info or endTime is null, because
        // toString is called on a nullable value.
        val utils = d_2.eventWithTwoParams(
            "SVIP_KEEP_POP_CLICK", "svip_level", svipName, "countdown", info.info?.endTime.toString()
        )
        utils.put("btn", "go")
        utils.send()
        // The top-up screen opens only while this activity is not finishing, but finish() runs
        // either way.
        if (!isFinishing) {
            ContextCompat.startActivity(
                this,
                Intent(this, TopUpActivity::class.java).apply {
                    putExtra("data", "svip_keep_popup")
                },
                null
            )
        }
        finish()
    }

    private fun RoomChatAdapter.GiftWorshipedHolder.onClick(v: View, data: ChannelMessage) {
        ClickTracker.trackClick(v)
        // Without a listener, the click is tracked but nothing else happens.
        val listener = this.listener ?: return
        listener.onMessageClick(data)
    }

}
