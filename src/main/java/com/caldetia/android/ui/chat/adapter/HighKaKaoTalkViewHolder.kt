package com.caldetia.android.ui.chat.adapter

import com.caldetia.android.databinding.ItemHighKakaotalkLoginBinding

class HighKaKaoTalkViewHolder(val binding: ItemHighKakaotalkLoginBinding) :
    HighLoginModelHolder(binding.root) {

    companion object {
        const val viewType = 0
    }

    /**
     * The item string is ignored; a tap on the button layout starts the Kakao login.
     */
    override fun bind(item: String, actionHandler: ActionHandler2) {
        binding.buttonLayout.setOnClickListener {
            actionHandler.onKakaoClick()
        }
    }
}
