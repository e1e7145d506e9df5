/*
 * Binds a chat message that carries a coupon. It shows title and body, then a coupon value in one
 * of three styles (free, discount percentage or fixed money) and one of two buttons chosen by
 * btnType and expiry. The message is decoded from the model as a ReceiveCouponMessage. Because the
 * holder is recycled, every early exit and the catch block call clearCoupon or null the texts, so
 * nothing from an earlier message stays visible.
 */
package com.caldetia.android.ui.chat.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.app.Activity
import android.util.Log
import com.caldetia.android.R
import com.caldetia.android.data.model.ChatMessageItem
import com.caldetia.android.data.model.ReceiveCouponMessage
import com.caldetia.android.data.model.User
import com.caldetia.android.databinding.ItemKolMessageV2Binding
import com.caldetia.android.ui.utils.ResourceUtil
import com.caldetia.android.ui.utils.TimeUtil
import com.caldetia.android.ui.utils.setVisible
import clock.ServerClock
import java.math.BigDecimal

class KOLV2ViewHolder(val binding: ItemKolMessageV2Binding) : MessageModelHolder(binding.root) {
    override fun bind(model: ChatMessageItem, actionHandler: ChatActionHandler, previous: ChatMessageItem?, next: User?, position: Int, activity: Activity?) {
        // Any exception is logged and the card cleared; the early returns below also clear what
        // a previous bind left on this recycled holder.
        try {
            showTime(binding.tvTime, model, previous)
            model.showTodayTime(binding.tvTodayTime)
            // No border view and no action handler are passed for the avatar.
            bindUserAvatar(binding.civAvatar, null, model, next, null)
            val deserializeMessage = model.getDataObject(ReceiveCouponMessage::class.java)
                ?: run {
                    binding.tvTitle.text = null
                    binding.tvContent.text = null
                    clearCoupon()
                    return
                }
            binding.tvTitle.text = deserializeMessage.title
            binding.tvContent.text = deserializeMessage.body
            // Without a coupon, the title and body stay but the coupon area is reset.
            val coupon = deserializeMessage.coupon ?: run {
                clearCoupon()
                return
            }
            val isFreeCoupon = coupon.isFreeCoupon
            val ivDollar = binding.receiveCouponMoneyIv
            val discountLayout = binding.receiveCouponDiscountLayout
            val tvCredit = binding.receiveCouponValueTv
            // A missing expiry becomes 0, which is used both in the expiry comparison and in the
            // date text below.
            val lastExpiredTime = coupon.expiredTime ?: 0L
            // When btnType equals "none", both buttons are hidden whatever the expiry.
            val isInactive = "none" == deserializeMessage.btnType
            val btnUseNow = binding.expiredBtn
            val btnUnavailable = binding.tvUserNow

            // The free check comes first, so a coupon marked both free and discount shows as free.
            when {
                isFreeCoupon -> {
                    tvCredit.text = ResourceUtil.getString(R.string.create_chat_v2_free_credits_message)
                    discountLayout.setVisible(false)
                    ivDollar.setVisible(false)
                }
                coupon.isDiscountCoupon -> {
                    val discount = coupon.discountRatio ?: 0.0
                    // The ratio is shifted two decimal places to a whole percentage: 0.15 becomes
                    // 15, and toInt truncates, so 0.125 becomes 12. A missing ratio shows 0.
                    val discountValue = BigDecimal.valueOf(discount).movePointRight(2).toInt()
                    tvCredit.text = discountValue.toString()
                    discountLayout.setVisible(true)
                    ivDollar.setVisible(false)
                }
                else -> {
                    // A fixed-money coupon shows couponMoney as given, with the dollar icon.
                    tvCredit.text = coupon.couponMoney
                    discountLayout.setVisible(false)
                    ivDollar.setVisible(true)
                }
            }
            binding.receiveCouponDesTv.text = coupon.couponDes
            when {
                isInactive -> {
                    btnUnavailable.setVisible(false)
                    btnUseNow.setVisible(false)
                }
                // Coupon already expired: show the expired button instead of "use now"
                ServerClock.instance.currentTime > lastExpiredTime -> {
                    btnUnavailable.setVisible(false)
                    btnUseNow.setVisible(true)
                }
                else -> {
                    btnUnavailable.setVisible(true)
                    btnUseNow.setVisible(false)
                }
            }
            // The expiry text is set even when both buttons are hidden.
            binding.tvExpiredTime.text = ResourceUtil.getString(R.string.dynamic_kol_exp_message, TimeUtil.stampToDate(lastExpiredTime))
            // Both listeners are reattached on each bind with index 0; the first gets the host
            // activity and the decoded message.
            btnUnavailable.setOnClickListener(ChatAdapterClickListener(0, activity, deserializeMessage))
            btnUseNow.setOnClickListener(ChatOptionClickListener(0))
        } catch (ex: Exception) {
            Log.w("KOLV2ViewHolder", "Failed to bind coupon message", ex)
            binding.tvTitle.text = null
            binding.tvContent.text = null
            clearCoupon()
        }
    }

    /**
     * Resets every coupon view, hides both buttons and removes their listeners, so a reused holder
     * shows no old coupon and ignores taps.
     */
    private fun clearCoupon() {
        binding.receiveCouponValueTv.text = null
        binding.receiveCouponDesTv.text = null
        binding.tvExpiredTime.text = null
        binding.receiveCouponDiscountLayout.setVisible(false)
        binding.receiveCouponMoneyIv.setVisible(false)
        binding.expiredBtn.setVisible(false)
        binding.tvUserNow.setVisible(false)
        binding.expiredBtn.setOnClickListener(null)
        binding.tvUserNow.setOnClickListener(null)
    }

    companion object {
        /**
         * Inflates without attaching to the parent, so RecyclerView can add the view itself.
         */
        fun create(parent: ViewGroup): KOLV2ViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = ItemKolMessageV2Binding.inflate(layoutInflater, parent, false)
            return KOLV2ViewHolder(binding)
        }

        const val DEFAULT_POSITION = 0
    }
}
