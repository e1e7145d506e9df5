/*
 * Dispatches an observed value by kind. Kind 0 refreshes a gift dialog's banner, kind 1 hands a
 * list to an archive chat fragment, and kind 2 recomputes an order total from the amount and an
 * optional coupon. Other kinds do nothing.
 */
package com.caldetia.android.ui.gift

import androidx.lifecycle.Observer

import com.caldetia.android.data.model.CouponItem
import com.caldetia.android.data.model.DiamondLuckGiftBanner
import com.caldetia.android.ui.messageCenter.ArchiveChatListFragment
import com.caldetia.android.ui.order.fragment.MakeOrderFragment

/**
 * Observer shared by several screens: [kind] selects the handler and [target] is the object it acts on.
 */
class GiftLiveDataObserver(val target: Any, val kind: Int) : Observer<Any?> {
    override fun onChanged(v: Any?) {
        when (kind) {
            0 -> {
                val gift = v as DiamondLuckGiftBanner?

                val dialog = target as BaseGiftDialog
                // A finishing dialog is dismissed and left without a banner update.
                if (dialog.isFinishingDialog()) {
                    dialog.dismiss()
                    return
                }

                // The banner is rebuilt from the view model's current gift, read at the moment the
                // value changes.
                val selectedGift = dialog.viewModel.currentGift
                dialog.binding.giftBannerContainerLayout.updateBanner(selectedGift)
            }
            1 -> ArchiveChatListFragment.updateChatList(target as ArchiveChatListFragment, v as List<Nothing>?)
            2 -> {
                val fragment = target as MakeOrderFragment
                val couponItem = v as CouponItem?
                if (couponItem == null) {
                    // Without a coupon the total copies the amount as it is, including null.
                    fragment.viewModel.total.value = fragment.viewModel.amount.value
                } else {
                    // A missing amount or discount counts as 0.0, and a negative result is
                    // clamped: amount 30.0 with discount 50.0 gives -20.0 and sets 0.0, while
                    // 100.0 with 15.0 gives 85.0.
                    val finalAmount = (fragment.viewModel.amount.value ?: 0.0) - (couponItem.discountMoney ?: 0.0)
                    fragment.viewModel.total.value = if (finalAmount < 0) 0.0 else finalAmount
                }
            }
            else -> {
                // FunVoiceRoomActivity has no onRoomEventTriggered, and nothing builds this kind
            }
        }
    }
}
