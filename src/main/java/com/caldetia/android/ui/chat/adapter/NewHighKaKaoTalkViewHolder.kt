/*
 * KakaoTalk row of the login list, built like the other rows: createViewHolder inflates it without
 * attaching to the parent, and bind sets the divider width and a click listener.
 */
package com.caldetia.android.ui.chat.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.caldetia.android.billing.BillingClickListener
import com.caldetia.android.databinding.ItemNewHighKakaotalkLoginBinding

class NewHighKaKaoTalkViewHolder(private val binding: ItemNewHighKakaotalkLoginBinding) : NewHighLoginModelHolder(binding.root) {
    override fun bind(item: String, actionHandler: LoginActionHandler) {
        binding.dividerView.layoutParams.width = actionHandler.dividerWidth
        // Taps go to a BillingClickListener holding the handler and the constant 6.
        binding.buttonContainer.setOnClickListener(BillingClickListener(actionHandler, 6))
    }

    companion object {
        fun createViewHolder(parent: ViewGroup): NewHighKaKaoTalkViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = ItemNewHighKakaotalkLoginBinding.inflate(layoutInflater, parent, false)
            return NewHighKaKaoTalkViewHolder(binding)
        }
    }
}
