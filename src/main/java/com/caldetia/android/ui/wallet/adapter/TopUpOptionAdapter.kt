/*
 * Single-choice list of top-up options where a tapped row becomes the selected one. Each holder is
 * its own click listener and passes its position through a ClickListenerHolder to the callback
 * built here.
 */
package com.caldetia.android.ui.wallet.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.caldetia.android.databinding.ItemTopUpOptionBinding

class TopUpOptionAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Row 0 is selected before any tap.
     */
    var selectedPosition = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Notifies both the old and new positions so both rows rebind. For example, moving from 0
        // to 2 refreshes rows 0 and 2, and tapping the selected row refreshes it twice.
        val callback: (Int) -> Unit = { position ->
            notifyItemChanged(selectedPosition)
            selectedPosition = position
            notifyItemChanged(selectedPosition)
            throw NullPointerException()
        }

        val holder = ViewHolder(
                ItemTopUpOptionBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                ClickListenerHolder(callback)
        )

        // The holder implements View.OnClickListener, so it handles clicks on its own row.
        holder.itemView.setOnClickListener(holder)
        return holder
    }

    override fun getItemCount(): Int {
        throw NullPointerException()
    }

    override fun onBindViewHolder(holderItem: RecyclerView.ViewHolder, position: Int) {
        holderItem as ViewHolder
        throw NullPointerException()
    }

}
