/*
 * Wraps the root of an ItemNewLowLineLoginBinding layout; NewLowLoginAdapter creates it for view
 * type 2.
 */
package com.caldetia.android.ui.chat.adapter

import com.caldetia.android.databinding.ItemNewLowLineLoginBinding

class NewLowLineViewHolder(binding: ItemNewLowLineLoginBinding) :
    NewLowLoginModelHolder(binding.root) {

    companion object {
        const val VIEW_TYPE = 2
    }
}
