/*
 * Gives the pick-avatar list a base holder whose bind does nothing, so each subclass overrides it
 * to draw a player with its listener, position, limit and payloads.
 */
package com.caldetia.android.ui.flashOrder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.caldetia.android.data.model.FlashOrderMatchPlayer

open class BasePickAvatarViewHolder(private var binding: View) : RecyclerView.ViewHolder(binding) {
    open fun bind(
        item: FlashOrderMatchPlayer,
        clickListener: OnPicAvatarItemClickListener?,
        position: Int,
        grabPlayerLimit: Int?,
        payloads: List<Any?>?
    ) {
    }

}
