/*
 * Holds rows for unrecognised login types and keeps the inherited empty bind, so these rows get no
 * click handling.
 */
package com.caldetia.android.ui.chat.adapter

import com.caldetia.android.databinding.ItemLowUnknowLoginBinding

class LowUnKnowViewHolder(binding: ItemLowUnknowLoginBinding) : LowLoginModelHolder(binding.root) {

    companion object {
        const val viewType = 0
    }

}
