/*
 * Shows gifts in a four-column grid and marks one real gift as selected. onViewCreated builds the
 * grid from the fragment arguments and preselects the first gift. sortGifts reloads the adapter in
 * price order and reselects the first entry. selectGift finds a gift by id and scrolls to it.
 * applySelection rewrites each item's isSelected flag, records selectedGift, calls
 * onGiftSelectedListener and refreshes the old and new rows; giftInfo, selectedGift, callOnSelect
 * and the listener belong to GiftClassicFragment.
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
import com.caldetia.android.ui.gift.GiftSortType
import com.caldetia.android.ui.gift.GiftSpaceItemDecoration
import com.caldetia.android.ui.gift.view.GiftItemView
import com.caldetia.android.ui.utils.dip
import com.caldetia.android.ui.view.adapter.SingleTypeRecyclerAdapter

class GiftClassicVerticalFragment : GiftClassicFragment() {

    companion object {
        /**
         * Position of the gift selected on load and after each sort.
         */
        const val DEFAULT_INDEX = 0
    }

    lateinit var binding: FragmentGiftClassicVerticalBinding
    lateinit var mAdapter: SingleTypeRecyclerAdapter<Gift>

    private var currentSortType = GiftSortType.NORMAL

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentGiftClassicVerticalBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val args = arguments ?: return
        // When the key is absent this is false, so the first gift is selected without calling the
        // listener.
        callOnSelect = args.getBoolean("param_is_call_selected_gift_listener", false)

        val layoutManager = GridLayoutManager(context, 4)
        mAdapter = SingleTypeRecyclerAdapter(context, GiftItemView::class.java)
        mAdapter.setOnItemClickListener(GiftClassicItemClickListener(this))

        binding.run {
            giftRecyclerViewAlt.addItemDecoration(
                GiftSpaceItemDecoration(
                    dip(5),
                    dip(5)
                )
            )

            with(giftRecyclerViewAlt) {
                this.layoutManager = layoutManager
                adapter = this@GiftClassicVerticalFragment.mAdapter
            }
        }

        // Without gift data the grid stays empty and nothing is preselected.
        val data = args.getParcelable<GiftInfo>("param_gifts_data") ?: return
        currentSortType = GiftSortType.NORMAL
        giftInfo = data
        mAdapter.addData(data.datas)
        data.datas.forEachIndexed { index, gift ->
            when (index) {
                // The first gift is marked selected and every other gift is cleared.
                DEFAULT_INDEX -> {
                    gift.isSelected = true
                    if (callOnSelect) {
                        selectedGift = gift
                        onGiftSelectedListener?.invoke(gift)
                    } else {
                        // select the first gift without notifying the listener
                        selectedGift = gift
                    }
                    binding.giftRecyclerViewAlt.scrollToPosition(0)
                }
                else -> gift.isSelected = false
            }
        }
    }

    override fun sortGifts(sortType: GiftSortType) {
        val sortedData = when (sortType) {
            // sortedWith returns a new list, so giftInfo keeps its order and NORMAL restores it;
            // the sort is stable, so gifts with equal prices keep their relative order.
            GiftSortType.ASCENDING -> giftInfo?.datas?.sortedWith(PriceAscendingComparator())
            GiftSortType.DESCENDING -> giftInfo?.datas?.sortedWith(PriceDescendingComparator())
            else -> giftInfo?.datas
        }
        mAdapter.addData(sortedData)
        sortedData?.forEachIndexed { index, gift ->
            when (index) {
                DEFAULT_INDEX -> {
                    // Unlike the initial load, this always calls the listener through
                    // applySelection, whatever callOnSelect is.
                    applySelection(gift)
                    binding.giftRecyclerViewAlt.scrollToPosition(0)
                }
            }
        }
    }

    override fun selectGift(gift: Gift) {
        // If no item has this id, neither the selection nor the scroll changes.
        val position = mAdapter.datas.findPositionById(gift.giftId)
        if (position != null) {
            applySelection(gift)
            binding.giftRecyclerViewAlt.scrollToPosition(position)
        }
    }

    private fun <T> List<T>.findPositionById(giftId: Any?): Int? {
        // Returns the last index whose id matches, or null; each element is cast to Gift.
        return indices.findLast {
            (get(it) as Gift).giftId == giftId
        }
    }

    fun applySelection(gift: Gift) {
        // only real (non-placeholder) gifts can be selected
        if (gift.isPlaceholder != false) {
            return
        }
        var oldIndex = 0
        var newIndex = 0
        // Both indices end at the last match and default to 0. Example: selected item at 2, new
        // gift at 5 gives oldIndex 2 and newIndex 5.
        mAdapter.datas.indices.forEach { index ->
            val data = mAdapter.datas[index]
            if (data.isSelected == true) oldIndex = index
            if (gift.giftId == data.giftId) newIndex = index
            data.isSelected = (gift.giftId == data.giftId)
        }
        selectedGift = gift
        // notify the selection listener
        onGiftSelectedListener?.invoke(gift)
        // Reselecting the same gift redraws no rows, but the listener has already been called.
        if (oldIndex != newIndex) {
            mAdapter.notifyItemChanged(newIndex)
            mAdapter.notifyItemChanged(oldIndex)
        }
    }

    class PriceAscendingComparator : Comparator<Gift> {
        override fun compare(o1: Gift, o2: Gift): Int {
            // compareValues puts null prices first.
            return compareValues(o1.price, o2.price)
        }
    }

    class PriceDescendingComparator : Comparator<Gift> {
        override fun compare(o1: Gift, o2: Gift): Int {
            // The arguments are swapped, so the highest price comes first and null prices come
            // last.
            return compareValues(o2.price, o1.price)
        }
    }
}
