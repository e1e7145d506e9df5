package com.caldetia.android.ui.editProfile

import android.view.View
import com.caldetia.android.data.model.Props
import com.caldetia.android.ui.gift.fragment.BackpackPropsHorizontalFragment
import com.caldetia.android.ui.view.adapter.BaseTypeRecyclerAdapter

/**
 * Handed to every page of the backpack's props pager (the pages' additional data): a tap on a
 * props selects every props of its group on all pages and tells the fragment. Placeholders are
 * ignored. [kind] is the layout of the pages: 1, pages of a horizontal pager.
 */
class PropsAdditionalData(
    private val fragment: BackpackPropsHorizontalFragment,
    private val kind: Int
) : BaseTypeRecyclerAdapter.OnItemClickListener<Props> {

    override fun onItemClick(view: View?, position: Int, item: Props?) {
        if (item == null || item.isPlaceholder == true) return
        fragment.mAdapter.datas.forEach { page ->
            page.forEach { it.isSelected = it.groupKey == item.groupKey }
        }
        fragment.selectedProps = item
        fragment.onPropsSelected?.invoke(item)
        if (kind == 1) fragment.mAdapter.notifyDataSetChanged()
    }
}
