/*
 * RecyclerView holder that wraps the recommended-player row binding, with a companion viewType
 * constant of 0.
 */
package com.caldetia.android.ui.messageCenter.adapter

import androidx.recyclerview.widget.RecyclerView
import com.caldetia.android.databinding.ItemConversationRecommendPlayerBinding

class RecommendPlayerViewHolder(val binding: ItemConversationRecommendPlayerBinding) :
    RecyclerView.ViewHolder(binding.root) {
    companion object {
        const val viewType = 0
    }
}
