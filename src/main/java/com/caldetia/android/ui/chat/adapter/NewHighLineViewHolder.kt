/*
 * Line row of the login list: bind sizes the divider from the handler, and a tap records the click
 * before starting the Line login on the handler.
 */
package com.caldetia.android.ui.chat.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.caldetia.android.databinding.ItemNewHighLineLoginBinding
import tracking.ClickTracker

class NewHighLineViewHolder(private val binding: ItemNewHighLineLoginBinding) : NewHighLoginModelHolder(binding.root) {
    override fun bind(item: String, actionHandler: LoginActionHandler) {
        binding.dividerView.layoutParams.width = actionHandler.dividerWidth
        binding.buttonContainer.setOnClickListener {
            // Tracking runs first, so the click is recorded even if the login call throws.
            ClickTracker.trackViewClick(it)
            actionHandler.loginWithLine()
        }
    }

    companion object {
        fun createViewHolder(parent: ViewGroup): NewHighLineViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = ItemNewHighLineLoginBinding.inflate(layoutInflater, parent, false)
            return NewHighLineViewHolder(binding)
        }
    }
}
