/*
 * Shows one page of Props as a four-column grid inside a RecyclerView that itself acts as an item
 * of an outer list. The init block sets up the padding, the grid layout, the spacing decoration
 * and a single-type adapter that draws each Props with PropsItemView. update then gives that inner
 * adapter the click listener and the page's data.
 */
package com.caldetia.android.ui.gift.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dimension.DimensionUtils
import com.caldetia.android.data.model.Props
import com.caldetia.android.ui.gift.GiftSpaceItemDecoration
import com.caldetia.android.ui.view.adapter.BaseTypeRecyclerAdapter
import com.caldetia.android.ui.view.adapter.RecyclerViewItem
import com.caldetia.android.ui.view.adapter.SingleTypeRecyclerAdapter

class PropsPageItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle),
    RecyclerViewItem<List<Props>, BaseTypeRecyclerAdapter.OnItemClickListener<Props>> {

    private lateinit var mAdapter: SingleTypeRecyclerAdapter<Props>

    init {
        // Only the left edge gets padding (12dp), which lines up with the horizontal item spacing
        // used below.
        setPadding(DimensionUtils.dip(context, 12), 0, 0, 0)
        layoutManager = GridLayoutManager(context, 4)
        overScrollMode = View.OVER_SCROLL_NEVER
        val hSpace = DimensionUtils.dip(context, 12)
        val vSpace = DimensionUtils.dip(context, 10)
        addItemDecoration(
            GiftSpaceItemDecoration(
                hSpace,
                vSpace
            )
        )
        // The adapter is created once here, so every later update reuses it.
        mAdapter = SingleTypeRecyclerAdapter(context, PropsItemView::class.java)
        adapter = mAdapter
    }

    /**
     * The position argument is not used; each call only forwards the listener and the data list to
     * the inner adapter.
     */
    override fun update(
        data: List<Props>,
        position: Int,
        additionalListener: BaseTypeRecyclerAdapter.OnItemClickListener<Props>
    ) {
        mAdapter.setOnItemClickListener(additionalListener)
        mAdapter.addData(data)
    }
}
