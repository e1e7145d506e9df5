/*
 * Holds a KakaoTalk login row and forwards taps on its icon to the shared action handler.
 */
package com.caldetia.android.ui.chat.adapter

import com.caldetia.android.databinding.ItemLowKakaotalkLoginBinding

class LowKaKaoTalkViewHolder(val binding: ItemLowKakaotalkLoginBinding) : LowLoginModelHolder(binding.root) {

    companion object {
        const val viewType = 0
    }

    override fun bind(item: String, actionHandler: ActionHandler) {
        // Only the tapped icon view reaches the handler; the item string is not passed along.
        binding.iconImage.setOnClickListener {
            actionHandler.onClickLoginType(it)
        }
    }

}
