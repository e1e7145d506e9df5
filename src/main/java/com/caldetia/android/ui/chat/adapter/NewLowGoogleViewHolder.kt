/*
 * Wraps the root of an ItemNewLowGoogleLoginBinding layout; NewLowLoginAdapter creates it for view
 * type 3.
 */
package com.caldetia.android.ui.chat.adapter

import com.caldetia.android.databinding.ItemNewLowGoogleLoginBinding

class NewLowGoogleViewHolder(binding: ItemNewLowGoogleLoginBinding) :
    NewLowLoginModelHolder(binding.root) {

    companion object {
        const val VIEW_TYPE = 3
    }
}
