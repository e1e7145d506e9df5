/*
 * Recycler row that shows one past search query. The constructor inflates the row layout into this
 * frame, binds it and sets the row to the screen width, and each bind through update writes the
 * entry's history text.
 */
package com.caldetia.android.ui.search.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.caldetia.android.R
import com.caldetia.android.data.model.SearchHistoryItem
import com.caldetia.android.databinding.ItemSearchHistoryBinding
import com.caldetia.android.ui.utils.screenWidthPx
import com.caldetia.android.ui.view.adapter.RecyclerViewItem

class SearchHistoryItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr), RecyclerViewItem<SearchHistoryItem, Any> {
    private val binding: ItemSearchHistoryBinding

    init {
        val inflate = LayoutInflater.from(context).inflate(R.layout.item_search_history, this, false)
        addView(inflate)
        
        binding = ItemSearchHistoryBinding.bind(inflate)
        
        binding.historyLayout.layoutParams.width = screenWidthPx()
    }

    override fun update(data: SearchHistoryItem?, position: Int, additional: Any?) {
        // A null item sets null text, which clears the view instead of keeping the previous row's
        // query.
        binding.historyText.text = data?.history
    }

}
