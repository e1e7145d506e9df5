/*
 * Shows a one-time top-up SkuInfo as a simpler tile: an image picked from the description,
 * priority as the amount, and price as the caption. It has no token, limit or selection handling,
 * so every SkuInfo renders the same way.
 */
package com.caldetia.android.ui.wallet.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import billing.sku.SkuInfo
import com.caldetia.android.databinding.ViewTopupOneTimeItemBinding
import com.caldetia.android.ui.binding.loadPlaceholderImage
import com.caldetia.android.ui.view.adapter.RecyclerViewItem

class TopUpSpecificItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), RecyclerViewItem<SkuInfo, Any?> {

    private val binding =
        ViewTopupOneTimeItemBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // With clipping off, child views may draw past this frame's bounds instead of being cut at
        // its edges.
        this.clipChildren = false
    }

    override fun update(data: SkuInfo, position: Int, additional: Any?) {
        binding.coinIv.loadPlaceholderImage(data.description)
        binding.amountText.text = data.priority.toString()
        // The price string goes into the description view; this tile has no separate price field.
        binding.descText.text = data.price
    }
}
