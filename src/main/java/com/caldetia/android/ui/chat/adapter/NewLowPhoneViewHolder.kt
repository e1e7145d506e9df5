/*
 * Wraps the root of an ItemNewLowPhoneLoginBinding layout; NewLowLoginAdapter creates it for view
 * type 4.
 */
package com.caldetia.android.ui.chat.adapter

import com.caldetia.android.databinding.ItemNewLowPhoneLoginBinding

class NewLowPhoneViewHolder(binding: ItemNewLowPhoneLoginBinding) :
    NewLowLoginModelHolder(binding.root) {

    companion object {
        const val VIEW_TYPE = 4
    }
}
