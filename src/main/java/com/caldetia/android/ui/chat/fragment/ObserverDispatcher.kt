package com.caldetia.android.ui.chat.fragment

import com.caldetia.android.R
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.lifecycle.Observer
import com.caldetia.android.data.model.Gift
import com.caldetia.android.data.model.OrderCoupon
import com.caldetia.android.data.model.PlayerDetail
import com.caldetia.android.data.model.RoomValuableGiftInfo
import com.caldetia.android.ui.applyService.activity.DispatchingClickListener
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.gift.BaseGiftDialog
import com.caldetia.android.ui.order.fragment.MakeOrderFragment
import com.caldetia.android.ui.utils.getLitaString
import com.caldetia.android.ui.voiceRoom.FunVoiceRoomActivity

/**
 * Observer that handles a change for one of several screens, chosen by [type].
 */
class ObserverDispatcher(
    private val type: Int,
    private val target: Any
) : Observer<Any?> {
    /**
     * value is cast per type as well, so each observer must be registered on data of the matching
     * class; null is accepted in every branch.
     */
    override fun onChanged(value: Any?) {
        when (type) {
            0 -> (target as MiniChatHomeFragment).updatePlayerDetail(value as PlayerDetail?)
            // type 1 removed: nothing builds this for a BaseGiftDialog, which has no scrollToSelectedGift nor a giftPanelView in its binding
        2 -> {
            val fragment = target as MakeOrderFragment
            val coupon = value as OrderCoupon?
            if (coupon != null && !coupon.available.isNullOrEmpty()) {
                fragment.updateCoupon(coupon.getSelectedCouponItem())
                return
            }
            fragment.viewBinding.couponTv.setTextColor(Color.parseColor("#8A8C99"))
            fragment.viewBinding.couponTv.text = getLitaString(R.string.no_coupon_available)
            fragment.viewModel.selectedCoupon.value = null
        }
        // other types removed: nothing builds this for a FunVoiceRoomActivity, which has no voiceRoomView
        }
    }
}
