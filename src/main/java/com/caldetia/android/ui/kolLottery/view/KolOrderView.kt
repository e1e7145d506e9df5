/*
 * Renders a quick-order card whose labels depend on kolName and whose discount text, rebate text
 * and order button are filled by setKolFastPlayInfo. The image area is sized once in init from the
 * screen width. Taps on orderButton pass the latest KolFastPlayInfo to onClickMakeOrderListener.
 */
package com.caldetia.android.ui.kolLottery.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.caldetia.android.R
import com.caldetia.android.data.model.KolFastPlayInfo
import com.caldetia.android.databinding.ViewKolOrderBinding
import com.caldetia.android.ui.utils.dip
import com.caldetia.android.ui.utils.getLitaString
import com.caldetia.android.ui.utils.screenWidthPx

class KolOrderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    companion object {

        const val DEFAULT_VALUE = 0
    }

    /**
     * With attachToRoot set to true, the inflated layout is added as a child of this LinearLayout.
     */
    val binding = ViewKolOrderBinding.inflate(LayoutInflater.from(context), this, true)

    var kolName: String? = null
        set(value) {
            field = value

            binding.run {

                jwPriceText.text = getLitaString(R.string.kol_order_buy_buttom_text, value)
                dashedLineTextView.text = getLitaString(R.string.kol_order_make_order_buttom_text, value)
            }
        }

    var onClickMakeOrderListener: ((KolFastPlayInfo) -> Unit)? = null

    init {

        orientation = VERTICAL

        // image height follows the available width at a fixed ratio
        binding.imageLayout.layoutParams.height = ((screenWidthPx() - dip(30)) * 0.6060606f).toInt()
    }

    fun setKolFastPlayInfo(kolFastPlayInfo: KolFastPlayInfo) {

        binding.run {

            discountText.text = getLitaString(R.string.kol_lottery_register_rate_text, "${kolFastPlayInfo.chance.toInt()}%")

            // A null price passes null as the format argument instead of a number.
            rebateText.text = getLitaString(R.string.kol_order_can_discount_text, kolFastPlayInfo.price?.toInt()?.toString())

            orderButton.setOnClickListener { onClickMakeOrderListener?.invoke(kolFastPlayInfo) }
        }
    }
}
