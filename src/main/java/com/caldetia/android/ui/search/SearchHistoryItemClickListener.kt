/*
 * Handles taps in the search history list. The all-history entry marks history as modified in the
 * view model and reloads it. Any other entry copies its text into the search box and runs a
 * search. Taps on items of other types are ignored.
 */
package com.caldetia.android.ui.search

import android.view.View
import com.caldetia.android.data.model.SearchHistoryItem
import com.caldetia.android.ui.view.adapter.BaseTypeRecyclerAdapter

class SearchHistoryItemClickListener(private val activity: SearchActivity) : BaseTypeRecyclerAdapter.OnItemClickListener<Any> {

    override fun onItemClick(view: View, position: Int, item: Any) {
        if (item is SearchHistoryItem) {
            // A null flag counts as false, so such an entry is treated as a single history entry.
            val isAllHistory = item.isAllHistory == true
            if (isAllHistory) {
                activity.searchViewModel.historyModified = true
                activity.refreshHistory()
            } else {
                val history = item.history
                activity.mViewBinding.searchInput.setText(history)
                activity.doSearch(history, true)
            }
        }
    }
}
