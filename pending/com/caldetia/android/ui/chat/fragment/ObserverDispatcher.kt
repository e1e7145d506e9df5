package com.caldetia.android.ui.chat.fragment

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
            1 -> {
                val dialog = target as BaseGiftDialog
                if (dialog.isFinishingDialog()) {
                    dialog.dismiss()
                } else {
                    val selectedGift: Gift? = dialog.viewModel.currentGift
                    dialog.binding.giftPanelView.setSelectedGift(selectedGift)
                    // The scroll waits 200 ms, posted on the main looper, so it runs after the
                    // panel has applied the selected gift.
                    Handler(Looper.getMainLooper()).postDelayed({ dialog.scrollToSelectedGift() }, 200L)
                }
            }
        2 -> {
            val fragment = target as MakeOrderFragment
            val coupon = value as OrderCoupon?
            if (coupon != null && !coupon.available.isNullOrEmpty()) {
                fragment.updateCoupon(coupon.getSelectedCouponItem())
                return
            }
            fragment.viewBinding.couponTv.setTextColor(Color.parseColor("#8A8C99"))
            fragment.viewBinding.couponTv.text = getLitaString(2131955380)
            fragment.viewModel.selectedCoupon.value = null
        }
        else -> {
            val activity = target as FunVoiceRoomActivity
            val info = value as RoomValuableGiftInfo?
            val giftUpgradeView = activity.voiceRoomView.getGiftUpgradeView()
            if (info == null) {
                giftUpgradeView.update(null, null, null, false)
            } else {
                // Report only when the view is about to become visible
                if (giftUpgradeView.visibility == View.GONE && info.isShow()) {
                    LoggerUtils.reportGiftUpgradeShow(activity.roomId, activity.enterSource, "for_fun")
                }
                giftUpgradeView.update(info.currentProgress, info.maxProgress, info.icon, info.isShow())
            }
            // The listener is reassigned on every change, including when info is null.
            giftUpgradeView.setOnClickListener(DispatchingClickListener(activity, 13))
        }
        }
    }
}
