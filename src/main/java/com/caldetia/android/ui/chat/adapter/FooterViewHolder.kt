/*
 * Wraps the inflated chat footer layout in a MessageModelHolder; Creator.create inflates it with
 * the parent but does not attach it, so RecyclerView can attach it itself.
 */
package com.caldetia.android.ui.chat.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.caldetia.android.databinding.ItemChatFootViewBinding

class FooterViewHolder(
    val binding: ItemChatFootViewBinding
) : MessageModelHolder(binding.root) {
    companion object Creator {

        fun create(parent: ViewGroup): FooterViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            return FooterViewHolder(
                ItemChatFootViewBinding.inflate(layoutInflater, parent, false)
            )
        }
    }
}
