package autoplay

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Finds the row that is exposed in a list: the first completely visible one. It is reported
 * (with its adapter position) the first time the list scrolls, and again whenever the list comes
 * to rest on another row.
 */
class ExposureScrollHelper(private val onExposed: (Int) -> Unit) {

    private var position = RecyclerView.NO_POSITION
    private var reported = RecyclerView.NO_POSITION

    fun onScrolled(recyclerView: RecyclerView) {
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        val first = reported == RecyclerView.NO_POSITION && position == RecyclerView.NO_POSITION
        position = layoutManager.findFirstCompletelyVisibleItemPosition()
        if (first && position != RecyclerView.NO_POSITION) {
            report()
        }
    }

    fun onScrollStateChanged(newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE && position != RecyclerView.NO_POSITION && position != reported) {
            report()
        }
    }

    private fun report() {
        reported = position
        onExposed(position)
    }
}
