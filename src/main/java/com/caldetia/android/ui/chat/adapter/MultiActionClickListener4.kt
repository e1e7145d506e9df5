/*
 * Handles clicks for chat images, fast-message editing, skill selection, order rating,
 * dispatch-order selection and referral sharing. Each branch is picked by action and casts target
 * and data to the types it expects. Most branches record the click with ClickTracker, and some
 * also send a log or statistic event before acting, while the dispatch-order branch hands
 * everything to a static helper. Any action above 4, or a negative one, falls to the else branch,
 * which shares the referral link through the Facebook ShareDialog.
 */
package com.caldetia.android.ui.chat.adapter

import com.caldetia.android.R
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import tracking.ClickTracker
import com.facebook.share.model.ShareLinkContent
import com.facebook.share.widget.ShareDialog
import com.caldetia.android.data.model.ChatMessageItem
import com.caldetia.android.data.model.DispatchOrder
import com.caldetia.android.data.model.Order
import com.caldetia.android.data.model.ReferralInfo
import com.caldetia.android.databinding.ActivityNewUserBulkSendingBinding
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.dashboard.EditFastMessageActivity
import com.caldetia.android.ui.dashboard.NewUserBulkSendingActivity
import com.caldetia.android.ui.home.adapter.SelectedSkillAdapter
import com.caldetia.android.ui.order.OrderActionHandler
import com.caldetia.android.ui.order.grabbing.DispatchOrderFragment
import com.caldetia.android.ui.order.view.DispatchOrderItemView
import com.caldetia.android.ui.referral.fragment.ReferralThirdSecondFragment
import com.caldetia.android.ui.utils.getLitaString
import com.caldetia.android.utils.StatisticUtils

class MultiActionClickListener4(val action: Int, val target: Any?, val data: Any?) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                val handler = target as ChatActionHandler
                val messageItem = data as ChatMessageItem
                ClickTracker.onViewClicked(view)
                handler.onImageClick(messageItem)
            }

            1 -> {
                val binding = target as ActivityNewUserBulkSendingBinding
                val activity = data as NewUserBulkSendingActivity
                ClickTracker.onViewClicked(view)
                val groupAdd = binding.groupAdd
                // The event is logged as "add" while groupAdd is visible and as "edit" otherwise,
                // together with the view model's type category.
                LoggerUtils.logFastMessageEditClick(
                    if (groupAdd.visibility == View.VISIBLE) "add" else "edit",
                    activity.viewModel.getTypeCategory()
                )
                val context: Context? = view.context
                val type = activity.viewModel.type
                // The editor starts only when a context is available, and it receives the view
                // model's type under the "type" extra.
                if (context != null) {
                    val intent = Intent(context, EditFastMessageActivity::class.java)
                    intent.putExtra("type", type)
                    context.startActivity(intent)
                }
            }

            2 -> {
                val holder: RecyclerView.ViewHolder = target as SelectedSkillAdapter.ViewHolder
                val adapter = data as SelectedSkillAdapter
                ClickTracker.onViewClicked(view)
                // bindingAdapterPosition is RecyclerView.NO_POSITION (-1) while the holder is not
                // bound to this adapter; the check below drops that case, out-of-range positions
                // and taps on the row already selected.
                val position = holder.bindingAdapterPosition
                if (position != adapter.selectedPosition && position >= 0 && position < adapter.itemCount) {
                    // A position equal to items.size is a row past the data list: with 3 items and
                    // itemCount 4, tapping position 3 leaves the selection unchanged but still
                    // calls onSkillSelected with 3.
                    if (position != adapter.items.size) {
                        adapter.setSelectedPosition(position)
                    }
                    adapter.onSkillSelected?.invoke(position)
                }
            }

            3 -> {
                val handler = target as OrderActionHandler
                val order = data as Order
                ClickTracker.onViewClicked(view)
                // The rate-now statistic is sent with source order_list before the handler opens
                // the order detail for commenting.
                val statistic = StatisticUtils("ORDER_RATE_RATENOW_CLICK")
                statistic.addParam("source", "order_list")
                statistic.send()
                handler.onIntentOrderDetailAndComment(order)
            }

            4 -> {
                val listener = target as DispatchOrderFragment.OnOrderSelectedListener
                val dispatchOrder = data as DispatchOrder
                // No ClickTracker call here; the listener, order and view go to the static
                // DispatchOrderItemView.onOrderClicked.
                DispatchOrderItemView.onOrderClicked(listener, dispatchOrder, view)
            }

            else -> {
                val referralInfo = target as ReferralInfo
                val fragment = data as ReferralThirdSecondFragment
                ClickTracker.onViewClicked(view)
                LoggerUtils.logReferralShareClick("facebook")
                // The share content carries the referral link parsed from linkUrl and a quote from
                // string resources, and ShareDialog.show attaches to the fragment.
                val content = ShareLinkContent.Builder()
                    .setContentUrl(Uri.parse(referralInfo.linkUrl))
                    .setQuote(getLitaString(R.string.referral_share_quote))
                    .build()
                ShareDialog.show(fragment, content)
            }
        }
    }
}
