/*
 * Shows one SkuInfo as a top-up tile with two looks chosen by whether token is null. Without a
 * token, the tile shows priority as the amount in a fixed color and hides the limit text and
 * level-up image. With a token, both are shown and the image loads from the token. The amount
 * turns black, and a positive limit is subtracted from priority before display.
 */
package com.caldetia.android.ui.wallet.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.res.ResourcesCompat
import billing.sku.SkuInfo
import com.caldetia.android.R
import com.caldetia.android.databinding.ViewTopupItemBinding
import com.caldetia.android.ui.binding.loadPlaceholderImage
import com.caldetia.android.ui.binding.setImageFromUrl
import com.caldetia.android.ui.utils.getLitaColor
import com.caldetia.android.ui.utils.getLitaString
import com.caldetia.android.ui.view.adapter.RecyclerViewItem

class TopUpItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), RecyclerViewItem<SkuInfo, Any?> {

    private val binding =
        ViewTopupItemBinding.inflate(LayoutInflater.from(context), this, true)

    override fun update(data: SkuInfo, position: Int, additional: Any?) {
        binding.coinIv.loadPlaceholderImage(data.description)
        // priority is the number shown as the amount, not a sort order.
        val priority = data.priority
        binding.amountText.text = priority.toString()
        binding.priceText.text = data.price
        // In the token-less look the amount keeps the priority text already set above.
        if (data.token == null) {
            binding.amountText.setTextColor("#ff921c".getLitaColor())
            binding.limitText.visibility = View.GONE
            binding.imgLevelUp.visibility = View.GONE
        } else {
            // selected is compared to true, so null counts as not selected and gets the second
            // color.
            val limitColor = if (data.selected == true) "#8A8C99" else "#FF2652"
            binding.limitText.setTextColor(limitColor.getLitaColor())
            binding.amountText.setTextColor(
                ResourcesCompat.getColor(
                    resources,
                    R.color.black,
                    null
                )
            )
            binding.limitText.visibility = View.VISIBLE
            binding.imgLevelUp.visibility = View.VISIBLE
            val limit = data.limit
            // Example: priority 100 and limit 30 show 70 and a limit message built from 30; a
            // null, zero or negative limit shows the full 100.
            if (limit != null && limit > 0) {
                binding.limitText.text = R.string.top_up_will_invalid.getLitaString(data.limit)
                binding.amountText.text = (priority - limit).toString()
            } else {
                binding.amountText.text = priority.toString()
            }
            // The token value is handed to setImageFromUrl as the image source for the level-up
            // badge.
            setImageFromUrl(binding.imgLevelUp, data.token)
        }
    }
}
