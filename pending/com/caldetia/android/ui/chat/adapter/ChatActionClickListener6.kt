package com.caldetia.android.ui.chat.adapter

import android.view.View
import com.caldetia.android.data.model.ChatMessageItem
import com.caldetia.android.data.model.FriendChatEvent
import com.caldetia.android.data.model.Order
import com.caldetia.android.data.model.User
import com.caldetia.android.databinding.ActivityFriendUserDetailBinding
import com.caldetia.android.ui.chat.ChatActivity
import com.caldetia.android.ui.friends.FriendUserDetailActivity
import com.caldetia.android.ui.order.OrderActionHandler
import com.caldetia.android.ui.utils.getLitaString
import app.chat.messaging.TencentImHelper

// clickType selects which pair of captured objects this listener serves
class ChatActionClickListener6(
val clickType:Int,
val context: Any,
val view: Any
) : View.OnClickListener {
    /**
     * clickType 3 and any other unmatched code are both handled as a card payment.
     */
    override fun onClick(v: View?) {
        when(clickType){
            0 -> {
                val actionHandler = context as ChatActionHandler
                val holder = view as FooterViewHolder
                tracking.ClickTracker.trackViewOnClick(v)
                actionHandler.onMentionClick(holder.binding.thirdText.text.toString())
            }
            1 -> {
                val actionHandler = context as ChatActionHandler
                val item = view as ChatMessageItem
                tracking.ClickTracker.trackViewOnClick(v)
                actionHandler.onImageClick(item)
            }
            2 -> {
                val activity = context as FriendUserDetailActivity
                val binding = view as ActivityFriendUserDetailBinding
                tracking.ClickTracker.trackViewOnClick(v)
                // Does nothing when the user detail, its user or the user id is still null.
                val value = activity.viewModel.userDetail.value
                val user = value?.user
                val userId = user?.id
                if (value != null && user != null && userId != null) {
                    val id: Long = userId
                    // Only an explicit true counts as chatted. Null or false sends the greeting
                    // path.
                    if (value.isChat == true) {
                        // Missing avatar and nickname are passed as empty strings so User gets
                        // non-null values.
                        ChatActivity.start(
                            binding.root.context,
                            User(id, user.avatarUrl ?: "", user.nick ?: "", false, "", ""),
                            "friend_info"
                        )
                    } else {
                        // First contact: send a greeting, then mark the user as chatted
                        TencentImHelper.getInstance().sendPrivateChatText(id, getLitaString(2131953405))
                        // The flag is set locally right after sending, so a second tap opens the
                        // chat instead of greeting again.
                        value.isChat = true
                        activity.bindUserDetail(value)
                        // Posts a FriendChatEvent with this id after the screen is rebound.
                        org.greenrobot.eventbus.EventBus.getDefault().post(FriendChatEvent(id))
                    }
                }
            }
            else -> {
                val handler = context as OrderActionHandler
                val order = view as Order
                tracking.ClickTracker.trackViewOnClick(v)
                handler.onClickPayOrder(order, "card")
            }
        }
    }
}
