/*
 * Shows one entry of a full search-history list as a recycler row. The constructor inflates the
 * row layout into this frame, binds it, and widens the history text to the screen width in pixels.
 */
package com.caldetia.android.ui.search.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.caldetia.android.R
import com.caldetia.android.data.model.SearchHistoryItem
import com.caldetia.android.databinding.ItemSearchAllHistoryBinding
import com.caldetia.android.ui.utils.screenWidthPx
import com.caldetia.android.ui.view.adapter.RecyclerViewItem

class SearchAllHistoryItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs), RecyclerViewItem<SearchHistoryItem, Any> {
    private val binding: ItemSearchAllHistoryBinding

    init {
        // Inflated with attachToRoot false, so the row must be added by hand before it is bound.
        val view = LayoutInflater.from(context).inflate(R.layout.item_search_all_history, this, false)
        addView(view)
        
        binding = ItemSearchAllHistoryBinding.bind(view)
        
        binding.historyText.layoutParams.width = screenWidthPx()
    }

    override fun update(data: SearchHistoryItem?, position: Int, additional: Any?) {

    }
}
