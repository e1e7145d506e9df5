/*
 * Wraps the root of an ItemLowNaverLoginBinding layout; NewLowLoginAdapter creates it for view
 * type 7.
 */
package com.caldetia.android.ui.chat.adapter

import com.caldetia.android.databinding.ItemLowNaverLoginBinding

class NewLowNaberViewHolder(binding: ItemLowNaverLoginBinding) :
    NewLowLoginModelHolder(binding.root) {

    companion object {
        const val VIEW_TYPE = 7
    }
}
