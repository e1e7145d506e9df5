/*
 * Phone row of the login list: bind sizes the divider from the handler's dividerWidth, and a tap
 * on the button container records the click and then calls loginWithPhone on the handler.
 */
package com.caldetia.android.ui.chat.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.caldetia.android.databinding.ItemNewHighPhoneLoginBinding
import tracking.ClickTracker

class NewHighPhoneViewHolder(private val binding: ItemNewHighPhoneLoginBinding) : NewHighLoginModelHolder(binding.root) {
    override fun bind(item: String, actionHandler: LoginActionHandler) {
        binding.dividerView.layoutParams.width = actionHandler.dividerWidth
        binding.buttonContainer.setOnClickListener {
            ClickTracker.trackViewClick(it)
            actionHandler.loginWithPhone()
        }
    }

    companion object {
        fun createViewHolder(parent: ViewGroup): NewHighPhoneViewHolder {
            // Inflating with the parent's context gives the row that context's theme.
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = ItemNewHighPhoneLoginBinding.inflate(layoutInflater, parent, false)
            return NewHighPhoneViewHolder(binding)
        }
    }
}
