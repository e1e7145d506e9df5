/*
 * Provides two item views for search history: one for the all-history entry and one for single
 * entries. The choice uses the same isAllHistory flag, and the type number and the view are picked
 * separately.
 */
package com.caldetia.android.ui.search.adapter

import android.content.Context
import android.view.View
import com.caldetia.android.data.model.SearchHistoryItem
import com.caldetia.android.ui.search.view.SearchAllHistoryItemView
import com.caldetia.android.ui.search.view.SearchHistoryItemView
import com.caldetia.android.ui.view.adapter.BaseTypeRecyclerAdapter

class SearchHistoryAdapter(private val context: Context) : BaseTypeRecyclerAdapter<SearchHistoryItem>() {
    override fun getItemView(position: Int): View {
        // A null isAllHistory gives the single-entry view, matching type 200 below.
        return if (datas[position].isAllHistory == true) SearchAllHistoryItemView(context) else SearchHistoryItemView(context)
    }

    // 100: "all history" entry, 200: single history entry
    override fun getChildItemViewType(position: Int): Int {
        // Headers sit before the data, so with one header, position 3 reads datas[2].
        val dataPosition = position - getHeadersCount()
        return if (datas[dataPosition].isAllHistory == true) 100 else 200
    }
}
