/*
 * A single click listener that picks its behaviour from an integer kind, casting the untyped
 * target and secondary to the pair of types that kind expects. Kinds 0, 1, 3 and 4 first record
 * the click with ClickTracker and then forward to a holder listener, a follow listener, a refund
 * dialog's own views, or a player dialog. Kind 2 and every other kind hand the click, with its
 * view, to static helpers on MomentItemView and WithdrawHistoryItemView, and this class does not
 * track those clicks. The caller must pair each kind with matching objects, because the casts run
 * only at click time and throw ClassCastException on a mismatch.
 */
package com.caldetia.android.ui.chat.adapter

import android.view.View
import tracking.ClickTracker
import com.caldetia.android.data.model.CompositeSystemMessage
import com.caldetia.android.data.model.FollowItem
import com.caldetia.android.data.model.PlayerDetail
import com.caldetia.android.data.model.WithdrawHistoryItem
import com.caldetia.android.data.model.moment.MomentItem
import com.caldetia.android.ui.follow.adapter.FollowItemHolder
import com.caldetia.android.ui.moment.MomentActionBundle
import com.caldetia.android.ui.moment.view.MomentItemView
import com.caldetia.android.ui.order.RefundPartialDialog
import com.caldetia.android.ui.voiceRoom.PlayerInfoDialog
import com.caldetia.android.ui.wallet.WithdrawHistoryActivity
import com.caldetia.android.ui.wallet.view.WithdrawHistoryItemView
import com.caldetia.android.ui.binding.PriceBindingAdapters
import app.follow.listeners.FollowListener
import kotlin.jvm.internal.Ref

class ChatActionClickListener2(val kind: Int, val target: Any?, val secondary: Any?) : View.OnClickListener {
    override fun onClick(v: View) {
        when(kind) {
            0 -> {
                val primaryReceiver = target as CompositeSystemMessage
                val secondaryReceiver = secondary as CompositeSystemMessageViewHolder
                val sign = CompositeSystemMessageViewHolder.viewType
                ClickTracker.trackViewClick(v)
                // Forwarding needs both the message's action and the holder's listener to be
                // non-null, so if either is null the click is only tracked.
                primaryReceiver.action?.let { action ->
                    secondaryReceiver.listener?.onActionClick(action)
                }
            }
            1 -> {
                val primaryReceiver = target as FollowListener
                val secondaryReceiver = secondary as FollowItem
                val sign = FollowItemHolder.defaultViewType
                ClickTracker.trackViewClick(v)
                // The follow listener is told to open the FollowItem carried in secondary.
                primaryReceiver.onItemOpen(secondaryReceiver)
            }
            2 -> {
                val primaryReceiver = target as MomentActionBundle
                val secondaryReceiver = secondary as MomentItem
                // This branch does no tracking of its own, so the moment helper receives the view
                // and handles the rest.
                MomentItemView.onFollowClick(secondaryReceiver, primaryReceiver, v)
            }
            3 -> {
                val primaryReceiver = target as RefundPartialDialog
                // The element of this IntRef is the upper limit the count may reach.
                val secondaryReceiver = secondary as Ref.IntRef
                val sign = RefundPartialDialog.defaultIndex
                ClickTracker.trackViewClick(v)
                primaryReceiver.let {
                    val binding = it.binding
                    // The current count is parsed back from the text view, so toInt throws
                    // NumberFormatException if that text is not a plain integer.
                    val count = binding.countTv.text.toString().toInt()
                    // At or above the limit, the count stays as it is and only the buttons are
                    // reset: add off, reduce on.
                    if (count >= secondaryReceiver.element) {
                        binding.addBtn.isEnabled = false
                        binding.reduceBtn.isEnabled = true
                    } else {
                        // For example, with a limit of 3 and a count of 1, number becomes 2, so
                        // add stays enabled (2 < 3) and reduce turns on (2 >= 2). The next click
                        // reaches 3 and disables add.
                        val number = count + 1
                        binding.countTv.setText(number.toString())
                        binding.priceTv.text =
                            PriceBindingAdapters.formatNumber((it.order?.price ?: 0.0) * number)
                        binding.addBtn.isEnabled = number < secondaryReceiver.element
                        binding.reduceBtn.isEnabled = number >= 2
                    }
                }
            }
            4 -> {
                val primaryReceiver = target as PlayerInfoDialog
                val secondaryReceiver = secondary as PlayerDetail
                val sign = PlayerInfoDialog.Companion
                ClickTracker.trackViewClick(v)
                // Only the player's id is passed on to open the user detail.
                primaryReceiver.openUserDetail(secondaryReceiver.id)
            }
            else -> {
                // Any kind above 4 lands here, so target and secondary must then be the
                // withdraw-history listener and item.
                val primaryReceiver = target as WithdrawHistoryActivity.WithdrawHistoryItemListener
                WithdrawHistoryItemView.onOption5Click(primaryReceiver, secondary as WithdrawHistoryItem, v)
            }
        }
    }
}
