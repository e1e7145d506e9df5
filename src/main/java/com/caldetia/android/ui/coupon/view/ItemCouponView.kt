/*
 * Renders one coupon as a list row: a FrameLayout wraps the inflated item layout, and update fills
 * it from a CouponItem. The CouponSource that the adapter passes in decides the per-list styling.
 * The value area has three mutually exclusive forms: free trial, percentage discount, and money
 * amount with an optional threshold note. The description's expanded state is kept on the
 * CouponItem itself, so update and toggleExpand both read and write item state rather than view
 * state. As a result, a rebound row shows the same expansion as before.
 */
package com.caldetia.android.ui.coupon.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.caldetia.android.R
import com.caldetia.android.data.model.CouponItem
import com.caldetia.android.databinding.ItemCouponsBinding
import com.caldetia.android.ui.utils.DateUtils
import com.caldetia.android.ui.utils.getLitaString
import com.caldetia.android.ui.view.adapter.RecyclerViewItem
import tracking.ClickTracker
import java.math.BigDecimal

/**
 * @Description coupons ui
 */
class ItemCouponView @JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs), RecyclerViewItem<CouponItem, CouponSource> {

    val binding: ItemCouponsBinding

    init {
        // Inflated without attaching so the layout's own params are kept, then added as the single
        // child.
        val inflate = LayoutInflater.from(context).inflate(R.layout.item_coupons, this, false)
        addView(inflate)
        binding = inflateBinding(inflate)
        // Fills the parent's width and wraps its height, so the row spans the list.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }


    private fun inflateBinding(root:View):ItemCouponsBinding{

        return ItemCouponsBinding.bind(root)

    }




    companion object {


        // 展开、收起券描述
        fun toggleExpand(item: CouponItem, binding: ItemCouponsBinding, view: View) {
            ClickTracker.trackClick(view)
            item.isExpand = !(item.isExpand ?: false)
            if (item.isExpand==true) {
                binding.descriptionText.maxLines = Integer.MAX_VALUE
                binding.expandArrow.rotation = 180f
            } else {
                binding.descriptionText.maxLines = 1
                binding.expandArrow.rotation = 0f
            }
        }
    }

    override fun update(data: CouponItem, position: Int,couponSource: CouponSource?) {

        with(binding) {

            // coupon value
            if (data.isFreeCoupon) {
                valueText.visibility = View.VISIBLE
                valueText.textSize = 24f
                valueText.text = getLitaString(R.string.trial)
                discountSuffix.visibility = View.GONE
                discountPrefix.visibility = View.GONE
                moneyText.visibility = View.GONE
                tvCoinTip.visibility = View.GONE
                currencyIcon.visibility = View.GONE
            } else if (data.isDiscountCoupon) {
                valueText.visibility = View.VISIBLE
                valueText.textSize = 32f
                // The ratio is shifted two places and truncated: 0.85 shows 85, 0.855 shows 85,
                // and a null ratio shows 0.
                valueText.text = BigDecimal.valueOf(data.discountRatio ?: 0.0).movePointRight(2).toInt().toString()
                discountSuffix.visibility = View.VISIBLE
                discountPrefix.visibility = View.VISIBLE
                moneyText.visibility = View.GONE
                tvCoinTip.visibility = View.GONE
                currencyIcon.visibility = View.GONE
            } else {
                valueText.visibility = View.GONE
                discountSuffix.visibility = View.GONE
                discountPrefix.visibility = View.GONE
                moneyText.apply {
                    visibility = View.VISIBLE
                    currencyIcon.visibility = View.VISIBLE
                    text = data.couponMoney
                }
                tvCoinTip.apply {
                    val value = data.thresholdShow
                    text = value
                    // The threshold note shows only when thresholdShow has text.
                    visibility = if (value.isNullOrEmpty()) View.GONE else View.VISIBLE
                }
            }

            // coupon name
            nameText.text = data.couponName

            // expired time
            // 过期时间
            val time = DateUtils.transformDate(data.expiredTime, "yyyy-MM-dd HH:mm")
            // The expiry is formatted with the yyyy-MM-dd HH:mm pattern and appended directly
            // after the expiredAt label.
            val value = "${getLitaString(R.string.expiredAt)}$time"
            expiredText.text = value

            // coupon description
            val couponDes = data.couponDes
            descriptionText.text = couponDes

            // Arrow expansion/collapse
            val hasDescExpanded = data.isExpand == true
            if (hasDescExpanded) {
                descriptionText.maxLines = Integer.MAX_VALUE
                expandArrow.rotation = 180f
            } else {
                descriptionText.maxLines = 1
                expandArrow.rotation = 0f
            }
            // Set on every bind, so the click toggles the coupon currently shown by this recycled
            // row.
            expandArrow.setOnClickListener {
                // Expand/collapse the coupon description
                toggleExpand(data, binding, it)
            }

            when(couponSource){

                CouponSource.HISTORY->{

                    overlayLayout.alpha = 0.5f

                    //标签
                    val labelShow = data.labelShow
                    tvDigunakan.text = labelShow
                    tvDigunakan.visibility = if (labelShow.isNullOrEmpty()) View.GONE else View.VISIBLE


                }
                CouponSource.AVAILABLE->{
                    //可选优惠券

                    selectedIcon.visibility = View.VISIBLE

                    // Reflects selectedFake, which ChooseCouponFragment copies from each coupon's
                    // selected flag; null counts as not selected.
                    selectedIcon.isSelected = data.selectedFake == true

                }

                CouponSource.UNAVAILABLE->{
                    overlayLayout.alpha = 0.5f
                }

                else -> {}
            }



        }

    }

}
