/*
 * Wraps the root of an ItemNewLowKakaotalkLoginBinding layout; NewLowLoginAdapter creates it for
 * view type 6.
 */
package com.caldetia.android.ui.chat.adapter

import com.caldetia.android.databinding.ItemNewLowKakaotalkLoginBinding

class NewLowKaKaoTalkViewHolder(binding: ItemNewLowKakaotalkLoginBinding) :
    NewLowLoginModelHolder(binding.root) {

    companion object {
        const val VIEW_TYPE = 6
    }
}
