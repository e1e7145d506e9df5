/*
 * Handles taps on recipient rows. In single-choice mode a tap selects only the tapped row;
 * otherwise it toggles that row. Either way the result is then pushed to the view's selection
 * update.
 */
package com.caldetia.android.ui.gift.view

import android.view.View
import com.caldetia.android.data.model.VoiceRoomInfo
import com.caldetia.android.ui.view.adapter.BaseTypeRecyclerAdapter

internal class GiftSelectedItemClickListener(val giftSelectedView: GiftSelectedView) : BaseTypeRecyclerAdapter.OnItemClickListener<Any> {

    override fun onItemClick(view: View, position: Int, data: Any) {
        val view = giftSelectedView
        if (data is VoiceRoomInfo) {
            if (view.singleChoice) {
                view.adapter?.datas?.apply {
                    var i = 0
                    // Every item is cast to VoiceRoomInfo, so the adapter must hold only that
                    // type. With four items and a tap at position 2, only item 2 ends up selected.
                    while (i <= size -1) {
                        (get(i) as VoiceRoomInfo).isSelected = (i == position)
                        i++
                    }
                }
                view.adapter?.notifyDataSetChanged()
            } else {
                // A null isSelected counts as false, so the first tap selects the row.
                data.isSelected = !(data.isSelected?:false)
                view.adapter?.notifyItemChanged(position)
            }
        }

        // This runs even when the tapped data is not a VoiceRoomInfo.
        GiftSelectedView.updateSelection(view, view.isAllSelected(), callSwitch = true)
    }
}
