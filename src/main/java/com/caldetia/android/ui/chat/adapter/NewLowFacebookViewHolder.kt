/*
 * Wraps the root of an ItemNewLowFacebookLoginBinding layout; NewLowLoginAdapter creates it for
 * view type 1.
 */
package com.caldetia.android.ui.chat.adapter

import com.caldetia.android.databinding.ItemNewLowFacebookLoginBinding

class NewLowFacebookViewHolder(binding: ItemNewLowFacebookLoginBinding) :
    NewLowLoginModelHolder(binding.root) {

    companion object {
        const val VIEW_TYPE = 1
    }
}
