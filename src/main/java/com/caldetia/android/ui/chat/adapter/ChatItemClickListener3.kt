package com.caldetia.android.ui.chat.adapter

import android.content.Context
import android.view.View
import com.caldetia.android.data.model.ChatMessageItem
import com.caldetia.android.data.model.Order
import com.caldetia.android.data.model.UserScoreWrapper
import com.caldetia.android.ui.order.OrderActionHandler
import com.caldetia.android.ui.order.grabbing.OrderGrabNotificationView
import com.caldetia.android.ui.order.grabbing.OrderGrabbingHallActivity
import com.caldetia.android.ui.score.view.ScoreBonusView
import com.caldetia.android.ui.view.web.WebActivity

// clickType selects which pair of captured objects this listener serves
class ChatItemClickListener3(
val clickType:Int,
val context: Any,
val view: Any
) : View.OnClickListener {
    /**
     * The casts in each branch throw ClassCastException if the constructor arguments don't match
     * the types that clickType expects, so callers must pair the values with the right code.
     */
    override fun onClick(v: View?) {
        when(clickType){
            0 -> {
                val actionHandler = context as ChatActionHandler
                val holder = view as FooterViewHolder
                // Every branch passes the clicked view to ClickTracker.trackViewOnClick before acting, which keeps that
                // call ahead of the handler.
                tracking.ClickTracker.trackViewOnClick(v)
                // Reads the label at click time, so the text sent is whatever secondText shows
                // at that moment.
                actionHandler.onMentionClick(holder.binding.secondText.text.toString())
            }
            1 -> {
                val holder = context as RatingMessageViewHolder
                val item = view as ChatMessageItem
                tracking.ClickTracker.trackViewOnClick(v)
                holder.listener?.onItemClick(item)
            }
            2 -> {
                val handler = context as OrderActionHandler
                val order = view as Order
                tracking.ClickTracker.trackViewOnClick(v)
                handler.agreeToWithdraw(order)
            }
            // kind 3 removed: nothing constructs this kind and the notification view has no listener
            else -> {
                val bonusView = context as ScoreBonusView
                val wrapper = view as UserScoreWrapper
                tracking.ClickTracker.trackViewOnClick(v)
                // Uses the bonus view's own context to start the page at wrapper.bonusUrl.
                WebActivity.start(bonusView.context, wrapper.bonusUrl)
            }
        }
    }
}
