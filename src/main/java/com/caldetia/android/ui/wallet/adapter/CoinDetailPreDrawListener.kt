/*
 * Limits a coin-source text view to three lines once its real line count is known, just before
 * drawing. When the text is longer, it also shows a "more" label.
 */
package com.caldetia.android.ui.wallet.adapter

import android.view.View
import android.view.ViewTreeObserver
import com.caldetia.android.R
import com.caldetia.android.databinding.ItemCoinDetailBinding

class CoinDetailPreDrawListener(val binding: ItemCoinDetailBinding) : ViewTreeObserver.OnPreDrawListener {

    override fun onPreDraw(): Boolean {
        // Unregisters first so the check runs only once, even though changing maxLines causes
        // another layout and pre-draw pass.
        binding.tvCoinSource.viewTreeObserver.removeOnPreDrawListener(this)
        if (binding.tvCoinSource.lineCount > 3) {
            binding.tvCoinSource.maxLines = 3
            binding.tvMore.visibility = View.VISIBLE
            binding.tvMore.setText(R.string.market_goods_more)
        }
        // Returning true lets the current frame draw.
        return true
    }
}
