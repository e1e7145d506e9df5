/*
 * Fallback row for any item string the adapter does not recognize; it is inflated like the others,
 * but bind changes nothing, so it shows only its inflated layout.
 */
package com.caldetia.android.ui.chat.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.caldetia.android.databinding.ItemHighUnknowLoginBinding

/**
 * binding is not kept as a field because bind never touches it.
 */
class NewHighUnKnowViewHolder(binding: ItemHighUnknowLoginBinding) : NewHighLoginModelHolder(binding.root) {
    override fun bind(item: String, actionHandler: LoginActionHandler) {
        // Do Nothing
    }

    companion object {
        fun createViewHolder(parent: ViewGroup): NewHighUnKnowViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = ItemHighUnknowLoginBinding.inflate(layoutInflater, parent, false)
            return NewHighUnKnowViewHolder(binding)
        }
    }
}
