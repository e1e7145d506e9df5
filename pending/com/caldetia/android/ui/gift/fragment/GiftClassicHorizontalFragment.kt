/*
 * Shows gift pages in a horizontally swiping ViewPager2 with a page indicator, using a GiftInfo
 * read from the fragment arguments. When the view is created, it fills the adapter with the
 * giftsSplit pages and marks the first gift as selected. scrollToGift finds the page that holds a
 * gift by giftId, moves the pager to that page and passes the gift to selectGift. selectGift
 * rewrites every isSelected flag, notifies giftSelectedListener and redraws the adapter.
 * scrollToGift and selectGift use the adapter, so they must run only after onViewCreated has
 * received arguments.
 */
package com.caldetia.android.ui.gift.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewpager2.widget.ViewPager2

import com.caldetia.android.R
import com.caldetia.android.data.model.Gift
import com.caldetia.android.data.model.GiftInfo
import com.caldetia.android.databinding.FragmentSendGiftClassicBinding
import com.caldetia.android.ui.gift.view.GiftPageItemView
import com.caldetia.android.ui.view.adapter.SingleTypeRecyclerAdapter

class GiftClassicHorizontalFragment :GiftClassicFragment() {

    companion object {
        const val INITIAL_PAGE_INDEX = 0
    }
    private lateinit var binding: FragmentSendGiftClassicBinding
    private lateinit var adapter: SingleTypeRecyclerAdapter<List<Gift>>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_send_gift_classic, container, false)
        binding = FragmentSendGiftClassicBinding.bind(view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // All pager setup happens inside this block, so with null arguments the adapter is never
        // initialized.
        arguments?.let { bundle ->
            isCallSelectedGiftListener = bundle.getBoolean("param_is_call_selected_gift_listener", false)
            binding.giftPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
            adapter = SingleTypeRecyclerAdapter(context, GiftPageItemView::class.java)
            adapter.setItemMatchParent(true)
            adapter.setAdditionalData(AdditionalDataCallback(this, 1))
            binding.giftPager.adapter = adapter
            binding.giftPager.registerOnPageChangeCallback(
                object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        // Keeps the indicator dot in step with the page the user swipes to.
                        binding.giftIndicator.setCurrentPosition(position)
                    }
                }
            )
            bundle.getParcelable<GiftInfo>("param_gifts_data")?.also { giftInfo ->
                this@GiftClassicHorizontalFragment.giftInfo = giftInfo
                adapter.addData(giftInfo.giftsSplit)
                if (!giftInfo.giftsSplit.isNullOrEmpty()) {
                    // Only the first gift of the first page starts out selected.
                    var breakLoop = false
                    // Once breakLoop is set, every later gift is cleared; for pages [[a,b],[c]]
                    // only a stays selected.
                    adapter.datas.forEachIndexed { pageIndex, gifts ->
                        gifts.forEachIndexed { _, gift ->
                            if (pageIndex == 0 && !breakLoop) {
                                gift.isSelected = true
                                breakLoop = true
                                // Both branches record selectedGift; the flag only decides whether
                                // the listener hears about this initial selection.
                                if (isCallSelectedGiftListener) {
                                    selectedGift = gift
                                    giftSelectedListener?.invoke(gift)
                                } else {
                                    selectedGift = gift
                                }
                            } else {
                                gift.isSelected = false
                            }
                        }
                    }
                }
                // The indicator gets one dot per page, or 0 dots when giftsSplit is null.
                binding.giftIndicator.initIndicator(giftInfo.giftsSplit?.size ?: 0, binding.giftPager.currentItem)

            }

        }
    }

    override fun scrollToGift(gift: Gift) {
        var foundedPageIndex: Int? = null
        // The search has no early exit, so if a giftId appears on several pages, the last such
        // page wins.
        adapter.datas.forEachIndexed { pageIndex, gifts ->
            gifts.forEachIndexed { _, it ->
                if (it.giftId == gift.giftId) {
                    foundedPageIndex = pageIndex
                }
            }
        }
        // A giftId that is not found leaves the page and the selection unchanged.
        foundedPageIndex?.let {
            binding.giftPager.currentItem = it
            selectGift(gift)
        }
    }

    fun selectGift(gift: Gift) {
        // Matching is by giftId, so the passed gift need not be the same object as the one stored
        // on the page.
        adapter.datas.forEach {
            it.forEach { gift2 ->
                gift2.isSelected = (gift.giftId == gift2.giftId)
            }
        }
        selectedGift = gift
        giftSelectedListener?.invoke(gift)
        // A full refresh is used because flags may have changed on any page.
        adapter.notifyDataSetChanged()

    }

}
