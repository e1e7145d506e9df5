/*
 * Keeps the inflated follow-row binding for the adapter; defaultViewType always returns 0.
 */
package com.caldetia.android.ui.follow.adapter

import androidx.recyclerview.widget.RecyclerView
import com.caldetia.android.databinding.ItemFollowBinding

class FollowItemHolder(val binding: ItemFollowBinding) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        val defaultViewType: Int
            get() = 0
    }
}
