/*
 * Shows a three-column grid of gifts passed in the fragment arguments and marks the first one as
 * selected when the view is created. Clicks go to GiftBoxItemClickListener. selectGift finds a
 * gift by id and hands it to updateSelection, which moves the isSelected flag, records
 * selectedGift, calls onGiftSelectedListener and redraws the rows that changed.
 */
package com.caldetia.android.ui.gift.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.caldetia.android.data.model.Gift
import com.caldetia.android.data.model.GiftInfo
import com.caldetia.android.databinding.FragmentGiftClassicVerticalBinding
import com.caldetia.android.ui.gift.GiftSpaceItemDecoration
import com.caldetia.android.ui.gift.view.GiftBoxItemView
import com.caldetia.android.ui.utils.dip
import com.caldetia.android.ui.view.adapter.SingleTypeRecyclerAdapter

class GiftBoxVerticalFragment : GiftClassicFragment() {

    lateinit var binding: FragmentGiftClassicVerticalBinding

    lateinit var mAdapter: SingleTypeRecyclerAdapter<Gift>



    /**
     * Finds the gift by giftId and scrolls to it; a gift that is not in the list changes nothing.
     * With ids [7, 3, 7] and giftId 7, index ends at 2.
     */
    override fun selectGift(gift: Gift) {
        var index = -1
        // The last matching position wins
        for (i in mAdapter.getDatas().indices) {
            if (mAdapter.getDatas()[i].giftId == gift.giftId) {
                index = i
            }
        }

        if (index != -1) {
            updateSelection(gift)
            binding.giftRecyclerViewAlt.scrollToPosition(index)
        }
    }

    fun updateSelection(gift: Gift) {
        // Only gifts whose isPlaceholder is exactly false go on; true and null both return and
        // leave the selection untouched.
        if (gift.isPlaceholder != false) return

        // Both indexes start at 0, so with no prior selection, row 0 is the row refreshed as the
        // previous one.
        var newIndex = 0
        var prevIndex = 0
        val datas = mAdapter.getDatas()
        for (i in datas.indices) {
            val item = datas[i]

            if (item.isSelected == true) {
                prevIndex = i
            }
            if (gift.giftId == item.giftId) {
                newIndex = i
            }

            // Every item is rewritten, so only items sharing the gift's giftId end up selected.
            item.isSelected = gift.giftId == item.giftId
        }

        // The listener runs even when the gift was already the selected one.
        selectedGift = gift
        onGiftSelectedListener?.invoke(gift)
        // Moving from row 2 to row 5 redraws rows 5 and 2; reselecting the same row redraws
        // nothing.
        if (newIndex != prevIndex) {
            mAdapter.notifyItemChanged(newIndex)
            mAdapter.notifyItemChanged(prevIndex)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentGiftClassicVerticalBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = arguments ?: return

        // Decides whether the initial selection below is reported to onGiftSelectedListener or
        // only stored.
        callOnSelect = args.getBoolean("param_is_call_selected_gift_listener", false)

        val gridLayoutManager = GridLayoutManager(getContext(), 3)
        mAdapter = SingleTypeRecyclerAdapter<Gift>(getContext(), GiftBoxItemView::class.java)
        mAdapter.setOnItemClickListener(GiftBoxItemClickListener(this))

        binding.giftRecyclerViewAlt.setPadding(dip(8), 0, 0, 0)
        binding.giftRecyclerViewAlt.addItemDecoration(GiftSpaceItemDecoration(dip(8), dip(8)))
        binding.giftRecyclerViewAlt.setLayoutManager(gridLayoutManager)
        binding.giftRecyclerViewAlt.setAdapter(mAdapter)

        val giftInfo = args.getParcelable<GiftInfo>("param_gifts_data")
        if (giftInfo != null) {
            this.giftInfo = giftInfo
            mAdapter.addData(giftInfo.datas)

            // The first gift becomes selectedGift in both branches, and every other item is
            // cleared, so at most one item carries isSelected at the start.
            for ((index, item) in giftInfo.datas.withIndex()) {
                if (index == 0) {
                    item.isSelected = true
                    if (callOnSelect) {
                        selectedGift = item
                        onGiftSelectedListener?.invoke(item)
                    } else {
                        selectedGift = item
                    }
                } else {
                    item.isSelected = false
                }
            }
        }
    }
}
