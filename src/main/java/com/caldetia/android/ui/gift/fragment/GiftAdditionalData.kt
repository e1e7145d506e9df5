package com.caldetia.android.ui.gift.fragment

import android.view.View
import com.caldetia.android.data.model.Gift
import com.caldetia.android.ui.view.adapter.BaseTypeRecyclerAdapter

/**
 * Handed to every page of the backpack's gift pager (the pages' additional data): a tap on a gift
 * selects every gift of its group on all pages, remembers it and tells the fragment's listener.
 * Space items that pad the last page are ignored. [kind] is the layout of the pages: 0, pages of a
 * horizontal pager.
 */
class GiftAdditionalData(
    private val fragment: BackpackGiftHorizontalFragment,
    private val kind: Int
) : BaseTypeRecyclerAdapter.OnItemClickListener<Gift> {

    override fun onItemClick(view: View?, position: Int, item: Gift?) {
        if (item == null || item.isSpace) return
        fragment.mAdapter.datas.forEach { page ->
            page.forEach { it.isSelected = it.groupKey == item.groupKey }
        }
        fragment.selectedGift = item
        fragment.onGiftSelected?.invoke(item)
        if (kind == 0) fragment.mAdapter.notifyDataSetChanged()
    }
}
