package app.core.base.ui.moment.player

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * The moment list's scroll position: [updatePosition] keeps the first completely visible row
 * (-1 while none is), and [onPositionSettled] hands a settled position to the callback.
 */
class ScrollPositionListener(private val onSettled: (Int) -> Unit) {

    var position = RecyclerView.NO_POSITION
        private set

    fun updatePosition(recyclerView: RecyclerView) {
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        position = layoutManager.findFirstCompletelyVisibleItemPosition()
    }

    fun onPositionSettled(position: Int) = onSettled(position)
}
