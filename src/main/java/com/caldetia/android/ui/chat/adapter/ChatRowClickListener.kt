/*
 * Maps row clicks in chat and related lists to handlers, using an integer case to decide how to
 * cast an untyped receiver and payload. Each branch records the click with ClickTracker before
 * acting. Any case other than 0, 1 or 2 treats the receiver as a callback taking a collect box
 * progress wrapper, so that default branch throws if it is given any other receiver.
 */
package com.caldetia.android.ui.chat.adapter

import android.view.View
import com.caldetia.android.data.model.ChatMessageItem
import com.caldetia.android.data.model.CollectBoxProgressInfoWrapper
import com.caldetia.android.data.model.CouponItem
import com.caldetia.android.data.model.MessageCenterItem
import com.caldetia.android.ui.coupon.fragment.ChooseCouponFragment
import com.caldetia.android.ui.messageCenter.adapter.MessageActionListener
import com.caldetia.android.ui.view.adapter.SingleTypeRecyclerAdapter
import tracking.ClickTracker

class ChatRowClickListener(val caseId: Int, val instance: Any?, val payload: Any?) : View.OnClickListener {

    override fun onClick(v: View?) {
        when(caseId) {
            0 -> {
                val actionHandler = instance as ChatActionHandler
                val msg = payload as ChatMessageItem
                ClickTracker.trackClick(v)
                actionHandler.onImageClick(msg)
            }
            1 -> {
                val fragment = instance as ChooseCouponFragment
                // This generic cast is unchecked, so a list adapter with a different element type
                // passes here and fails only when its items are used.
                val adapter = payload as SingleTypeRecyclerAdapter<CouponItem>
                ClickTracker.trackClick(v)
                val coupons = fragment.coupons
                if (coupons != null) {
                    coupons.forEach {
                        // Recomputes selectedFake on every coupon from the fragment's current
                        // selection, then redraws the whole list, since any row may have changed.
                        it.selectedFake = it.stockId == fragment.selectedCoupon?.stockId
                    }
                    adapter.notifyDataSetChanged()
                }
                // Runs even when the coupon list is null; without a selection nothing is passed on.
                fragment.selectedCoupon?.let { fragment.onCouponSelected?.invoke(it) }
            }
            2 -> {
                val listener = instance as MessageActionListener?
                val item = payload as MessageCenterItem
                ClickTracker.trackClick(v)
                // With a null listener the click is tracked but ignored.
                listener?.onAvatarClicked(item)
            }
            else -> {
                val onClick = instance as (CollectBoxProgressInfoWrapper?) -> Unit
                val wrapper = payload as CollectBoxProgressInfoWrapper?
                ClickTracker.trackClick(v)
                // The wrapper may be null and is passed to the callback as is.
                onClick(wrapper)
            }
        }
    }

}
