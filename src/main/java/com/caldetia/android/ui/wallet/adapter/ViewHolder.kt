/*
 * View holder for a top-up option row. It tracks every click and passes the row's current adapter
 * position to the wrapped callback.
 */
package com.caldetia.android.ui.wallet.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.caldetia.android.databinding.ItemTopUpOptionBinding
import tracking.ClickTracker

class ViewHolder(
        binding: ItemTopUpOptionBinding,
        val clickListener: ClickListenerHolder
) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {

    override fun onClick(view: View) {
        ClickTracker.trackClick(view)
        // Skips clicks while the row has no adapter position, so the callback never receives
        // NO_POSITION.
        if (adapterPosition != RecyclerView.NO_POSITION) {
            clickListener.clickListener(adapterPosition)
        }
    }


    companion object {
        const val DEFAULT_POSITION = 0
    }
}
