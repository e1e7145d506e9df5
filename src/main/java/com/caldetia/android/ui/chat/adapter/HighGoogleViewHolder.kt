package com.caldetia.android.ui.chat.adapter

import com.caldetia.android.databinding.ItemHighGoogleLoginBinding

class HighGoogleViewHolder(val binding: ItemHighGoogleLoginBinding) :
    HighLoginModelHolder(binding.root) {

    companion object {
        const val viewType = 0
    }

    /**
     * The item string is ignored; a tap on the button layout starts the Google login.
     */
    override fun bind(item: String, actionHandler: ActionHandler2) {
        binding.buttonLayout.setOnClickListener {
            actionHandler.onGoogleClick()
        }
    }
}
