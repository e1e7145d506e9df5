package com.caldetia.android.ui.chat.adapter

import com.caldetia.android.databinding.ItemHighLineLoginBinding

class HighLineViewHolder(val binding: ItemHighLineLoginBinding) :
    HighLoginModelHolder(binding.root) {

    companion object {
        const val viewType = 0
    }

    /**
     * The item string is ignored; a tap on the button layout starts the LINE login.
     */
    override fun bind(item: String, actionHandler: ActionHandler2) {
        binding.buttonLayout.setOnClickListener {
            actionHandler.onLineClick()
        }
    }
}
