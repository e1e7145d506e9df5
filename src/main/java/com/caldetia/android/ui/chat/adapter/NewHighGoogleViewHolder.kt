/*
 * Google row of the login list: bind copies the handler's divider width onto the row and attaches
 * a listener given the handler and the constant 7.
 */
package com.caldetia.android.ui.chat.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import callbacks.GoogleLoginClickListener
import com.caldetia.android.databinding.ItemNewHighGoogleLoginBinding

class NewHighGoogleViewHolder(private val binding: ItemNewHighGoogleLoginBinding) : NewHighLoginModelHolder(binding.root) {
    override fun bind(item: String, actionHandler: LoginActionHandler) {
        binding.dividerView.layoutParams.width = actionHandler.dividerWidth
        // A new listener is created on each bind and replaces the one left by the previous binding
        // of this reused row.
        binding.buttonContainer.setOnClickListener(GoogleLoginClickListener(actionHandler, 7))
    }

    companion object {
        fun createViewHolder(parent: ViewGroup): NewHighGoogleViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = ItemNewHighGoogleLoginBinding.inflate(layoutInflater, parent, false)
            return NewHighGoogleViewHolder(binding)
        }
    }
}
