/*
 * Facebook row of the login list: createViewHolder inflates it, and bind sizes its divider from
 * the handler and wires its button container to a listener built from that handler and the
 * constant 5.
 */
package com.caldetia.android.ui.chat.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.caldetia.android.databinding.ItemNewHighFacebookLoginBinding
import com.caldetia.android.test.developer.FacebookLoginClickListener

class NewHighFacebookViewHolder(private val binding: ItemNewHighFacebookLoginBinding) : NewHighLoginModelHolder(binding.root) {
    override fun bind(item: String, actionHandler: LoginActionHandler) {
        binding.dividerView.layoutParams.width = actionHandler.dividerWidth
        binding.buttonContainer.setOnClickListener(FacebookLoginClickListener(actionHandler, 5))
    }

    companion object {
        fun createViewHolder(parent: ViewGroup): NewHighFacebookViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            // attachToParent is false because RecyclerView attaches the row itself, while parent
            // still supplies the layout params.
            val binding = ItemNewHighFacebookLoginBinding.inflate(layoutInflater, parent, false)
            return NewHighFacebookViewHolder(binding)
        }
    }
}
