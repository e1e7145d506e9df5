/*
 * Price cell that inflates an icon, a price text and an original-price text, and exposes one
 * setter per element. The original price is drawn struck through.
 */
package com.caldetia.android.ui.gift.view

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import com.caldetia.android.databinding.ViewGiftPriceBinding
import com.caldetia.android.ui.utils.setVisible

class GiftPriceView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    val binding = run {
        val view =
            ViewGiftPriceBinding.inflate(LayoutInflater.from(context), this)
        view
    }

    init {
        gravity = Gravity.CENTER
        orientation = HORIZONTAL
        val paint = binding.itemGiftOriginalPriceTv.paint
        // Assigning `flags` replaces every other paint flag, which is why anti-aliasing is
        // switched back on in the next line.
        paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        paint.isAntiAlias = true
    }

    fun setIconBg(@DrawableRes resId: Int) {
        binding.itemGiftPriceIv.setBackgroundResource(resId)
    }

    fun setIconVisible(visible: Boolean) {
        binding.itemGiftPriceIv.setVisible(visible)
    }

    fun setOriginalPrice(originalPrice: String?) {
        binding.itemGiftOriginalPriceTv.text = originalPrice
    }

    fun setOriginalPriceVisible(visible: Boolean) {
        binding.itemGiftOriginalPriceTv.setVisible(visible)
    }

    fun setPrice(price: String?) {
        binding.priceText.text = price
    }
}
