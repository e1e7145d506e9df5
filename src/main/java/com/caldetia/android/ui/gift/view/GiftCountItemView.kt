/*
 * Renders one row of a gift count list as "x N", with its look chosen by the row's position. The
 * first three positions get the bold font and their own text color and background drawable. Every
 * later position gets the medium font, a fixed text color and a transparent background.
 */
package com.caldetia.android.ui.gift.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.caldetia.android.R
import com.caldetia.android.databinding.ItemGiftCountBinding
import com.caldetia.android.ui.view.adapter.RecyclerViewItem

class GiftCountItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), RecyclerViewItem<Int, Any> {

    private val binding: ItemGiftCountBinding

    /**
     * Both fonts are loaded once per view and reused on every update.
     */
    private var boldFont = ResourcesCompat.getFont(context, R.font.font_dax_bold)

    private var mediumFont = ResourcesCompat.getFont(context, R.font.font_dax_medium)

    init {
        LayoutInflater.from(context).inflate(R.layout.item_gift_count, this)
        binding = ItemGiftCountBinding.bind(this)
    }

    override fun update(data: Int, position: Int, additional: Any?) {
        binding.countText.apply {
            text = "x $data"
        }

        // Every branch sets typeface, color and background, so a recycled view never keeps styling
        // from a row it showed before; for example, position 4 always takes the else branch.
        when (position) {
            0 -> {
                binding.countText.typeface = boldFont
                binding.countText.setTextColor(Color.parseColor("#FFEE76"))
                setBackgroundResource(R.drawable.shape_gift_count_bg_yellow)
            }

            1 -> {
                binding.countText.typeface = boldFont
                binding.countText.setTextColor(Color.parseColor("#FF77EE"))
                setBackgroundResource(R.drawable.shape_gift_count_bg_pink)
            }

            2 -> {
                binding.countText.typeface = boldFont
                binding.countText.setTextColor(Color.parseColor("#BA95FF"))
                setBackgroundResource(R.drawable.shape_gift_count_bg_purple)
            }

            else -> {
                binding.countText.typeface = mediumFont
                binding.countText.setTextColor(Color.parseColor("#FFFFFF"))
                setBackgroundColor(
                    ContextCompat.getColor(
                        context, android.R.color.transparent
                    )
                )
            }
        }
    }

}
