/*
 * The callback is attached through an ItemTouchHelper: a long press starts a drag,
 * getMovementFlags lets only photo rows move, onMove swaps the photo in the adapter's data list
 * each time it passes a neighbour, and clearView reports the final order when the finger lifts.
 * Positions are adapter positions, so isPhoto and onMove subtract the header count to reach data
 * indexes.
 */
package com.caldetia.android.ui.utils

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.caldetia.android.data.model.Photo
import com.caldetia.android.ui.view.adapter.BaseTypeRecyclerAdapter
import java.util.Collections

/**
 * Lets the user reorder an album's photos by dragging them; when a drag ends, onOrderChanged gets
 * the photo ids in their new order, joined by commas (null for an empty album). Headers and
 * footers (the add button) stay where they are.
 */
class ItemSwapTouchHelper(
    @Suppress("UNUSED_PARAMETER") recyclerView: RecyclerView,
    private val adapter: BaseTypeRecyclerAdapter<Photo>,
    private val onOrderChanged: (String?) -> Unit
) {

    val callback: ItemTouchHelper.Callback = object : ItemTouchHelper.Callback() {

        override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
            if (!isPhoto(viewHolder.bindingAdapterPosition)) {
                return 0
            }
            // A grid lets items move sideways too, a list only up and down; swipe flags are 0, so
            // swiping is off.
            val dragFlags = if (recyclerView.layoutManager is GridLayoutManager) {
                ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
            } else {
                ItemTouchHelper.UP or ItemTouchHelper.DOWN
            }
            return makeMovementFlags(dragFlags, 0)
        }

        override fun onMove(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            target: RecyclerView.ViewHolder
        ): Boolean {
            val from = viewHolder.bindingAdapterPosition
            val to = target.bindingAdapterPosition
            if (!isPhoto(from) || !isPhoto(to)) {
                return false
            }
            // Example: with one header, dragging adapter position 3 onto 2 swaps datas[2] and
            // datas[1].
            val offset = adapter.headersCount
            Collections.swap(adapter.datas, from - offset, to - offset)
            adapter.notifyItemMoved(from, to)
            return true
        }

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) = Unit

        override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
            super.clearView(recyclerView, viewHolder)
            // This runs after every drag ends, even one that moved nothing; ids follow the current
            // datas order, and an empty list gives "", which becomes null.
            val ids = adapter.datas.joinToString(",") { it.id.toString() }
            onOrderChanged(ids.ifEmpty { null })
        }

        override fun isLongPressDragEnabled(): Boolean = true
    }

    /**
     * NO_POSITION (-1), header positions and footer positions all map outside datas, so they count
     * as not a photo.
     */
    private fun isPhoto(position: Int): Boolean {
        val index = position - adapter.headersCount
        return position != RecyclerView.NO_POSITION && index >= 0 && index < adapter.datas.size
    }
}
