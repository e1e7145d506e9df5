/*
 * Binds an Order to an in-chat order card and picks which optional layouts, labels, click
 * listeners and countdowns to show. The choice depends on the display mode and the order's main
 * status. bind first pushes the order and mode into the data-binding layout and flushes it. It
 * then hides every optional layout and reveals only the ones the current status needs. Each branch
 * attaches the listeners that route clicks or countdown completions back to the
 * OrderActionHandler.
 */
package com.caldetia.android.ui.chat.adapter

import app.order.GenerateClickListener
import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.caldetia.android.R
import com.caldetia.android.data.model.Order
import com.caldetia.android.data.model.OrderDisplayMode
import com.caldetia.android.data.model.OrderStatus
import com.caldetia.android.databinding.ItemInChatOrderBinding
import com.caldetia.android.ui.categorizedSkill.ActionClickListener
import com.caldetia.android.ui.order.OrderActionHandler
import com.caldetia.android.ui.utils.getLitaString
import com.caldetia.android.ui.utils.setVisible

class OrderViewHolder(val binding: ItemInChatOrderBinding) :
    RecyclerView.ViewHolder(binding.root) {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    fun bind(
        order: Order,
        displayMode: OrderDisplayMode,
        orderActionHandler: OrderActionHandler
    ) {
        // executePendingBindings evaluates the layout's bindings now. Without it, they would run
        // later and could overwrite the manual text, colours and visibility set below.
        binding.order = order
        binding.displayMode = displayMode
        binding.executePendingBindings()

        val context = binding.root.context
        // These five layouts are hidden on every bind because the holder is recycled. Any status
        // that matches none of the branches below therefore shows none of them, rather than
        // whatever the previous order left visible.
        setVisible(binding.chatOrderArrowLayout, false)
        setVisible(binding.chatOrderCountdownLayout, false)
        setVisible(binding.chatOrderBottomLayout, false)
        setVisible(binding.chatOrderDoubleBtnLayout, false)
        setVisible(binding.chatOrderSingleBtnLayout, false)
        // The footer listener is installed for every mode and status, before any branch runs.
        binding.footerLayout.setOnClickListener(GenerateClickListener(DEFAULT_FLAG, orderActionHandler, order))

        // Paid display mode and the other mode react differently to the same status. For example,
        // WAITING_TO_PAY shows a pay button with a countdown here, but only a bottom status row
        // with a countdown in the other mode.
        if (displayMode == OrderDisplayMode.PAID_ORDER_DISPALY_MODE) {
            if (order.mainStatus == OrderStatus.WAITING_TO_PAY.value) {
                setVisible(binding.chatOrderSingleBtnLayout, true)

                binding.totalText.setTextColor(Color.parseColor("#ffffff"))
                binding.totalText.text = context.getString(R.string.order_total)
                binding.totalText.setBackgroundResource(R.drawable.bg_order_view_holder_total_text)
                binding.totalText.setOnClickListener(
                    PayOrderClickListener(
                        DEFAULT_FLAG,
                        orderActionHandler,
                        order
                    )
                )

                // This countdown runs on payInFuture, while the waiting-to-accept branches use
                // waitingInFuture. Each branch attaches its own completion listener to the
                // countdown view it starts.
                setVisible(binding.chatOrderCountdownLayout, true)
                binding.secondCountDownText.startCountDown(order.id.toInt(), order.payInFuture)
                binding.secondCountDownText.setOnCountdownListener(
                    OrderCountdownListener(
                        orderActionHandler,
                        order
                    )
                )
            } else if (order.mainStatus == OrderStatus.WAITING_TO_ACCEPT.value) {
                // The reset above does not cover chatOrderBottomTv or chatOrderBottomCountdownTv.
                // Every branch that shows chatOrderBottomLayout sets both of them explicitly, so a
                // recycled row never shows the wrong one.
                setVisible(binding.chatOrderArrowLayout, true)
                setVisible(binding.chatOrderBottomLayout, true)
                setVisible(binding.chatOrderBottomTv, false)

                binding.statusText.text = getLitaString(R.string.unpaid_order)
                binding.chatOrderBottomCountdownTv.visibility = View.VISIBLE
                binding.chatOrderBottomCountdownTv.startCountDown(order.id.toInt(), order.waitingInFuture)
                binding.chatOrderBottomCountdownTv.setOnCountdownListener(
                    AcceptCountdownListener(
                        orderActionHandler,
                        order
                    )
                )
            } else if (order.mainStatus == OrderStatus.ONGOING.value) {
                // Worked case: paid mode, status ONGOING and canCompleteEarly() true. Only the
                // single-button layout becomes visible, and totalText shows complete_early with
                // ChatActionClickListener attached.
                setVisible(binding.chatOrderSingleBtnLayout, true)

                binding.totalText.setTextColor(Color.parseColor("#7733FF"))
                // When canCompleteEarly() is true the label is complete_early, otherwise
                // wait_for_end. Swapping the condition would swap the button's meaning.
                val completeEarlyText =
                    if (order.canCompleteEarly()) R.string.complete_early else R.string.wait_for_end
                binding.totalText.setText(getLitaString(completeEarlyText))
                binding.totalText.setBackgroundResource(R.drawable.button_bg_ecf4ff)
                binding.totalText.setOnClickListener(
                    ChatActionClickListener(
                        DEFAULT_FLAG,
                        orderActionHandler,
                        order
                    )
                )
            } else if (order.mainStatus == OrderStatus.WITHDRAW_REJECTED_BY_PLAYER.value) {
                // In paid mode, WITHDRAW_REJECTED_BY_PLAYER alone shows edit_request, while
                // FREEZED shares the request_activated branch with REQUESTED_WIRTHDRAW. The
                // non-paid branch pairs these statuses the other way round.
                setVisible(binding.chatOrderSingleBtnLayout, true)

                binding.totalText.setTextColor(Color.parseColor("#7733FF"))
                binding.totalText.text = context.getString(R.string.edit_request)
                binding.totalText.setBackgroundResource(R.drawable.button_bg_ecf4ff)
                binding.totalText.setOnClickListener(
                    EditRequestClickListener(
                        DEFAULT_FLAG,
                        orderActionHandler,
                        order
                    )
                )
            } else if (order.mainStatus == OrderStatus.REQUESTED_WIRTHDRAW.value ||
                order.mainStatus == OrderStatus.FREEZED.value
            ) {
                setVisible(binding.chatOrderSingleBtnLayout, true)

                binding.totalText.setTextColor(Color.parseColor("#7733FF"))
                binding.totalText.text = context.getString(R.string.request_activated)
                binding.totalText.setBackgroundResource(R.drawable.button_bg_ecf4ff)

                binding.totalText.setOnClickListener(
                    OrderMomentWithdrawClickListener(
                        orderActionHandler,
                        order,
                        DEFAULT_FLAG
                    )
                )
            }
        } else {
            // The non-paid mode uses priceText and quantityText as a two-button pair in some
            // statuses. totalText serves as the single button.
            if (order.mainStatus == OrderStatus.WAITING_TO_PAY.value) {
                setVisible(binding.chatOrderBottomLayout, true)
                setVisible(binding.chatOrderBottomTv, false)

                binding.statusText.text = getLitaString(R.string.unpaid_order)
                binding.chatOrderBottomCountdownTv.visibility = View.VISIBLE
                binding.chatOrderBottomCountdownTv.startCountDown(order.id.toInt(), order.payInFuture)
                binding.chatOrderBottomCountdownTv.setOnCountdownListener(
                    OrderGrabFinishCallback(
                        orderActionHandler,
                        order
                    )
                )
            } else if (order.mainStatus == OrderStatus.WAITING_TO_ACCEPT.value) {
                // Two buttons are shown here: priceText cancels through BoundClickListener and
                // quantityText accepts through ParcelableClickListener. Meanwhile the countdown
                // layout runs on waitingInFuture with OrderFinishCallback.
                setVisible(binding.chatOrderDoubleBtnLayout, true)

                binding.priceText.text = context.getString(R.string.order_appointment_cancel)
                binding.priceText.setOnClickListener(
                    BoundClickListener(
                        DEFAULT_FLAG,
                        orderActionHandler,
                        order
                    )
                )

                binding.quantityText.text = context.getString(R.string.order_appointment_accept)
                binding.quantityText.setOnClickListener(
                    ParcelableClickListener(
                        orderActionHandler,
                        order,
                        DEFAULT_FLAG
                    )
                )

                setVisible(binding.chatOrderCountdownLayout, true)
                binding.secondCountDownText.startCountDown(order.id.toInt(), order.waitingInFuture)
                binding.secondCountDownText.setOnCountdownListener(
                    OrderFinishCallback(
                        orderActionHandler,
                        order
                    )
                )
            } else if (order.mainStatus == OrderStatus.ONGOING.value) {
                setVisible(binding.chatOrderArrowLayout, true)
                setVisible(binding.chatOrderBottomLayout, true)

                // An ongoing order shows the plain bottom text instead of the countdown. This is
                // the only branch that hides chatOrderBottomCountdownTv.
                setVisible(binding.chatOrderBottomCountdownTv, false)
                setVisible(binding.chatOrderBottomTv, true)
                binding.chatOrderBottomTv.text = getLitaString(R.string.complete_appointment)
                binding.statusText.text = getLitaString(R.string.ongoing_appointment)
            } else if (order.mainStatus == OrderStatus.REQUESTED_WIRTHDRAW.value) {
                // REQUESTED_WIRTHDRAW gets its own two-button layout in this mode.
                // WITHDRAW_REJECTED_BY_PLAYER and FREEZED fall to the single request_activated
                // button below.
                setVisible(binding.chatOrderDoubleBtnLayout, true)

                binding.priceText.text = context.getString(R.string.see_edit_request)
                binding.priceText.setOnClickListener(
                    ListItemClickListener(
                        DEFAULT_FLAG,
                        orderActionHandler,
                        order
                    )
                )
                binding.quantityText.text = context.getString(R.string.activate_schedule)
                binding.quantityText
                    .setOnClickListener(
                        ParcelableActionClickListener(
                            orderActionHandler,
                            order, DEFAULT_FLAG
                        )
                    )
            } else if (order.mainStatus == OrderStatus.WITHDRAW_REJECTED_BY_PLAYER.value ||
                order.mainStatus == OrderStatus.FREEZED.value
            ) {
                setVisible(binding.chatOrderSingleBtnLayout, true)

                binding.totalText.setTextColor(Color.parseColor("#7733FF"))
                binding.totalText.text = context.getString(R.string.request_activated)
                binding.totalText.setBackgroundResource(R.drawable.button_bg_ecf4ff)

                // This listener takes flag 1, unlike the DEFAULT_FLAG used by the other listeners
                // in this holder.
                binding.totalText.setOnClickListener(
                    ActionClickListener(
                        1,
                        orderActionHandler,
                        order
                    )
                )
            }
        }
    }
}
