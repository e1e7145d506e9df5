/*
 * Handles taps in the search history list. The all-history entry marks the view model initialized
 * and shows the full history; any other entry puts its text in the search box and searches for it.
 */
package com.caldetia.android.ui.voiceRoom.activity

import android.view.View
import com.caldetia.android.data.model.SearchHistoryItem
import com.caldetia.android.databinding.ActivitySearchVocieRoomBinding
import com.caldetia.android.ui.view.adapter.BaseTypeRecyclerAdapter

internal class SearchHistoryClickListener(
    val activity: SearchVoiceRoomActivity,
    val binding: ActivitySearchVocieRoomBinding,
) : BaseTypeRecyclerAdapter.OnItemClickListener<Any> {

    override fun onItemClick(view: View, position: Int, item: Any) {
        // Items of any other type are ignored.
        if (item is SearchHistoryItem) {
            if (item.isAllHistory == true) {
                activity.viewModel.hasInitialized = true
                activity.showSearchHistory()
            } else {
                val query = item.history
                binding.searchInput.setText(query)
                // Passes true here, where the keyboard action listener passes false.
                activity.search(query, true)
            }
        }
    }
}
