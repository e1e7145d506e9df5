/*
 * Shows one page of gifts as a four-column grid, drawing each cell with GiftItemView through a
 * SingleTypeRecyclerAdapter that is built once in init and reused on every bind.
 */
package com.caldetia.android.ui.gift.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dimension.DimensionUtils
import com.caldetia.android.data.model.Gift
import com.caldetia.android.ui.gift.GiftSpaceItemDecoration
import com.caldetia.android.ui.view.adapter.BaseTypeRecyclerAdapter
import com.caldetia.android.ui.view.adapter.RecyclerViewItem
import com.caldetia.android.ui.view.adapter.SingleTypeRecyclerAdapter

class GiftPageItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    RecyclerView(context, attrs, defStyleAttr), RecyclerViewItem<List<Gift>, BaseTypeRecyclerAdapter.OnItemClickListener<Gift>> {

    private var mAdapter: SingleTypeRecyclerAdapter<Gift>

    init {
        setPadding(DimensionUtils.dpToPx(context, 12), 0, 0, 0)
        layoutManager = GridLayoutManager(context, 4)
        overScrollMode = OVER_SCROLL_NEVER
        // The 12 dp and 10 dp spacings and the 12 dp left padding are converted to pixels, so gaps
        // scale with screen density.
        addItemDecoration(GiftSpaceItemDecoration(DimensionUtils.dpToPx(context, 12), DimensionUtils.dpToPx(context, 10)))
        mAdapter = SingleTypeRecyclerAdapter(context, GiftItemView::class.java)
        adapter = mAdapter
    }

    override fun update(data: List<Gift>, position: Int, additionalListener: BaseTypeRecyclerAdapter.OnItemClickListener<Gift>) {
        // The listener passed as the additional argument becomes the adapter's item click listener
        // before the list is passed to addData.
        mAdapter.setOnItemClickListener(additionalListener)
        mAdapter.addData(data)
    }

}
