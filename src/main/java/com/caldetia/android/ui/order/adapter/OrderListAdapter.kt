/*
 * Shows a pageable list of orders in one of two row layouts, chosen by display mode: player rows
 * for received orders and user rows for paid ones. addData either replaces the rows or appends a
 * page. Each bind fills the generated binding, then turns the row's text views into action buttons
 * that match the order's main status. Every tap, including a tap on the row itself, goes to the
 * OrderActionHandler.
 */
package com.caldetia.android.ui.order.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.caldetia.android.R
import com.caldetia.android.data.model.Order
import com.caldetia.android.data.model.OrderDisplayMode
import com.caldetia.android.data.model.OrderStatus
import com.caldetia.android.databinding.ItemOrderListPlayerBinding
import com.caldetia.android.databinding.ItemOrderListUserBinding
import com.caldetia.android.ui.order.OrderActionHandler
import com.caldetia.android.ui.utils.getLitaString

class OrderListAdapter(
    private val displayMode: OrderDisplayMode,
    private val orderActionHandler: OrderActionHandler
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Rows owned by the adapter. Only addData changes them.
     */
    private val orders = arrayListOf<Order>()

    @SuppressLint("NotifyDataSetChanged")
    fun addData(list: List<Order>?, isPaging: Boolean) {
        // A null page while paging is ignored. A null list without paging still clears the rows,
        // which leaves the list empty.
        if (list == null && isPaging) {
            return
        }

        // A non-paging call replaces every row, while paging keeps the old rows and appends the
        // new ones.
        if (!isPaging) {
            orders.clear()
        }

        // The size before appending is the start index of the inserted rows. An empty page reports
        // zero rows inserted.
        val originSize = orders.size
        if (list.isNullOrEmpty().not()) {
            orders.addAll(list!!)
        }

        if (isPaging) {
            // The second argument is a count, not an end index, so it passes only the new rows; 20
            // old plus 10 new reports 10 rows inserted from 20.
            notifyItemRangeInserted(originSize, orders.size - originSize)
        } else {
            // After a full replace, the old and new lists are not compared, so every row is
            // redrawn.
            notifyDataSetChanged()
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val order = orders[position]
        (holder as OrderItemViewHolder).bind(order)
        // The listener is set again on every bind, so it captures the order now at this position
        // rather than one left over from a recycled row.
        holder.binding.root.setOnClickListener {
            orderActionHandler.onIntentOrderDetail(order)
        }
        // Makes the binding apply order and displayMode now, so the row shows its new values
        // before layout instead of a frame later.
        holder.binding.executePendingBindings()
    }

    override fun getItemCount(): Int {
        return orders.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)

        // Every holder uses the one layout fixed by displayMode at construction. viewType is
        // ignored.
        val binding: ViewDataBinding = when (displayMode) {
            OrderDisplayMode.RECEIVED_ORDER_DISPLAY_MODE -> {
                ItemOrderListPlayerBinding.inflate(layoutInflater, parent, false)
            }

            OrderDisplayMode.PAID_ORDER_DISPALY_MODE -> {
                ItemOrderListUserBinding.inflate(layoutInflater, parent, false)
            }
        }

        return OrderItemViewHolder(binding)
    }

    private fun OrderItemViewHolder.bind(order: Order) {
        // Branches on the generated binding class. The smart cast lets each branch set that
        // layout's own variables and views.
        when (binding) {
            // Player list (received orders) binding.
            is ItemOrderListPlayerBinding -> {
                // The layout's bound expressions read these two variables. The code below only
                // adds the status buttons.
                binding.order = order
                binding.displayMode = displayMode

                val status = order.mainStatus
                with(binding) {
                    // In player rows, titleText and timeText act as a pair of buttons. An order
                    // waiting to be accepted offers cancel and confirm, and a requested withdrawal
                    // offers agree and reject.
                    if (status == OrderStatus.WAITING_TO_ACCEPT.value) {
                        titleText.isVisible = true
                        titleText.text = titleText.context.getString(R.string.cancel)
                        titleText.setOnClickListener {
                            orderActionHandler.cancelOrder(order)
                        }
                        timeText.isVisible = true
                        timeText.text = timeText.context.getString(R.string.confirm)
                        timeText.setBackgroundResource(R.drawable.bg_green_100r_ff)
                        timeText.setOnClickListener {
                            orderActionHandler.acceptOrder(order, false)
                        }
                    } else if (status == OrderStatus.REQUESTED_WIRTHDRAW.value) {
                        titleText.isVisible = true
                        titleText.text = titleText.context.getString(R.string.agree)
                        titleText.setOnClickListener {
                            orderActionHandler.agreeToWithdraw(order)
                        }
                        timeText.isVisible = true
                        timeText.text = timeText.context.getString(R.string.reject_btn)
                        timeText.setBackgroundResource(R.drawable.bg_r100_ed8c94_alpha_20)
                        timeText.setOnClickListener {
                            orderActionHandler.disagreeToWithdraw(order)
                        }
                    } else {
                        // Recycled rows may still show buttons from an earlier order, so any other
                        // status hides both.
                        titleText.isVisible = false
                        timeText.isVisible = false
                    }
                }
            }

            // User list (paid order) binding.
            is ItemOrderListUserBinding -> {
                binding.order = order
                binding.displayMode = displayMode

                val status = order.mainStatus
                with(binding) {
                    // Hidden first on each bind, so only a completed, uncommented order shows it
                    // again.
                    subtitleText.isVisible = false
                    // Each status sets the button's text, color, background and action. The
                    // handler's source is passed along for pay, complete and order-again.
                    if (status == OrderStatus.WAITING_TO_PAY.value) {
                        titleText.isVisible = true
                        titleText.text = titleText.context.getString(R.string.pay_now)
                        titleText.setTextColor(Color.parseColor("#ffffff"))
                        titleText.setBackgroundResource(R.drawable.bg_green_100r_ff)
                        titleText.setOnClickListener {
                            orderActionHandler.onClickPayOrder(order, orderActionHandler.source)
                        }
                    } else if (status == OrderStatus.WAITING_TO_ACCEPT.value) {
                        titleText.isVisible = true
                        titleText.text = titleText.context.getString(R.string.waiting_confirm)
                        titleText.setTextColor(Color.parseColor("#333333"))
                        titleText.setBackgroundResource(R.drawable.bg_eeecf3_r100)
                        titleText.setOnClickListener {
                            orderActionHandler.remindConfirm(order)
                        }
                    } else if (status == OrderStatus.ONGOING.value) {
                        titleText.isVisible = true
                        titleText.text = getLitaString(R.string.ongoing)
                        titleText.setTextColor(Color.parseColor("#ffffff"))
                        titleText.setBackgroundResource(R.drawable.bg_5669ff)
                        titleText.setOnClickListener {
                            orderActionHandler.completeOrderAndComment(order, orderActionHandler.source)
                        }
                    } else if (status == OrderStatus.COMPLETED.value) {
                        titleText.isVisible = true
                        titleText.text = titleText.context.getString(R.string.order_again)
                        titleText.setTextColor(Color.parseColor("#ffffff"))
                        titleText.setBackgroundResource(R.drawable.bg_green_42bd8e)
                        titleText.setOnClickListener {
                            orderActionHandler.requestOrderAgain(order, orderActionHandler.source)
                        }

                        val skillCmt = order.skillComment
                        // The order counts as commented when its skill comment was deleted or the
                        // order flag is set. A null skillComment falls back to the flag alone.
                        val commented = skillCmt?.isCommentDelete == true || order.commented
                        if (!commented) {
                            subtitleText.isVisible = true
                            subtitleText.setOnClickListener {
                                orderActionHandler.onIntentOrderDetailAndComment(order)
                            }
                        }
                    } else if (status == OrderStatus.WITHDRAW_REJECTED_BY_PLAYER.value) {
                        titleText.isVisible = true
                        titleText.text = titleText.context.getString(R.string.consult_arbitrator)
                        titleText.setTextColor(Color.parseColor("#ffffff"))
                        titleText.setBackgroundResource(R.drawable.bg_r100_ed8c94_alpha_20)
                        titleText.setOnClickListener {
                            orderActionHandler.onClickAppeal(order)
                        }
                    } else {
                        // Other statuses hide the button. Its old listener stays, but a hidden
                        // view receives no taps.
                        titleText.isVisible = false
                    }
                }
            }
        }
    }
}
