/*
 * Wraps the root of an ItemLowUnknowLoginBinding layout; NewLowLoginAdapter creates it for every
 * unmatched view type.
 */
package com.caldetia.android.ui.chat.adapter

import com.caldetia.android.databinding.ItemLowUnknowLoginBinding

class NewLowUnKnowViewHolder(binding: ItemLowUnknowLoginBinding) :
    NewLowLoginModelHolder(binding.root) {

    companion object {
        const val VIEW_TYPE = 5
    }
}
