/*
 * Naver row of the login list: unlike the other provider rows, bind leaves any divider alone and
 * wires only loginButton, to a ClickListener holding the handler and the constant 6.
 */
package com.caldetia.android.ui.chat.adapter

import actions.ClickListener
import android.view.LayoutInflater
import android.view.ViewGroup
import com.caldetia.android.databinding.ItemHighNaverLoginBinding

class NewHighNaverViewHolder(private val binding: ItemHighNaverLoginBinding) : NewHighLoginModelHolder(binding.root) {
    override fun bind(item: String, actionHandler: LoginActionHandler) {
        binding.loginButton.setOnClickListener(ClickListener(actionHandler, 6))
    }

    companion object {
        fun createViewHolder(parent: ViewGroup): NewHighNaverViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            // Inflated unattached, since RecyclerView adds it to parent.
            val binding = ItemHighNaverLoginBinding.inflate(layoutInflater, parent, false)
            return NewHighNaverViewHolder(binding)
        }
    }
}
