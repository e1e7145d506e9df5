/*
 * Gives the list a base holder that takes an OnItemClickListener; its empty bind leaves all
 * drawing of the player and position to subclasses.
 */
package com.caldetia.android.ui.flashOrder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.caldetia.android.data.model.FlashOrderMatchPlayer

open class BaseViewHolder(private var binding: View) : RecyclerView.ViewHolder(binding) {
    open fun bind(
        item: FlashOrderMatchPlayer,
        clickListener: OnItemClickListener?,
        position: Int,
        grabPlayerLimit: Int?,
        payloads: List<Any?>?
    ) {
    }

}
