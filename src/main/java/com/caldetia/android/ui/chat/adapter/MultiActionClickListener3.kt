package com.caldetia.android.ui.chat.adapter

import android.view.View
import com.caldetia.android.data.body.FastMessageText
import com.caldetia.android.data.model.FlashOrderGrapMatchInfo
import com.caldetia.android.data.model.Order
import com.caldetia.android.data.model.VoiceRoomInfo
import com.caldetia.android.ui.login.RegisterPurposeAdapter
import com.caldetia.android.ui.order.OrderActionHandler
import com.caldetia.android.ui.order.grabbing.OrderGrabFragment
import com.caldetia.android.ui.order.grabbing.OrderGrabItemView
import com.caldetia.android.ui.videoRoom.adapter.VideoRoomMessageAdapter
import com.caldetia.android.ui.voiceRoom.BanTalkObserver
import com.caldetia.android.ui.voiceRoom.ChannelMessage
import com.caldetia.android.ui.voiceRoom.PlayerInfoDialog
import tracking.ClickTracker

/**
 * clickType selects the branch; target and data must have the types that branch casts to, or the
 * click throws ClassCastException.
 */
class MultiActionClickListener3(
    val clickType: Int,
    val target: Any,
    val data: Any,

) : View.OnClickListener {

    override fun onClick(v: View) {
        when (clickType) {
            0 -> {
                val holder = target as FastMessageAdapter.TextViewHolder
                val adapter = data as FastMessageAdapter
                ClickTracker.trackClick(v)
                // bindingAdapterPosition can be stale or NO_POSITION; getOrNull turns an
                // out-of-range index into null so the click is ignored.
                val position = holder.bindingAdapterPosition
                val item = adapter.items?.getOrNull(position)
                // Only FastMessageText items forward a text click; other item types fall through
                // silently.
                val text = item as? FastMessageText
                if (text != null) {
                    adapter.listener?.onTextClick(text)
                }
            }

            1 -> {
                val adapter = target as RegisterPurposeAdapter
                val holder = data as RegisterPurposeAdapter.GameViewHolder
                ClickTracker.trackClick(v)
                val skill = adapter.skills.getOrNull(holder.bindingAdapterPosition)
                if (skill != null) {
                    adapter.onSkillSelected.invoke(skill)
                }
            }

            // Branch 3 appears before 2 but order does not matter, since when matches on exact
            // values.
            // kind 3 removed: nothing constructs this kind and OrderGrabItemView has no handleItemClick (it binds its own click handlers)

            2 -> {
                val handler = target as OrderActionHandler
                val order = data as Order
                ClickTracker.trackClick(v)
                handler.onIntentOrderDetail(order)
            }

            // kind 4 removed: nothing constructs this kind and VideoRoomMessageAdapter has no messageClickListener

            // other kinds removed: nothing constructs this kind and VoiceRoomViewModel has no banTalk (PlayerInfoDialog mutes inline)
        }
    }
}
