package com.caldetia.android.ui.chat.adapter

import com.caldetia.android.databinding.ItemHighFacebookLoginBinding

class HighFacebookViewHolder(val binding: ItemHighFacebookLoginBinding) :
    HighLoginModelHolder(binding.root) {

    companion object {
        const val viewType = 0
    }

    /**
     * The item string is ignored; a tap on the button layout starts the Facebook login.
     */
    override fun bind(item: String, actionHandler: ActionHandler2) {
        binding.buttonLayout.setOnClickListener {
            actionHandler.onFacebookClick()
        }
    }
}
