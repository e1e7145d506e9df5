/*
 * Switches a price view between a plain price and a discount layout that shows the
 * lottery-discounted price beside the struck-through original. updatePrice is an extension
 * declared in the companion and exposed statically to Java. It reads the shared
 * DiscountHelper.instance state to pick the layout.
 */
package com.caldetia.android.ui.discount

import com.caldetia.android.ui.discount.DiscountHelper.Companion.applyLotteryDiscount
import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.caldetia.android.databinding.ViewListPriceBinding
import com.caldetia.android.ui.binding.setPrice
import com.caldetia.android.ui.binding.setUnit
import java.util.Locale

class ListPriceView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var binding: ViewListPriceBinding = ViewListPriceBinding.inflate(LayoutInflater.from(context), this, true)

    companion object {

        @JvmStatic
        fun ListPriceView.updatePrice(price: Double?, unit: String?, discounted: Boolean?) {
            val discountEnabled: Boolean? = true
            if (discountEnabled == true) {
                // The discount layout shows only when the helper is active and discounted is an
                // explicit false. True or null falls through to the plain price.
                if (DiscountHelper.instance.isActive && discounted == false) {
                    binding.offLayout.visibility = VISIBLE
                    binding.priceLayout.visibility = GONE
                    // A null price stays null and is never passed to applyLotteryDiscount.
                    binding.offPriceTv.setPrice(price?.run {
                        DiscountHelper.instance.applyLotteryDiscount(this)
                    })
                    binding.originalPriceTv.setPrice(price)
                    binding.offGameUnitTv.setUnit(unit)
                    // Assigning flags replaces every earlier paint flag, which is why
                    // anti-aliasing is set again on the next line.
                    binding.originalPriceTv.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG //删除线
                    binding.originalPriceTv.paint.isAntiAlias = true//抗锯齿
                    binding.discountNameTv.text =
                        DiscountHelper.instance.lotteryResult?.itemName?.uppercase(Locale.getDefault())
                    // Returning here keeps the plain-price steps below from hiding the discount
                    // layout again.
                    return
                }
            }
            binding.offLayout.visibility = GONE
            binding.priceLayout.visibility = VISIBLE
            binding.priceTv.setPrice(price)
            binding.gameUnitTv.setUnit(unit)
        }

    }
}
