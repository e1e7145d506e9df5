/*
 * Marks a voice room in the search results as followed when its follow button is clicked.
 */
package app.search.click

import android.view.View
import tracking.ClickTracker
import com.caldetia.android.data.model.SearchVoiceRoomData
import com.caldetia.android.databinding.ItemSearchVoiceRoomBinding
import com.caldetia.android.ui.search.adapter.SearchVoiceRoomAdapter
import com.caldetia.android.ui.utils.setVisible

class SearchVoiceRoomFollowListener(
    val binding: ItemSearchVoiceRoomBinding,
    val item: SearchVoiceRoomData,
    val adapter: SearchVoiceRoomAdapter
): View.OnClickListener {

    override fun onClick(view: View?) {
        ClickTracker.trackClick(view)
        // The button is hidden and isFollowRoom is set before the adapter callback runs, so the
        // row shows as followed even when followClickListener is null.
        binding.tvFollow.setVisible(false)
        item.isFollowRoom = true
        adapter.followClickListener?.invoke(item)

    }
}
