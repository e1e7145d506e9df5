/*
 * Fallback row for any unmatched login name: its bind sets no listener, so tapping the inflated
 * layout triggers nothing.
 */
package com.caldetia.android.ui.chat.adapter

import com.caldetia.android.databinding.ItemHighUnknowLoginBinding

class HighUnKnowViewHolder(binding: ItemHighUnknowLoginBinding) :
    HighLoginModelHolder(binding.root) {

    companion object {
        const val viewType = 0
    }

    override fun bind(item: String, actionHandler: ActionHandler2) {

    }
}
