/*
 * RecyclerView adapter that renders a list of FlashOrderItem rows. Assigning data replaces the
 * whole list and redraws every row through notifyDataSetChanged.
 */
package com.caldetia.android.ui.flashOrder

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.caldetia.android.data.model.FlashOrderItem

class GameListAdapter : RecyclerView.Adapter<ViewHolder>() {

    var data = listOf<FlashOrderItem>()

        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int {
        return data.size
    }

    var mListener: OnClickListener? = null

    fun setListener(listener: OnClickListener) {
        mListener = listener
    }

    /**
     * Rows are bound only after setListener has run; until then, holders keep whatever content
     * they last had.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (mListener != null) {
            holder.bind(data[position], mListener!!, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.from(parent)
    }
}
