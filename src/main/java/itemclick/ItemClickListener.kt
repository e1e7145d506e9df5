package itemclick

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.caldetia.android.ui.search.adapter.SearchVoiceRoomAdapter
import tracking.ClickTracker

/**
 * A tap on a row of the voice-room search results (kind 1): the room of the row is handed to the
 * adapter's room click listener; the section title rows ("-1", "-2") are not rooms.
 */
class ItemClickListener(
    private val kind: Int,
    private val holder: RecyclerView.ViewHolder,
    private val adapter: SearchVoiceRoomAdapter,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        ClickTracker.trackClick(v)
        val position = holder.bindingAdapterPosition
        if (position == RecyclerView.NO_POSITION) return
        val room = adapter.rooms?.getOrNull(position) ?: return
        if (room.roomId == "-1" || room.roomId == "-2") return
        adapter.roomClickListener?.invoke(room)
    }
}
