/*
 * Click handler for a first-recharge detail row that records the click with the tracker and hides
 * the row's tag view.
 */
package com.caldetia.android.ui.wallet.adapter

import android.view.View
import com.caldetia.android.databinding.ItemFirstRechargeDetailBinding
import tracking.ClickTracker

class FirstRechargeDetailClickListener(val binding: ItemFirstRechargeDetailBinding, val adapter: FirstRechargeAdapter, val holder: FirstRechargeAdapter.FirstRechargeHolder) : View.OnClickListener {
    override fun onClick(view: View) {
        // Tracking comes before any view change, so every tap is recorded.
        ClickTracker.trackClick(view)
        binding.tagView.visibility = View.GONE
        adapter.stages.getOrNull(holder.bindingAdapterPosition)
    }
}
