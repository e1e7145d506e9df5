/*
 * Renders one CouponItem into the inflated item layout each time update is called, so the same
 * view can be rebound to different coupons. The amount area is chosen by coupon kind. Name,
 * description, threshold and expiry text are filled next. The CouponSource then sets opacity and
 * the selection or label extras.
 */
package com.caldetia.android.ui.coupon.view

import android.content.Context
import android.support.v4.media.f_2
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.caldetia.android.R
import com.caldetia.android.data.model.CouponItem
import com.caldetia.android.databinding.ItemCouponBinding
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.view.adapter.RecyclerViewItem
import util.hasText
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Date

class MyCouponItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs), RecyclerViewItem<CouponItem, CouponSource> {

    /**
     * Inflated once at construction and attached to this FrameLayout, so every update call
     * rewrites the same child views.
     */
    var binding: ItemCouponBinding = ItemCouponBinding.inflate(LayoutInflater.from(context), this, true)

    override fun update(data: CouponItem, position: Int, couponSource: CouponSource?) {
        // Free is tested before discount, so an item flagged as both shows as free. Each branch
        // sets both the discount layout and the money icon, so a reused view keeps no leftover
        // from an earlier coupon.
        if (data.isFreeCoupon) { // 赠送券
            binding.itemCouponMoneyTv.text = this.context.getString(R.string.free)
            binding.itemCouponDiscountLayout.setVisible(false)
            binding.itemCouponMoneyIv.setVisible(false)
        } else if (data.isDiscountCoupon) { // 折扣券
            // Shows the ratio as a whole number: 0.85 moves to 85, and 0.855 gives 85.5, which
            // toInt truncates to 85. A null ratio shows 0.
            binding.itemCouponMoneyTv.text = BigDecimal.valueOf(data.discountRatio ?: 0.0).movePointRight(2).toInt().toString()
            binding.itemCouponDiscountLayout.setVisible(true)
            binding.itemCouponMoneyIv.setVisible(false)
        } else {
            binding.itemCouponMoneyTv.text = data.couponMoney
            binding.itemCouponDiscountLayout.setVisible(false)
            binding.itemCouponMoneyIv.setVisible(true)
        }

        binding.itemCouponNameTv.text = data.couponName
        binding.itemCouponDesTv.text = data.couponDes
        if (data.thresholdShow.isNullOrEmpty()) {
            binding.itemCouponLimitTv.setVisible(false)
        } else {
            binding.itemCouponLimitTv.setVisible(true)
            binding.itemCouponLimitTv.text = data.thresholdShow
        }
        // With no expiry time the expiry text is left empty.
        binding.itemCouponExpireTv.text = ""
        data.expiredTime?.let {
            val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm")
            // Date reads the value as epoch milliseconds, and SimpleDateFormat uses the device's
            // default locale and time zone.
            val dateString = dateFormat.format(Date(it.toLong()))
            f_2.e(
                this.context.getString(R.string.expire_before),
                dateString,
                binding.itemCouponExpireTv
            )
        }
        when (couponSource) {
            CouponSource.AVAILABLE -> {
                binding.itemCouponLayout.alpha = 1F
                binding.itemCouponRadionIv.setVisible(true)
                // A null selectedFake counts as not selected.
                binding.itemCouponRadionIv.isSelected = data.selectedFake == true
            }
            CouponSource.UNAVAILABLE -> {
                binding.itemCouponLayout.alpha = 0.6F
            }
            CouponSource.HISTORY -> {
                binding.itemCouponLayout.alpha = 0.6F
                // 历史券：在券面上显示标签
                if (data.labelShow.hasText()) {
                    binding.itemCouponLabelDateTv.setVisible(true)
                    binding.itemCouponLabelDateTv.text = data.labelShow
                } else {
                    binding.itemCouponLabelDateTv.setVisible(false)
                }
            }
            else -> binding.itemCouponLayout.alpha = 1F
        }
    }

}
